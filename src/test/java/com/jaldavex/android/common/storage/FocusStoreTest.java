/*
 * Checks that followed match ids last across restarts: the shared FocusStore adds ids and saves
 * them, and a new store that is given the application context and loaded acts as the next start.
 * Ids go in as numbers but come back as strings, so adding 7 and 9 reads back as {"7", "9"}.
 * isDirty turns true on any change and false after save, and a new start sees only what was saved.
 */
package com.jaldavex.android.common.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * Followed matches: the match screen adds and removes, MainActivity saves, and the next start
 * loads them back (RunxApplication.onCreate gives the store its context).
 */
@RunWith(RobolectricTestRunner.class)
public class FocusStoreTest {

    /**
     * Builds a separate store instead of calling getInstance, so each call reads only what was
     * saved and not what the singleton still holds in memory.
     */
    private static FocusStore nextStart() {
        FocusStore store = new FocusStore();
        store.setContext(RuntimeEnvironment.getApplication());
        store.load();
        return store;
    }

    @Test
    public void followedMatchesSurviveARestartAndUnfollowingDoesToo() {
        FocusStore store = FocusStore.getInstance();
        store.load();
        assertFalse(store.isFocused(7));
        store.addFocus(7);
        store.addFocus(9);
        assertTrue(store.isDirty());
        store.save();
        assertFalse(store.isDirty());

        // The restarted store is a different object from the shared one, so the ids it holds can
        // only have come from save and load.
        FocusStore restarted = nextStart();
        assertEquals(new HashSet<>(Arrays.asList("7", "9")), restarted.getFocusIds());
        restarted.removeFocus(7);
        assertTrue(restarted.isDirty());
        restarted.save();
        assertEquals(Collections.singleton("9"), nextStart().getFocusIds());

        // Clearing saves at once, and the emptied list loads back empty.
        restarted.clearFocus();
        assertTrue(nextStart().getFocusIds().isEmpty());
    }
}
