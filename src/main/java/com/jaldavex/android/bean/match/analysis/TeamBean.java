/*
 * Holds one team's logo URL and name as plain strings with getters and setters. It is Serializable
 * so it can sit inside serialized analysis data.
 */
package com.jaldavex.android.bean.match.analysis;

import java.io.Serializable;

/**
 * One team of an analysis record: name and logo url, both null when absent.
 */
public class TeamBean implements Serializable {

    private String logo;
    private String name;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
