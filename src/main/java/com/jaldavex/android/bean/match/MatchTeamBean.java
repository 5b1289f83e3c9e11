/*
 * Holds a team's logo URL and name, set together by the only constructor. The client must supply
 * both arguments, though either may be null.
 */
package com.jaldavex.android.bean.match;

/**
 * 积分排名分组头: the team a group of league rank rows belongs to, built on the client.
 */
public class MatchTeamBean {

    private String logo;//球队logo
    private String name;//球队名称

    public MatchTeamBean(String logo, String name) {
        this.logo = logo;
        this.name = name;
    }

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
