/*
 * Bundles a float weight, a title string and a boolean flag, all public and set once by the
 * constructor.
 */
package com.jaldavex.android.bean;

public class QuizOrderDetailLinearLayoutBean {
    /**
     * 权重
     */
    public float weight;
    /**
     * 字符
     */
    public String quizTitle;
    /**
     * 是否是底部边框
     */
    public boolean isCutOffLine;

    public QuizOrderDetailLinearLayoutBean(float weight, String quizTitle, boolean isCutOffLine) {
        this.weight = weight;
        this.quizTitle = quizTitle;
        this.isCutOffLine = isCutOffLine;
    }
}
