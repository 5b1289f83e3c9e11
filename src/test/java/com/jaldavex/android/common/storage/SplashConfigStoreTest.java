/*
 * Checks that SplashConfigStore decides which modules are allowed from the module list of the last
 * saved CastrateBean. Before any save every module id is allowed. After a save only the listed ids
 * are allowed, matched as strings, and loadConfig returns the list in the order it was saved. A
 * saved empty list allows nothing, which differs from having no config at all.
 */
package com.jaldavex.android.common.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldavex.android.bean.splash.CastrateBean;
import com.jaldavex.android.common.util.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The splash config the server sends (its module list) decides what the screens show; the store
 * is set up by RunxApplication.onCreate.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigStoreTest {

    @Test
    public void modulesFollowTheSavedConfig() {
        SplashConfigStore store = SplashConfigStore.getInstance();
        // Nothing saved yet: every module counts.
        assertTrue(store.isModuleAllowed("5"));

        // The hide flag is set, but this test checks only the module list.
        store.saveConfig(JsonUtil.fromJson("{\"hide\":true,\"modules\":[\"5\",\"11\"]}", CastrateBean.class));
        assertTrue(store.isModuleAllowed("5"));
        assertTrue(store.isModuleAllowed("11"));
        assertFalse(store.isModuleAllowed("6"));
        assertEquals(Arrays.asList("5", "11"), store.loadConfig().getModules());

        // A saved config without modules: none counts.
        store.saveConfig(JsonUtil.fromJson("{\"hide\":true,\"modules\":[]}", CastrateBean.class));
        assertFalse(store.isModuleAllowed("5"));
    }
}
