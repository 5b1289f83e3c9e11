/*
 * Maps quality strings to the play infos of a MediaSource and answers lookups against that map.
 * The constructor splits the source's play infos into encrypted and clear groups and drops clear
 * ones whose quality also exists encrypted. For each quality it keeps only the entries of the
 * highest-ranked format, keyed by quality or by quality plus bitrate. matchPlayInfo reads the map
 * and stores the chosen key in selectedQuality, which getCurrentQuality returns.
 */
package com.aliyun.quality;

import android.text.TextUtils;

import com.alivc.player.MediaPlayer;
import com.alivc.player.VcPlayerLog;
import com.aliyun.vod.player.source.info.model.MediaSource;
import com.aliyun.vod.player.source.info.model.PlayInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MtsQualityChooser extends QualityChooser {

    private Map<String, PlayInfo> qualityMap = new HashMap<>();
    /**
     * Null until matchPlayInfo finds a match; a failed lookup leaves the previous value in place.
     */
    private String selectedQuality;

    public MtsQualityChooser(MediaSource source, String videoId) {
        super(source, videoId);
        fillQualityMap();
    }

    public double getQualityValue(String quality, boolean applySource) {

        PlayInfo playInfo = qualityMap.get(quality);

        return playInfo == null ? 0d : playInfo.getDuration();
    }

    public MediaPlayer.Definition getDefinition(String quality) { return MediaPlayer.Definition.custom;}

    public PlayInfo matchPlayInfo(String quality, boolean fromUser, EncryptType encryptType) {

        // An empty map, for example when the source or its list was null at construction, yields
        // null without touching selectedQuality.
        if (qualityMap.size() == 0) {
            VcPlayerLog.w("MtsQualityChooser", "getMatchPlayInfo mPlayInfoList == null");
            return null;
        }

        PlayInfo matchedPlayInfo = null;
        if (qualityMap.keySet().contains(quality)) {
            selectedQuality = quality;
            matchedPlayInfo = qualityMap.get(selectedQuality);
        } else {
            // A request from the user must match a key exactly, case included; otherwise nothing
            // is chosen and the previous selection stays.
            if (fromUser) {
                VcPlayerLog.w("MtsQualityChooser", "getMatchPlayInfo force == null");
                return null;
            } else {
                // An automatic request falls back to the first key in HashMap iteration order,
                // which is unspecified, so the fallback quality cannot be predicted from the keys.
                for (String qualityStr : qualityMap.keySet()) {
                    selectedQuality = qualityStr;
                    matchedPlayInfo = qualityMap.get(selectedQuality);
                    break;
                }
            }
        }

        return matchedPlayInfo;

    }

    public String toQualityStr(PlayInfo playInfo) {
        if (playInfo == null) {
            return null;
        }

        // The reverse lookup compares by identity, so only the very PlayInfo instance stored in
        // the map is found; an equal but distinct object yields null.
        for (String qualityStr : qualityMap.keySet()) {
            if (qualityMap.get(qualityStr) == playInfo) {
                return qualityStr;
            }
        }

        return null;
    }

    public String getCurrentQuality() {
        return selectedQuality;
    }

    /**
     * The given list is emptied as a side effect, because matched items are removed from it.
     * Example: SD/flv/500, SD/mp4/800, SD/mp4/1200 and HD/m3u8/2000 give the keys SD (800),
     * SD_1200 and HD, and the flv entry is dropped.
     */
    private Map<String, PlayInfo> buildQualityMap(List<PlayInfo> infos) {
        Map<String,PlayInfo> qualityStrMaxValuePlayInfoMap = new HashMap<>();

        // filter max format
        List<PlayInfo> tmpList = infos;

        // Each pass handles the quality of the first remaining entry and removes that entry at its
        // end, so the list shrinks on every pass and the loop ends.
        while (!tmpList.isEmpty()) {

            // get max format
            int maxFormatValue = 0;
            String maxFormatName = null;
            List<PlayInfo> samePlayInfos = new ArrayList<>();
            for (PlayInfo playInfo : tmpList) {

                // The first entry seeds the pass; formatRank throws IllegalArgumentException for
                // any format other than mp4, flv or m3u8, and that exception escapes from the
                // constructor.
                if (TextUtils.isEmpty(maxFormatName)) {
                    maxFormatValue = formatRank(playInfo.getFormat());
                    maxFormatName = playInfo.getQuality();
                    samePlayInfos.add(playInfo);
                } else {
                    // Only entries whose quality equals the seed's exactly compete; entries that
                    // differ only in letter case are still removed below without being added.
                    if (playInfo.getQuality().equals(maxFormatName)) {
                        int formatValue = formatRank(playInfo.getFormat());
                        if (formatValue < maxFormatValue) {
                            continue;
                        }
                        if (formatValue == maxFormatValue) {
                            samePlayInfos.add(playInfo);
                        }
                        if (formatValue > maxFormatValue) {
                            samePlayInfos.clear();
                            samePlayInfos.add(playInfo);

                            maxFormatValue = formatValue;
                            maxFormatName = playInfo.getQuality();
                        }
                    }

                }
            }

            Map<String,PlayInfo> sortedMap = sortedQualityMap(samePlayInfos);
            // put max format playinfo to the map
            qualityStrMaxValuePlayInfoMap.putAll(sortedMap);

            // remove matched item
            Iterator<PlayInfo> iterator = tmpList.iterator();
            while (iterator.hasNext()) {
                PlayInfo playInfo = iterator.next();
                // Removes every entry of this quality, lower-ranked formats included, so each
                // quality is handled by one pass.
                if (playInfo.getQuality().equalsIgnoreCase(maxFormatName)) {
                    iterator.remove();
                }
            }
        }
        return qualityStrMaxValuePlayInfoMap;
    }

    private int formatRank(String format) {
        int rank;
        if ("mp4".equalsIgnoreCase(format)) {
            rank = 2;
        } else if ("flv".equalsIgnoreCase(format)) {
            rank = 1;
        } else if ("m3u8".equalsIgnoreCase(format)) {
            rank = 3;
        } else {
            throw new IllegalArgumentException("unSupport format " + format);
        }
        return rank;
    }

    private Map<String,PlayInfo> sortedQualityMap(List<PlayInfo> infos) {
        if (infos.isEmpty()) {
            return null;
        }
        Map<String,PlayInfo> qualityStrPlayInfoMap = new HashMap<>();
        // sort
        Collections.sort(infos, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                int i = compareByBitrate((PlayInfo)o1, (PlayInfo)o2);
                return i;
            }

            public int compareByBitrate(PlayInfo firstPlayInfo, PlayInfo secondPlayInfo) {
                return firstPlayInfo.getBitrate() - secondPlayInfo.getBitrate();
            }
        });
        // The lowest-bitrate entry gets the bare quality as its key and later ones get
        // quality_bitrate. Example: HD at 2000, 1500 and 2000 sorts to 1500, 2000, 2000 and yields
        // HD (1500) and HD_2000, where the last entry overwrites the one before it.
        for (PlayInfo playInfo : infos) {
            if (qualityStrPlayInfoMap.isEmpty()) {
                qualityStrPlayInfoMap.put(playInfo.getQuality(), playInfo);
            } else {
                // later entries are keyed by quality and bitrate
                String qualityStr = playInfo.getQuality() + "_" + playInfo.getBitrate();
                qualityStrPlayInfoMap.put(qualityStr, playInfo);
            }
        }
        return qualityStrPlayInfoMap;
    }

    private void fillQualityMap() {

        // A null source or list leaves the map empty, so matchPlayInfo later returns null for any
        // query.
        if (source == null) {
            VcPlayerLog.w("MtsQualityChooser", "fillPlayInfoQualityStrMap mPlayInfoList == null");
            return;
        }

        List<PlayInfo> playInfos = source.getPlayInfoList();

        if (playInfos == null) {
            VcPlayerLog.w("MtsQualityChooser", "fillPlayInfoQualityStrMap playInfos == null");
            return;
        }

        List<PlayInfo> encPlayInfos = new ArrayList<>();
        List<PlayInfo> clearPlayInfos = new ArrayList<>();

        for (PlayInfo playInfo : playInfos) {
            if (playInfo.isEncrypted()) {
                encPlayInfos.add(playInfo);
            } else {
                clearPlayInfos.add(playInfo);
            }
        }

        // if both an encrypted and a clear play info exist for the same quality,
        // drop the clear play info.
        if (encPlayInfos.size() != 0 && clearPlayInfos.size() != 0) {
            // Collects the clear entries to drop; matching ignores case, so a clear SD is dropped
            // when an encrypted sd exists.
            List<PlayInfo> encCopy = new ArrayList<>();
            for (PlayInfo encPlay : encPlayInfos) {
                for (PlayInfo clearPlay : clearPlayInfos) {
                    if (clearPlay.getQuality().equalsIgnoreCase(encPlay.getQuality())) {
                        encCopy.add(clearPlay);
                    }
                }
            }
            clearPlayInfos.removeAll(encCopy);
        }

        // Encrypted and clear entries are ranked and keyed separately; clear entries are added
        // last, so they would replace an encrypted entry with the same key.
        Map<String, PlayInfo> encCache = buildQualityMap(encPlayInfos);
        Map<String, PlayInfo> clearCache = buildQualityMap(clearPlayInfos);
        qualityMap.putAll(encCache);
        qualityMap.putAll(clearCache);
    }
}
