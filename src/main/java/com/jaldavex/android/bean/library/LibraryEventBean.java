/*
 * Holds one event entry as twelve strings: id, index, logo, typeFlag, and a name and a short name
 * each in the four suffix variants Chn, En, Py and Zht. Getters and setters store and return each
 * value unchanged, so unset fields read as null.
 */
package com.jaldavex.android.bean.library;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived one changes with any field change and older
 * serialized forms stop matching.
 */
public class LibraryEventBean implements Serializable {

    private String id;
    private String index;
    private String logo;
    private String nameChn;
    private String nameEn;
    private String namePy;
    private String nameZht;
    /**
     * The short names mirror the four name variants. No getter falls back from a missing short
     * name to the full name, so any such fallback has to happen in the caller.
     */
    private String shortNameChn;
    private String shortNameEn;
    private String shortNamePy;
    private String shortNameZht;
    /**
     * Held as a String rather than a number, so checks against it compare text.
     */
    private String typeFlag;

    public String getId() {
        return id;
    }

    public String getIndex() {
        return index;
    }

    public String getLogo() {
        return logo;
    }

    public String getNameChn() {
        return nameChn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNamePy() {
        return namePy;
    }

    public String getNameZht() {
        return nameZht;
    }

    public String getShortNameChn() {
        return shortNameChn;
    }

    public String getShortNameEn() {
        return shortNameEn;
    }

    public String getShortNamePy() {
        return shortNamePy;
    }

    public String getShortNameZht() {
        return shortNameZht;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNameChn(String nameChn) {
        this.nameChn = nameChn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNamePy(String namePy) {
        this.namePy = namePy;
    }

    public void setNameZht(String nameZht) {
        this.nameZht = nameZht;
    }

    public void setShortNameChn(String shortNameChn) {
        this.shortNameChn = shortNameChn;
    }

    public void setShortNameEn(String shortNameEn) {
        this.shortNameEn = shortNameEn;
    }

    public void setShortNamePy(String shortNamePy) {
        this.shortNamePy = shortNamePy;
    }

    public void setShortNameZht(String shortNameZht) {
        this.shortNameZht = shortNameZht;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }
}
