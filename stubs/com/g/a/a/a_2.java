package com.g.a.a;

import android.app.Application;

/**
 * Stand-in for the one-call init of an unidentified SDK (only its minified name com.g.a.a.a_2 is
 * known; it is called first in RunxApplication.onCreate), with no real service behind it: the
 * call does nothing.
 */
public class a_2 {

    private a_2() {
    }

    public static void a(Application application) {
    }
}
