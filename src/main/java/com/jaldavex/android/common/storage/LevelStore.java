/*
 * Persists a user level record in the Runx_Level shared preferences: the full UserInfoPlusV165VO
 * as Gson JSON, a level number and a hide flag, each under its own key. Every read and write goes
 * to preferences through the context given in setContext, which must be set first. Nothing is
 * cached, so each getter reflects the last committed write.
 */
package com.jaldavex.android.common.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jaldavex.android.bean.mine.UserInfoPlusV165VO;

public class LevelStore {

    private static LevelStore instance = null;

    private Context context;

    private final String prefsName = "Runx_Level";
    private final String levelInfoKey = "level_info";
    private final String levelNumberKey = "level_number";
    private final String levelHideKey = "level_hide";
    /**
     * Top level number for isMaxLevel, which tests only for equality.
     */
    private final int maxLevel = 20;

    public boolean isMaxLevel() {
        // True only when the stored number is exactly 20. A larger stored value gives false.
        return getLevelNumber() == maxLevel;
    }

    public LevelStore() {

    }

    public static LevelStore getInstance() {
        if (instance == null) {
            instance = new LevelStore();
        }
        return instance;
    }

    public void setContext(Context context){
        this.context = context;
    }

    public void setLevelInfo(UserInfoPlusV165VO infoVO) {
        // A null record is stored as an empty string, which getLevelInfo reads back as null.
        String infoStr = infoVO == null ? "" : new Gson().toJson(infoVO, UserInfoPlusV165VO.class);
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(levelInfoKey, infoStr);
        editor.commit();
    }

    public void setLevelNumber(int value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(levelNumberKey, value);
        editor.commit();
    }

    public void setLevelHide(boolean flag) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(levelHideKey, flag);
        editor.commit();
    }

    public UserInfoPlusV165VO getLevelInfo() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String infoStr = prefs.getString(levelInfoKey, null);
        // A missing or empty value gives null instead of an object.
        return TextUtils.isEmpty(infoStr) ? null : new Gson().fromJson(infoStr, UserInfoPlusV165VO.class);
    }

    public int getLevelNumber() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Returns 0 when no number was ever stored.
        return prefs.getInt(levelNumberKey, 0);
    }

    public boolean isLevelHidden() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(levelHideKey, false);
    }

    /**
     * Returns a boxed Boolean. It is false when no record is stored or the flag is anything but 1.
     */
    public Boolean isAutomaticPay() {
        UserInfoPlusV165VO vo = getLevelInfo();
        if (vo != null) {
            return vo.getIsAutomaticPay() == 1;//1:开启
        }
        return false;
    }

    /**
     * A stored 0, also the default when nothing is saved, is treated as unknown and gives false.
     * Example: level 3 with argument 5 gives true; level 5 with argument 5 gives false.
     */
    public boolean isLevelBelow(int level) {
        int currentLevel = getLevelNumber();
        return currentLevel == 0 ? false : currentLevel < level;
    }

    public void clear() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        // Only keys that are present are removed, and all removals go out in one commit.
        if (prefs.contains(levelInfoKey)) {
            editor.remove(levelInfoKey);
        }
        if (prefs.contains(levelNumberKey)) {
            editor.remove(levelNumberKey);
        }
        if (prefs.contains(levelHideKey)) {
            editor.remove(levelHideKey);
        }
        editor.commit();
    }
}
