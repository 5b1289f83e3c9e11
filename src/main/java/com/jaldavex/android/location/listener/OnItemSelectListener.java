/*
 * Called with the adapter's whole list and the tapped index, for any element type.
 */
package com.jaldavex.android.location.listener;

import java.util.List;

public interface OnItemSelectListener {

    <T> void onItemSelected(List<T> list, int position);
}
