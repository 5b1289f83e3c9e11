/*
 * Adds no members to BannerBean, so a home banner carries exactly the fields BannerBean defines.
 */
package com.jaldavex.android.bean.home;

import com.jaldavex.android.bean.BannerBean;

public class CmsBannerBean extends BannerBean {
}
