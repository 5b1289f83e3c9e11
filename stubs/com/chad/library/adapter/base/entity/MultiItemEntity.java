package com.chad.library.adapter.base.entity;

/**
 * Small replacement for BaseRecyclerViewAdapterHelper (com.chad.library, 2.9 API), written for
 * this project: a list item that tells a {@code BaseMultiItemQuickAdapter} which layout it uses.
 */
public interface MultiItemEntity {
    int getItemType();
}
