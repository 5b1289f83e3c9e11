/*
 * Contract with a single boolean check, canLaunch, for fragments that can be launched.
 */
package com.jaldavex.android.base.fragment.launcher;

public interface LaunchableFragment {

    boolean canLaunch();
}
