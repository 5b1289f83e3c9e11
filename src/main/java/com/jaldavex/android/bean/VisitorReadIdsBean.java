/*
 * Holds a visitor's read ids as two strings, chosen by an int type code and stamped with the
 * creation date in yyyy-MM-dd form.
 */
package com.jaldavex.android.bean;

import com.jaldavex.android.common.util.DataUtil;
import com.jaldavex.android.common.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

public class VisitorReadIdsBean implements Serializable {

    private String date;
    private String infoIds;
    private String forwardIds;

    public VisitorReadIdsBean() {
        date = DateUtil.format(new Date(), "yyyy-MM-dd");
    }

    // Keeps the stored ids only if they were recorded today
    public static VisitorReadIdsBean compare(VisitorReadIdsBean bean) {
        // The result is always a new bean dated now, never the argument itself. A null argument,
        // or one carrying any other date, yields a bean whose id strings are both null.
        VisitorReadIdsBean result = new VisitorReadIdsBean();
        if (DataUtil.isNotNull(bean)) {
            if (result.date.equals(bean.date)) {
                result.infoIds = bean.infoIds;
                result.forwardIds = bean.forwardIds;
            }
        }
        return result;
    }

    public String getAllIds() {
        // Joins both strings with nothing between them, counting null as empty.
        return DataUtil.defaultIfNull(infoIds, "") + DataUtil.defaultIfNull(forwardIds, "");
    }

    public String getDate() {
        return date;
    }

    public String getIds(int type) {
        // Type 60 selects infoIds, and any other type, including 0, selects forwardIds. setIds
        // uses the same split.
        return type == 60
                ? DataUtil.defaultIfNull(infoIds, "") : DataUtil.defaultIfNull(forwardIds, "");
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIds(int type, String ids) {
        if (type == 60) {
            this.infoIds = ids;
        } else {
            this.forwardIds = ids;
        }
    }
}
