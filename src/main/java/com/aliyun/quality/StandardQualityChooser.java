/*
 * Resolves a requested quality among seven fixed levels, ordered FD to OD, to one play info per
 * level from a MediaSource. The constructor keeps the play info of the best format for each
 * quality and prefers an encrypted entry over a clear one. For automatic requests matchPlayInfo
 * searches outward for the nearest available level, records it in selectedQuality, then filters by
 * encryption type. getQualityValue goes through matchPlayInfo, so it also changes the current
 * quality.
 */
package com.aliyun.quality;

import android.text.TextUtils;

import com.alivc.player.MediaPlayer;
import com.alivc.player.VcPlayerLog;
import com.aliyun.player.PlayerWrapper;
import com.aliyun.vod.player.source.info.model.MediaSource;
import com.aliyun.vod.player.source.info.model.PlayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandardQualityChooser extends QualityChooser {

    // search order of index offsets around the requested quality
    private static final int[] QUALITY_OFFSETS = new int[]{0, -1, 1, -2, 2, -3, 3, -4, 4, -5, 5, -6, 6 };

    /**
     * Position in this array equals the index from qualityIndex; nearestQuality turns an index
     * back into a name here.
     */
    private static final String[] QUALITY_LEVELS = new String[]{
            "FD", "LD",
            "SD", "HD",
            "2K", "4K",
            "OD"
    };

    private static final String TAG = PlayerWrapper.class.getSimpleName();

    /**
     * Reported by getCurrentQuality before any match; matchPlayInfo overwrites it once a non-empty
     * name is chosen.
     */
    private String selectedQuality = "OD";

    private Map<String, PlayInfo> qualityMap = new HashMap<>();

    public StandardQualityChooser(MediaSource source, String videoId) {
        super(source, videoId);
        fillFinalPlayInfoMap();
    }

    public double getQualityValue(String quality, boolean applySource) {

        // applySource is passed as fromUser, so true demands the exact level and false allows the
        // nearest one; either encryption state is accepted.
        PlayInfo playInfo = matchPlayInfo(quality, applySource, EncryptType.EncryptionNormal);

        return playInfo == null ? 0d : playInfo.getDuration();
    }

    public MediaPlayer.Definition getDefinition(String quality) {
        if ("FD".equals(quality)) {
            return MediaPlayer.Definition.fd;
        }
        if ("LD".equals(quality)) {
            return MediaPlayer.Definition.ld;
        }
        if ("SD".equals(quality)) {
            return MediaPlayer.Definition.sd;
        }
        if ("HD".equals(quality)) {
            return MediaPlayer.Definition.hd;
        }
        if ("2K".equals(quality)) {
            return MediaPlayer.Definition._2k;
        }
        if ("4K".equals(quality)) {
            return MediaPlayer.Definition._4k;
        }
        if ("OD".equals(quality)) {
            return MediaPlayer.Definition.od;
        }
        return MediaPlayer.Definition.custom;
    }

    public PlayInfo matchPlayInfo(String quality, boolean fromUser, EncryptType encryptType) {
        if (qualityMap == null || qualityMap.isEmpty()) {
            VcPlayerLog.w(TAG, "getMatchPlayInfo mPlayInfoList == null");
            return null;
        }
        PlayInfo matchedPlayInfo = null;
        String finalQualityStr = quality;

        // nearestQuality always returns a level name, so the empty check below rejects only an
        // empty or null quality given by the user.
        if (!fromUser) {
            finalQualityStr = nearestQuality(quality);
        }
        VcPlayerLog.w(TAG, "finalQualityStr == " + finalQualityStr);

        if (TextUtils.isEmpty(finalQualityStr)) {
            return null;
        }
        // The selection is recorded before the lookup and the encryption checks, so a request that
        // ends in null still changes getCurrentQuality.
        selectedQuality = finalQualityStr;
        matchedPlayInfo = qualityMap.get(selectedQuality);

        if (matchedPlayInfo == null) {
            return null;
        }
        // EncryptionOnly rejects a clear entry and NormalOnly rejects an encrypted one, which
        // yields null instead of trying another level.
        boolean wantEnc = encryptType == EncryptType.EncryptionNormal || encryptType == EncryptType.EncryptionOnly;
        boolean wantNormal = encryptType == EncryptType.EncryptionNormal || encryptType == EncryptType.NormalOnly;

        if (wantEnc && matchedPlayInfo.isEncrypted()) {
            return matchedPlayInfo;
        }

        if (wantNormal && !matchedPlayInfo.isEncrypted()) {
            return matchedPlayInfo;
        }

        VcPlayerLog.w(TAG, "return null ");
        return null;
    }

    public String toQualityStr(PlayInfo playInfo) {
        if (playInfo == null) {
            return null;
        }
        return playInfo.getQuality();
    }

    public String getCurrentQuality() {
        return selectedQuality;
    }

    /**
     * Returns true only when the new format is strictly preferred, in the order m3u8, mp4, flv,
     * then anything else, ignoring case; equal formats return false, so the first entry seen is
     * kept. Example: current flv and new mp4 gives true, while current mp4 and new flv gives
     * false.
     */
    private boolean isBetterFormat(String currentFormat, String newFormat) {
        boolean isNewFormatBetter = false;
        if(!currentFormat.equalsIgnoreCase("m3u8")) {
            if (newFormat.equalsIgnoreCase("m3u8")) {
                isNewFormatBetter = true;
            } else if (!currentFormat.equalsIgnoreCase("mp4")) {
                if (newFormat.equalsIgnoreCase("mp4")) {
                    isNewFormatBetter = true;
                } else if (!currentFormat.equalsIgnoreCase("flv")) {
                    if (newFormat.equalsIgnoreCase("flv")) {
                        isNewFormatBetter = true;
                    }
                }
            }
        }
        return isNewFormatBetter;
    }

    private String nearestQuality(String quality) {
        String finalQuality;
        int currentIndex = qualityIndex(quality);
        List<Integer> qualityIndexes = availableIndexes();

        // Tries the requested index first, then one lower, one higher, two lower and so on, so a
        // tie goes to the lower level; targets outside 0 to 6 never match. Example: with SD and 4K
        // available, a request for HD (3) fails at offset 0 and finds 2 at offset -1, so SD.
        for (int i = 0; i < QUALITY_OFFSETS.length; i++) {
            int offset = QUALITY_OFFSETS[i];
            final int targetIndex = currentIndex + offset;
            if (qualityIndexes.contains(targetIndex)) {
                finalQuality = QUALITY_LEVELS[targetIndex];
                return finalQuality;
            }
        }
        // Reached only when no level index is available.
        finalQuality = QUALITY_LEVELS[currentIndex];
        return finalQuality;
    }

    // unknown qualities map to the last index ("OD")
    private int qualityIndex(String quality) {
        int index = 6;
        if ("FD".equals(quality)) {
            index = 0;
        } else if ("LD".equals(quality)) {
            index = 1;
        } else if ("SD".equals(quality)) {
            index = 2;
        } else if ("HD".equals(quality)) {
            index = 3;
        } else if ("2K".equals(quality)) {
            index = 4;
        } else if ("4K".equals(quality)) {
            index = 5;
        } else if ("OD".equals(quality)) {
            index = 6;
        }
        return index;
    }

    private void fillFinalPlayInfoMap() {

        if (source == null) {
            VcPlayerLog.w(TAG, "fillFinalPlayInfoMap mPlayInfoList == null");
            return;
        }

        List<PlayInfo> playInfos = source.getPlayInfoList();

        if (playInfos == null) {
            VcPlayerLog.w(TAG, "fillFinalPlayInfoMap playInfos == null");
            return;
        }

        List<PlayInfo> encPlayInfos = new ArrayList<>();
        List<PlayInfo> clearPlayInfos = new ArrayList<>();

        for (PlayInfo playInfo : playInfos) {
            if (playInfo.isEncrypted()) {
                encPlayInfos.add(playInfo);
            } else if (!playInfo.isEncrypted()) {
                clearPlayInfos.add(playInfo);
            }
        }

        // Within a quality, a later entry replaces the stored one only when isBetterFormat prefers
        // its format.
        Map<String,PlayInfo> encMap = new HashMap<>();
        for (PlayInfo playInfo : encPlayInfos) {
            String key = playInfo.getQuality();
            PlayInfo curPlayInfo = encMap.get(key);
            if (curPlayInfo == null) {
                encMap.put(key, playInfo);
            } else {
                if (isBetterFormat(curPlayInfo.getFormat(), playInfo.getFormat())) {
                    encMap.put(key, playInfo);
                }
            }
        }

        Map<String,PlayInfo> clearMap = new HashMap<>();
        for (PlayInfo playInfo : clearPlayInfos) {
            String key = playInfo.getQuality();
            PlayInfo curPlayInfo = clearMap.get(key);
            if (curPlayInfo == null) {
                clearMap.put(key, playInfo);
            } else {
                if (isBetterFormat(curPlayInfo.getFormat(), playInfo.getFormat())) {
                    clearMap.put(key, playInfo);
                }
            }
        }
        // Encrypted entries are added last, so they replace clear ones of the same quality.
        // Example: a clear HD mp4 and an encrypted HD flv leave the encrypted flv entry.
        qualityMap.putAll(clearMap);
        qualityMap.putAll(encMap);
    }

    /**
     * Collects the distinct level indexes of the map's keys; a key that is not a known level
     * counts as index 6, the same as OD.
     */
    private List<Integer> availableIndexes() {
        List<Integer> qualityIndexes = new ArrayList<>();
        Set<String> qualities = qualityMap.keySet();
        for (String quality: qualities) {
            int index = qualityIndex(quality);
            if (index == -1) {
                VcPlayerLog.e(TAG, "!!!! server unkown quality value = " + quality);
                continue;
            }
            if (!qualityIndexes.contains(index)) {
                qualityIndexes.add(index);
            }
        }
        return qualityIndexes;
    }
}
