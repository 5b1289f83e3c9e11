/*
 * Carries eight string values, seven named as balances plus csc_mobile, in one mutable
 * serializable object. Every field has a matching getter and setter that read or overwrite it
 * directly, with no parsing, checks or derived values, so callers must convert the strings
 * themselves.
 */
package com.jaldavex.android.bean.shop;

import java.io.Serializable;

/**
 * There is no declared serialVersionUID, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class GoldAndServiceBean implements Serializable{
    private String activity_balance;

    public String getActivity_balance() {
        return activity_balance;
    }

    public String getCsc_mobile() {
        return csc_mobile;
    }

    public String getExpert_balance() {
        return expert_balance;
    }

    public String getFrozen_balance() {
        return frozen_balance;
    }

    public String getMatcsh_balance() {
        return matcsh_balance;
    }

    public String getRecharge_balance() {
        return recharge_balance;
    }

    public String getTask_balance() {
        return task_balance;
    }

    public String getUse_balance() {
        return use_balance;
    }

    public void setActivity_balance(String activity_balance) {
        this.activity_balance = activity_balance;
    }

    public void setCsc_mobile(String csc_mobile) {
        this.csc_mobile = csc_mobile;
    }

    public void setExpert_balance(String expert_balance) {
        this.expert_balance = expert_balance;
    }

    public void setFrozen_balance(String frozen_balance) {
        this.frozen_balance = frozen_balance;
    }

    public void setMatcsh_balance(String matcsh_balance) {
        this.matcsh_balance = matcsh_balance;
    }

    public void setRecharge_balance(String recharge_balance) {
        this.recharge_balance = recharge_balance;
    }

    public void setTask_balance(String task_balance) {
        this.task_balance = task_balance;
    }

    public void setUse_balance(String use_balance) {
        this.use_balance = use_balance;
    }

    /**
     * These fields stay null until their setter runs, and declaring them after the accessors has
     * no effect in Java.
     */
    private String csc_mobile;
    private String expert_balance;
    private String frozen_balance;
    private String matcsh_balance;
    private String recharge_balance;
    private String task_balance;
    private String use_balance;
}
