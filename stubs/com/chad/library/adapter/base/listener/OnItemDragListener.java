package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Small replacement for BaseRecyclerViewAdapterHelper (com.chad.library, 2.9 API), written for
 * this project: told when the user drags an item of a {@code BaseItemDraggableAdapter}. Positions
 * are data positions (headers not counted).
 */
public interface OnItemDragListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
