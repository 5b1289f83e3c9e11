/*
 * Holds one result-filter option. Unlike SeekBean it has setters for every field, so an option can
 * be changed after it is built, and its request pair is called key and value.
 */
package com.jaldavex.android.bean.seek;

/**
 * 找球结果筛选条件
 * <p>
 * One option of the seek-ball result filter, built on the client; a chosen option adds key=value
 * to the filter request. Title rows carry only type, id and name.
 */
public class SeekResultFilterBean {

    private int id;//选项id
    private String key;//请求参数名
    private String name;//显示名称
    private int type;//选项类型
    private int value;//请求参数值

    /**
     * Title-row constructor. key stays null and value stays 0 until they are set, so check key
     * before adding key=value to a request.
     */
    public SeekResultFilterBean(int type, int id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public SeekResultFilterBean(int type, int id, String name, String key, int value) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.key = key;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    /**
     * The setters change this shared object in place, so every list or adapter holding the same
     * instance sees the new values.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
