/*
 * Groups FiltrateMatchBean entries under one firstWord string; FiltrateBean holds lists of these
 * groups, and both fields are stored and returned as given, possibly null.
 */
package com.jaldavex.android.bean.score;

import java.io.Serializable;
import java.util.List;

public class FiltrateFirstWordBean implements Serializable {
    private String firstWord;
    private List<FiltrateMatchBean> nameList;

    public String getFirstWord() {
        return firstWord;
    }

    public List<FiltrateMatchBean> getNameList() {
        return nameList;
    }

    public void setFirstWord(String firstWord) {
        this.firstWord = firstWord;
    }

    public void setNameList(List<FiltrateMatchBean> nameList) {
        this.nameList = nameList;
    }
}
