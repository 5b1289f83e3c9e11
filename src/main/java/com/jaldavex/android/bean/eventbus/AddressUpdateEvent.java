/*
 * Carries no data; receivers can tell it apart from other events only by its class.
 */
package com.jaldavex.android.bean.eventbus;

public class AddressUpdateEvent {
}
