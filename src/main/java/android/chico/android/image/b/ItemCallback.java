/*
 * Callback for one item changing at an index, for the whole list changing, or for the list being
 * cleared.
 */
package android.chico.android.image.b;

import java.util.List;

/**
 * Item callbacks
 */
public interface ItemCallback<T> {

    void onItemChanged(T item, int index);

    void onItemsChanged(List<T> items);

    void onClear();
}
