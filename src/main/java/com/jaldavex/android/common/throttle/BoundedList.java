/*
 * Keeps the most recent items in an ArrayList. Every access goes through the object's lock, so add
 * and items can be called from several threads.
 */
package com.jaldavex.android.common.throttle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list that keeps at most a fixed number of items; adding to a full list drops the oldest.
 */
public class BoundedList<T> {

    private final int capacity;
    private final List<T> items;

    public BoundedList(int capacity) {
        // A capacity of 0 or less is raised to 1, so the list always keeps at least the last item
        // added.
        this.capacity = Math.max(1, capacity);
        this.items = new ArrayList<>(this.capacity);
    }

    public synchronized void add(T item) {
        if (items.size() >= capacity) {
            // Removing index 0 shifts every remaining item left, costing time in proportion to the
            // capacity.
            items.remove(0);
        }
        items.add(item);
    }

    /**
     * A snapshot of the items, oldest first; it does not change when items are added later.
     */
    public synchronized List<T> items() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
