/*
 * Groups small null and emptiness checks, many of them other names that forward to a core method:
 * defaultIfNull for fallbacks and emptyIfNull for lists. Java picks the overload from the
 * argument's static type. A value declared as Object goes to isEmpty(Object), which tests the
 * runtime type, while a String, Collection or Map picks its own overload.
 */
package com.jaldavex.android.common.util;

import com.jaldavex.android.bean.home.HomeTagBean;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null and empty checks and fallbacks. The list fallbacks return a new modifiable ArrayList in
 * place of null and the list itself otherwise.
 */
public class DataUtil {

    public static boolean isEmpty(CharSequence text) {
        // A bare null literal does not compile as an argument here, because the CharSequence,
        // Collection and Map overloads are equally specific. Cast it, or pass a typed variable.
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * True for null, and for an empty text, collection, map or array; any other object is not
     * empty.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        // Only the length is checked, so whitespace such as " " is not empty.
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        // Arrays of any element type, including primitive arrays such as int[], are measured
        // through reflection.
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        // Any other object counts as not empty, including a number 0 or Boolean false.
        return false;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Same as {@link #isNotNull(Object)}: an empty list is still valid.
     */
    public static boolean isValid(Object value) {
        return value != null;
    }

    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static <T> T defaultIfNull(T value, T defaultValue) {
        // The default is returned as given and may itself be null.
        return value != null ? value : defaultValue;
    }

    /**
     * Same as {@link #defaultIfNull(Object, Object)}.
     */
    public static <T> T valueOrDefault(T value, T defaultValue) {
        return defaultIfNull(value, defaultValue);
    }

    /**
     * Same as {@link #defaultIfNull(Object, Object)}.
     */
    public static <T> T orDefault(T value, T defaultValue) {
        return defaultIfNull(value, defaultValue);
    }

    /**
     * The default for a null or empty text.
     */
    public static <T extends CharSequence> T defaultIfEmpty(T value, T defaultValue) {
        // Only the length is checked, so " " is kept and the default is not used.
        return isEmpty(value) ? defaultValue : value;
    }

    /**
     * The value, or a new instance of the given class (made with its no-argument constructor)
     * when the value is null; null if the class cannot be instantiated.
     */
    public static Object newIfNull(Object value, Class<?> type) {
        if (value != null) {
            return value;
        }
        try {
            // Class.newInstance needs an accessible no-argument constructor. An interface, an
            // abstract class, a class without one, or a constructor that throws all end in the
            // catch and give null.
            return type.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        // Each call makes a new ArrayList, so items added to the fallback are not seen by any
        // other caller that passed null.
        return list != null ? list : new ArrayList<T>();
    }

    /**
     * Same as {@link #emptyIfNull(List)}.
     */
    public static <T> List<T> toList(List<T> list) {
        return emptyIfNull(list);
    }

    /**
     * Same as {@link #emptyIfNull(List)}.
     */
    public static <T> List<T> nullToEmpty(List<T> list) {
        return emptyIfNull(list);
    }

    /**
     * Same as {@link #emptyIfNull(List)}.
     */
    public static <T> List<T> orEmpty(List<T> list) {
        return emptyIfNull(list);
    }

    /**
     * Same as {@link #emptyIfNull(List)}.
     */
    public static <T> List<T> checkList(List<T> list) {
        return emptyIfNull(list);
    }

    /**
     * Whether the home tab is a news tab (type 30). A null tag is not special.
     */
    public static boolean isSpecialTag(HomeTagBean tag) {
        return tag != null && tag.getType() == 30;
    }
}
