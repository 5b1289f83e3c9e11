/*
 * Groups two BannerBean lists. Each getter returns the stored list itself, not a copy, so edits
 * through it change this bean, and each list reads null until set.
 */
package com.jaldavex.android.bean.discover;

import com.jaldavex.android.bean.BannerBean;

import java.util.List;

public class DiscoverHomeBean {

    private List<BannerBean> discoveryBanner;//banner中心
    private List<BannerBean> discoveryList;//列表数据

    public List<BannerBean> getDiscoveryBanner() {
        return discoveryBanner;
    }

    public List<BannerBean> getDiscoveryList() {
        return discoveryList;
    }

    public void setDiscoveryBanner(List<BannerBean> discoveryBanner) {
        this.discoveryBanner = discoveryBanner;
    }

    public void setDiscoveryList(List<BannerBean> discoveryList) {
        this.discoveryList = discoveryList;
    }
}
