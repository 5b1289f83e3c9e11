/*
 * Models a tracking response in two parts: seven string fields describe the shipment as a whole,
 * and data holds a list of DataBean entries, each with its own time, ftime, context and location
 * strings. Both classes are plain mutable holders whose accessors read and assign fields directly,
 * so nothing orders, validates or fills the entries.
 */
package com.jaldavex.android.bean.shop;

import java.util.List;

public class LogisticsBean {

    private String message;
    private String state;
    private String status;
    private String condition;
    private String ischeck;
    private String com;
    private String nu;
    /**
     * The list is stored and returned by reference, so changes a caller makes to it after setData
     * or getData show up in this bean; it is null until set, and an empty list is kept as is.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getCondition() {
        return condition;
    }

    public String getIscheck() {
        return ischeck;
    }

    public String getCom() {
        return com;
    }

    public String getNu() {
        return nu;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * It is static nested, so instances need no enclosing LogisticsBean, and unlike PayBean's item
     * class it does not implement Serializable.
     */
    public static class DataBean {

        private String time;
        private String ftime;
        private String context;
        private String location;

        public String getTime() {
            return time;
        }

        public String getFtime() {
            return ftime;
        }

        public String getContext() {
            return context;
        }

        public String getLocation() {
            return location;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
