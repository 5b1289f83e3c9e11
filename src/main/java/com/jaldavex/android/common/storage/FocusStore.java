/*
 * Keeps a process-wide set of followed ids as strings, persisted in the Runx_Focus shared
 * preferences as one comma-joined value, plus a collected-id set held only in memory. setContext
 * must be called before load or save, since both open preferences through that context. addFocus
 * and removeFocus change the set and mark it dirty. save writes the set and clears the flag, and
 * load replaces the set from storage.
 */
package com.jaldavex.android.common.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class FocusStore {

    private static FocusStore instance = null;

    private Context context;

    private Set<String> focusIds;
    private Set<String> collectedIds;

    private boolean dirty;

    private final String prefsName = "Runx_Focus";
    private final String idsKey = "ids";

    public FocusStore() {

    }

    public static FocusStore getInstance() {
        if (instance == null) {
            instance = new FocusStore();
        }
        return instance;
    }

    /**
     * Splits on commas and drops empty pieces, so the trailing comma from joinIds adds no empty
     * id. Example: "3,7," gives {"3", "7"}.
     */
    private HashSet<String> parseIds(String s) {
        HashSet<String> result = new HashSet<>();
        if (!TextUtils.isEmpty(s)) {
            String[] array = s.split(",");
            if (array.length != 0) {
                for (String id : array) {
                    if (!TextUtils.isEmpty(id)) {
                        result.add(id);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Puts a comma after every id, including the last, in HashSet iteration order. Returns null
     * for a missing or empty set, which save passes to putString; the Android editor treats a null
     * string as removing the key.
     */
    private String joinIds() {
        String result = null;
        if (focusIds != null && !focusIds.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String id : focusIds) {
                sb.append(id + ",");
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Adding an id that is already followed leaves dirty unchanged. The returned set is the
     * store's live set, not a copy.
     */
    public Set<String> addFocus(long id) {
        if (!isFocused(id)) {
            if (focusIds == null) {
                focusIds = new HashSet<>();
            }
            focusIds.add(String.valueOf(id));
            dirty = true;
        }
        return focusIds;
    }

    public void setContext(Context context){
        this.context = context;
    }

    public void setFocusIds(Set<String> focusIds){
        this.focusIds = focusIds;
    }

    /**
     * isFocused guards the removal, so a null set or an absent id is a no-op.
     */
    public Set<String> removeFocus(long id) {
        if (isFocused(id)) {
            focusIds.remove(String.valueOf(id));
            dirty = true;
        }
        return focusIds;
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Clears dirty before writing. It stays false even when commit, which writes synchronously,
     * returns false.
     */
    public boolean save() {
        this.dirty = false;
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(idsKey, joinIds());
        return editor.commit();
    }

    public boolean isFocused(long id) {
        return focusIds != null && focusIds.contains(String.valueOf(id));
    }

    /**
     * A missing key yields a fresh empty set rather than null.
     */
    public void load() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (prefs != null && prefs.contains(idsKey)) {
            this.focusIds = parseIds(prefs.getString(idsKey, ""));
        } else {
            this.focusIds = new HashSet<>();
        }
    }

    /**
     * Collected ids are not written by save, so they last only while the process runs.
     */
    public void addCollected(long id) {
        if (collectedIds == null) {
            collectedIds = new HashSet<>();
        }
        collectedIds.add(String.valueOf(id));
    }

    /**
     * Saves at once, but only when there was something to clear.
     */
    public void clearFocus() {
        if (focusIds != null && !focusIds.isEmpty()) {
            focusIds.clear();
            save();
        }
    }

    public boolean isCollected(long id) {
        return collectedIds != null && collectedIds.contains(String.valueOf(id));
    }

    public Set<String> getFocusIds(){
        // While no set exists, the new empty set returned here is not kept by the store, so adding
        // to it changes nothing.
        return focusIds==null?new HashSet<String>():focusIds;
    }
}
