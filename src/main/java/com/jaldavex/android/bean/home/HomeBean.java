/*
 * Groups the three lists that make up the home data (banners, matches and videos), each stored and
 * returned by reference with no copying.
 */
package com.jaldavex.android.bean.home;

import com.jaldavex.android.bean.live.VideoBean;

import java.util.List;

public class HomeBean {


    /**
     * Each list stays null until its setter is called, so callers must check for null before
     * iterating.
     */
    private List<CmsBannerBean> cmsBanner;
    private List<CmsMatchBean> cmsMatch;// 热门赛事 / 掘金扫货专区
    private List<VideoBean> indexCmsVideoSource;//首页视频


    public List<CmsBannerBean> getCmsBanner() {
        return cmsBanner;
    }

    public List<CmsMatchBean> getCmsMatch() {
        return cmsMatch;
    }

    public List<VideoBean> getIndexCmsVideoSource() {
        return indexCmsVideoSource;
    }

    public void setCmsBanner(List<CmsBannerBean> cmsBanner) {
        this.cmsBanner = cmsBanner;
    }

    public void setCmsMatch(List<CmsMatchBean> cmsMatch) {
        this.cmsMatch = cmsMatch;
    }

    public void setIndexCmsVideoSource(List<VideoBean> indexCmsVideoSource) {
        this.indexCmsVideoSource = indexCmsVideoSource;
    }


}
