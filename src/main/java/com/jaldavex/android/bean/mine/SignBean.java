/*
 * Reports a sign-in attempt as an int success code and a task balance as a double, both defaulting
 * to zero.
 */
package com.jaldavex.android.bean.mine;

public class SignBean {

    private int isSuccess;
    private double taskBalance;

    public int getIsSuccess() {
        return isSuccess;
    }

    public double getTaskBalance() {
        return taskBalance;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setTaskBalance(double taskBalance) {
        this.taskBalance = taskBalance;
    }

}
