/*
 * Carries the splash advert's image URL as a single field with its getter and setter.
 */
package com.jaldavex.android.bean;

/**
 * 启动页广告
 */
public class AdvertBean {

    private String imageUrl;//广告图片地址

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
