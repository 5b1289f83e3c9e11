/*
 * Exercises the shared LevelStore, which keeps the last level number shown and the last saved user
 * info. isLevelBelow(n) is true only once a level has been set and that level is under n: with 3
 * saved, 5 gives true and 3 gives false. isAutomaticPay follows the isAutomaticPay field of the
 * saved UserInfoPlusV165VO, where 1 turns it on and 0 turns it off.
 */
package com.jaldavex.android.common.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jaldavex.android.bean.mine.UserInfoPlusV165VO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The level shown last time decides whether the "Mine" screen announces a level-up: only a known
 * level below the new one does, and never at the top level (20). RunxApplication.onCreate gives
 * the store its context.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelStoreTest {

    @Test
    public void levelUpIsAnnouncedOnlyFromAKnownLowerLevelBelowTheTop() {
        LevelStore levels = LevelStore.getInstance();
        // No level saved yet (a first start): nothing to announce.
        assertFalse(levels.isLevelBelow(5));

        levels.setLevelNumber(3);
        assertTrue(levels.isLevelBelow(5));
        assertFalse(levels.isLevelBelow(3));
        assertFalse(levels.isMaxLevel());

        // 20 is the top level, so isMaxLevel turns true here, while it was false at 3.
        levels.setLevelNumber(20);
        assertTrue(levels.isMaxLevel());
    }

    @Test
    public void automaticPayIsOnOnlyWhenTheSavedUserInfoSaysSo() {
        LevelStore levels = LevelStore.getInstance();
        assertFalse(levels.isAutomaticPay());
        // Gson fills only this one field from the JSON, so the check depends on isAutomaticPay
        // alone.
        levels.setLevelInfo(new Gson().fromJson("{\"isAutomaticPay\":1}", UserInfoPlusV165VO.class));
        assertTrue(levels.isAutomaticPay());
        levels.setLevelInfo(new Gson().fromJson("{\"isAutomaticPay\":0}", UserInfoPlusV165VO.class));
        assertFalse(levels.isAutomaticPay());
    }
}
