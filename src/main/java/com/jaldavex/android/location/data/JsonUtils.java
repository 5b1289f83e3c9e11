/*
 * Parses a JSON array string into a List of a given element class with Gson, returning null
 * instead of throwing when the string is null or empty or parsing fails.
 */
package com.jaldavex.android.location.data;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> mList = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                mList = gson.fromJson(json, new ParameterizedListType(cls));
            }
        } catch (Exception e) {
            mList = null;
        }

        return mList;
    }

    /**
     * Describes List<T> at runtime so Gson builds elements of the given class; with plain
     * List.class, erasure would leave each element as a generic map.
     */
    static class ParameterizedListType<T> implements ParameterizedType {

        private Class<?> elementType;

        public ParameterizedListType(Class<T> elementType) {
            super();
            this.elementType = elementType;
        }

        public Type[] getActualTypeArguments() {
            return new Type[]{elementType};
        }

        public Type getRawType() {
            return List.class;
        }

        public Type getOwnerType() {
            return null;
        }
    }
}
