/*
 * Defines the basketball play categories, which are the first five constants and the only ones
 * with a color, and the sub-option codes within each. The same numbers appear in both groups: 1 is
 * NORMAL as a category and NORMAL_1 as a rate value, so a value only has meaning next to the field
 * it is compared with. The home score ranges use 13 to 18 and the away ranges 7 to 12, each rising
 * with the points; the calculator's TreeMaps depend on that order.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder.bball;

/**
 * Enum - 篮球玩法.
 *
 */
public enum LotteryType {
    //玩法类型
    NORMAL(1, "胜\n负", "#CCCCCC"),

    CONCEDE(2, "让\n分", "#95D0DB"),

    BM_SCORE(3, "大\n小\n分", "#8CCFB9"),

    /**
     * The home score category is 5 and the away score category is 4, the reverse of their
     * declaration order.
     */
    SCORE_H(5, "主\n胜", "#EDB9BD"),

    SCORE_V(4, "客\n胜", "#E69CC7"),

    //胜负子玩法
    NORMAL_3(2, "主胜"),

    NORMAL_1(1, "客胜"),


    //让分玩法
    CONCEDE_3(4, "主胜"),

    CONCEDE_1(3, "客胜"),


    //大小分玩法
    BM_SCORE_3(5, "大分"),

    BM_SCORE_1(6, "小分"),


    //主得分玩法
    SCORE_H_15(13, "1-5分"),

    SCORE_H_610(14, "6-10分"),

    SCORE_H_1115(15, "11-15分"),

    SCORE_H_1620(16, "16-20分"),

    SCORE_H_2125(17, "21-25分"),

    SCORE_H_26(18, "26+分"),


    //客得分玩法
    SCORE_V_15(7, "1-5分"),

    SCORE_V_610(8, "6-10分"),

    SCORE_V_1115(9, "11-15分"),

    SCORE_V_1620(10, "16-20分"),

    SCORE_V_2125(11, "21-25分"),

    SCORE_V_26(12, "26+分");


    private Integer value;
    private String memo;
    private String color;

    /**
     * Sub-option constants use this constructor and leave color null.
     */
    LotteryType(Integer _value, String _memo) {
        this.value = _value;
        this.memo = _memo;
    }

    LotteryType(Integer _value, String _memo, String _color) {
        this.value = _value;
        this.memo = _memo;
        this.color = _color;
    }

    public String color() {
        return color;
    }

    public String memo() {
        return this.memo;
    }

    public Integer val() {
        return this.value;
    }

    /**
     * Repeats the enum values as compile-time int constants, which switch case labels require and
     * val() cannot provide. Each one must be kept equal to its enum counterpart by hand.
     */
    public static class LotteryTypeCode {
        //玩法类型
        public static final int NORMAL = 1;

        public static final int CONCEDE = 2;

        public static final int BM_SCORE = 3;

        public static final int SCORE_H = 5;

        public static final int SCORE_V = 4;


        //胜负子玩法
        public static final int NORMAL_3 = 2;

        public static final int NORMAL_1 = 1;


        //让分玩法
        public static final int CONCEDE_3 = 4;

        public static final int CONCEDE_1 = 3;


        //大小分玩法
        public static final int BM_SCORE_3 = 5;

        public static final int BM_SCORE_1 = 6;


        //主得分玩法
        public static final int SCORE_H_15 = 13;

        public static final int SCORE_H_610 = 14;

        public static final int SCORE_H_1115 = 15;

        public static final int SCORE_H_1620 = 16;

        public static final int SCORE_H_2125 = 17;

        public static final int SCORE_H_26 = 18;


        //客得分玩法
        public static final int SCORE_V_15 = 7;

        public static final int SCORE_V_610 = 8;

        public static final int SCORE_V_1115 = 9;

        public static final int SCORE_V_1620 = 10;

        public static final int SCORE_V_2125 = 11;

        public static final int SCORE_V_26 = 12;
    }
}
