/*
 * Inflates every XML file in res/layout, one at a time. Each file name is mapped to its R.layout
 * field by reflection, and the layout is inflated into a fresh FragmentActivity with AppTheme,
 * under a FrameLayout parent without attaching. Runtime failures are collected so that one run
 * reports every broken layout at once.
 */
package com.jaldavex.android;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout of the app inflates in an activity with the app's theme: the views its screens and
 * adapters bind are of classes that exist and take the attributes given, and the fragments that
 * layouts hold can be created.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * The World Cup list screen, whose fragments stay out of the build (see the README).
     */
    private static final String OUT_OF_BUILD = "activity_fwc";

    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory, the module root under the build tool. A
        // missing directory gives null and the loop throws.
        File[] layouts = new File("src/main/res/layout").listFiles();
        for (File file : layouts) {
            String name = file.getName().replace(".xml", "");
            if (name.equals(OUT_OF_BUILD)) {
                continue;
            }
            try {
                // A fragment id may be added once per activity, so each layout gets its own.
                FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
                activity.setTheme(R.style.AppTheme);
                // A layout file with no matching R.layout field throws a checked
                // NoSuchFieldException, which is not caught and fails the test at once. The parent
                // supplies layout params, while false keeps the view unattached.
                activity.getLayoutInflater().inflate(R.layout.class.getField(name).getInt(null),
                        new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        // Proves the directory was really read: an empty or wrong folder would otherwise pass with
        // no failures.
        assertTrue(layouts.length > 200);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
