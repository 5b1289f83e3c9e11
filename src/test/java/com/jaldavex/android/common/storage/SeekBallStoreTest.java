package com.jaldavex.android.common.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * The seek-ball screen's chosen categories (history and latest lists) are kept across starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekBallStoreTest {

    @Test
    public void chosenCategoriesAreKeptPerListAndNothingSavedReadsAsNull() {
        Context context = RuntimeEnvironment.getApplication();
        SeekBallStore store = SeekBallStore.getInstance();
        assertNull(store.getHistoryCategory(context));

        HashMap<Integer, Integer> history = new HashMap<>();
        history.put(3, 1);
        history.put(8, 2);
        store.setHistoryCategory(context, history);
        HashMap<Integer, Integer> latest = new HashMap<>();
        latest.put(5, 5);
        store.setLatestCategory(context, latest);

        SeekBallStore restarted = new SeekBallStore();
        assertEquals(history, restarted.getHistoryCategory(context));
        assertEquals(latest, restarted.getLatestCategory(context));

        store.setLatestCategory(context, null);
        assertNull(restarted.getLatestCategory(context));
    }
}
