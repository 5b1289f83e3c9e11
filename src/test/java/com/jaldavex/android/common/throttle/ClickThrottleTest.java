/*
 * Checks ClickThrottle.isThrottled, which returns false for the first tap on a key and true for a
 * repeat within a second. Each view object is its own key. A null view is keyed by the calling
 * method, so both null calls here share one key.
 */
package com.jaldavex.android.common.throttle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Double taps: a second tap on the same view within a second is ignored; other views are not
 * affected. Without a view the calling method is the key.
 */
public class ClickThrottleTest {

    @Test
    public void secondTapWithinASecondIsIgnoredPerView() throws Exception {
        Object button = new Object();
        Object other = new Object();
        assertFalse(ClickThrottle.isThrottled(button));
        assertTrue(ClickThrottle.isThrottled(button));
        assertFalse(ClickThrottle.isThrottled(other));

        assertFalse(ClickThrottle.isThrottled(null));
        assertTrue(ClickThrottle.isThrottled(null));

        // Sleeping 1.1 s passes the one-second window, so the button's next tap goes through.
        Thread.sleep(1100);
        assertFalse(ClickThrottle.isThrottled(button));
    }
}
