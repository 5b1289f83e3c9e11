package com.jaldavex.android.bean.eventbus;

/**
 * Carries no data; instances differ from other events only by their class.
 */
public class SessionInvalidEvent {
}
