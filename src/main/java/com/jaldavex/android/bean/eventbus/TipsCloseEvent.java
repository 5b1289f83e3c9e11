/*
 * Shares one static flag across the app: it is loaded from preferences and is set to true, both in
 * memory and in storage, by every construction.
 */
package com.jaldavex.android.bean.eventbus;

import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.common.util.SpUtil;

import java.io.Serializable;

public class TipsCloseEvent implements Serializable {

    public static boolean isClose = SpUtil.getBoolean(RunxApplication.getInstance(),"quiz_tips");

    /**
     * Building an instance is the side effect itself: it sets the shared flag and persists true
     * under the same key.
     */
    public TipsCloseEvent() {
        isClose = true;
        SpUtil.putBoolean(RunxApplication.getInstance(),"quiz_tips",isClose);
    }
}
