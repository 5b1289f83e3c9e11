/*
 * Saves two Integer-to-Integer maps, the history and the latest category, in the Runx_SeekBall
 * shared preferences. Each map is Java-serialized and stored as Base64 text. Every getter and
 * setter takes the context to use and reads or writes immediately; the store holds no state
 * besides its key names. Reads reverse the steps and cast the result back to a HashMap.
 */
package com.jaldavex.android.common.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class SeekBallStore {

    private static SeekBallStore instance = null;

    private final String prefsName = "Runx_SeekBall";
    private final String historyKey = "history_category";
    private final String latestKey = "latest_category";

    public SeekBallStore() {

    }

    public static SeekBallStore getInstance() {
        if (instance == null) {
            instance = new SeekBallStore();
        }
        return instance;
    }

    /**
     * Empty input gives null. So does any failure while decoding or reading, since the catch block
     * swallows the exception. A stored object that is not a HashMap throws ClassCastException at
     * the cast in the getter.
     */
    private Object deserialize(String data) {
        ObjectInputStream ois = null;
        Object result = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(data.getBytes(),
                        Base64.DEFAULT));
                ois = new ObjectInputStream(bais);
                Object read = ois.readObject();
                bais.close();
                ois.close();
                result = read;
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * A null map, or an IOException while writing, gives an empty string, which the getters later
     * read back as null.
     */
    private String serialize(Object c) {
        String result = "";
        ObjectOutputStream oos = null;
        if (c==null){
            return "";
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(c);
            // Base64 lets the binary serialized bytes live in a string preference.
            result = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            baos.close();
            oos.close();
        } catch (IOException e) {
            result = "";
        }
        return result;
    }

    /**
     * Returns null when nothing was saved or the stored text cannot be read.
     */
    public HashMap<Integer, Integer> getHistoryCategory(Context context) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String saveInfo = sp.getString(historyKey, "");
        return (HashMap<Integer, Integer>) deserialize(saveInfo);
    }

    public void setHistoryCategory(Context context, HashMap<Integer, Integer> data) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously, so a get right after this sees the new map.
        editor.putString(historyKey, serialize(data));
        editor.commit();
    }

    public HashMap<Integer, Integer> getLatestCategory(Context context) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String saveInfo = sp.getString(latestKey, "");
        // Same null cases as getHistoryCategory, for the latest-category key.
        return (HashMap<Integer, Integer>) deserialize(saveInfo);
    }

    public void setLatestCategory(Context context, HashMap<Integer, Integer> data) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(latestKey, serialize(data));
        editor.commit();
    }
}
