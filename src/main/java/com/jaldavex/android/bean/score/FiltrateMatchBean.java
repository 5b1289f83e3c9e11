/*
 * Describes one filter entry with a typeName, a typeNameCount, a begin string and int flags, plus
 * a check flag that callers can flip with setCheck. It is Serializable so it can travel inside
 * FiltrateBean.
 */
package com.jaldavex.android.bean.score;

import java.io.Serializable;

public class FiltrateMatchBean implements Serializable{
    private String begin;
    private boolean check;
    /**
     * The explicit 0 equals the int default, so an unset edge reads as 0 either way.
     */
    private int edge = 0;
    private int isFir;
    private String typeName;
    private int typeNameCount;



    public String getBegin() {
        return begin;
    }

    public int getEdge() {
        return edge;
    }

    public int getIsFir() {
        return isFir;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeNameCount() {
        return typeNameCount;
    }

    /**
     * The getter uses the is prefix, so bean introspection sees this property as check.
     */
    public boolean isCheck() {
        return check;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setEdge(int edge) {
        this.edge = edge;
    }

    public void setIsFir(int isFir) {
        this.isFir = isFir;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeNameCount(int typeNameCount) {
        this.typeNameCount = typeNameCount;
    }
}
