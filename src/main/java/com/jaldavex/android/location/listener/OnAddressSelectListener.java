/*
 * Receives the names chosen at each of the three levels: province, city and region.
 */
package com.jaldavex.android.location.listener;

public interface OnAddressSelectListener {

    void onAddressSelected(String province, String city, String region);

}
