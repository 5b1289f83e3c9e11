/*
 * Holds one filter option in fields set only by its two constructors. There are getters and no
 * setters, so an instance never changes after it is built.
 */
package com.jaldavex.android.bean.seek;

/**
 * 找球筛选条件
 * <p>
 * One option of the seek-ball filter, built on the client. Ids are unique within a type; a chosen
 * option adds requestName=requestValue to the search request. Title rows carry only type, id and
 * name.
 */
public class SeekBean {

    private int id;//选项id, -1表示分组标题
    private String name;//显示名称
    private String requestName;//请求参数名
    private int requestValue;//请求参数值
    private int type;//选项分组类型

    /**
     * Title-row constructor. requestName stays null and requestValue stays 0, so a request
     * parameter must never be built from a title row.
     */
    public SeekBean(int type, int id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public SeekBean(int type, int id, String name, String requestName, int requestValue) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.requestName = requestName;
        this.requestValue = requestValue;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRequestName() {
        return requestName;
    }

    public int getRequestValue() {
        return requestValue;
    }

    public int getType() {
        return type;
    }
}
