/*
 * Generic list row for a multi-type RecyclerView adapter, holding an item type, a grid span size
 * and a payload of any type T. The adapter library reads getItemType to pick the row layout. The
 * constants form separate numbering groups (INTEGRAL_, ANA_, ODDS_, MATCH_/SCORE_, TASK_, NOTICE_)
 * whose values overlap, so a type value means something only within the group its adapter uses.
 */
package com.jaldavex.android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem<T> implements MultiItemEntity {

    public static final int INTEGRAL_GROUP = 1;
    public static final int INTEGRAL_HEADER = 2;
    public static final int INTEGRAL_CONTENT = 3;
    public static final int INTEGRAL_LINE = 4;


    public static final int ANA_HEADER = 0;
    public static final int ANA_CONTENT = 1;
    public static final int ANA_INFO = 2;
    public static final int ANA_LINE = 3;
    public static final int ANA_TEAM = 4;
    public static final int ANA_CONTRAST_HEADER = 5;
    public static final int ANA_CONTRAST_CONTENT = 6;
    public static final int ANA_GROUP = 7;

    public static final int ODDS_TITLE = 0;
    public static final int ODDS_DATA = 1;
    public static final int ODDS_TOP = 2;
    public static final int ODDS_LINE = 3;

    /**
     * These overlap across groups: MATCH_ANALYSIS_HEADER and MATCH_ANALYSIS_CONTENT reuse 2 and 3
     * from INTEGRAL_HEADER and INTEGRAL_CONTENT, and MATCH_LINES is 0 like ANA_HEADER.
     */
    public static final int MATCH_ANALYSIS_HEADER = 2;
    public static final int MATCH_ANALYSIS_CONTENT = 3;
    public static final int SCORE_TYPE = 19;
    public static final int SCORE_CONTENT = 20;
    public static final int MATCH_SELECT_ITEM = 18;
    public static final int MATCH_SELECT_TYPE = 17;
    public static final int MATCH_RESULT_CONTENT = 16;
    public static final int MATCH_RESULT_DATE = 15;
    public static final int MATCH_LINES = 0;

    public static final int SPAN_SIZE_GRID = 2;
    public static final int SPAN_SIZE_SINGE = 1;

    //0 任务页每日任务标题；1 新手任务标题；2 任务内容；3 任务底部
    public static final int TASK_EVERYDAY_TITLE = 0;
    public static final int TASK_NEWBIE_TITLE = 1;
    public static final int TASK_CONTENT = 2;
    public static final int TASK_BOTTOM = 3;

    public static final int NOTICE_QUIZ = 0;
    public static final int NOTICE_SYSTEM = 1;
    public static final int NOTICE_GOODS = 2;

    private int itemType;
    private int spanSize;
    private T data;

    /**
     * Leaves itemType and spanSize at 0 and data null until the setters run.
     */
    public MultipleItem() {
    }

    public MultipleItem(int itemType, int spanSize, T data) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.data = data;
    }

    /**
     * Defaults spanSize to SPAN_SIZE_GRID, that is 2.
     */
    public MultipleItem(int itemType, T data) {
        this(itemType, SPAN_SIZE_GRID, data);
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
