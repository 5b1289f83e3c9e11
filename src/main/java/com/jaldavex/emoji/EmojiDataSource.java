/*
 * Loads an ordered list of emoji strings once from a JSON asset and hands them out by index to the
 * adapters and the layout. The asset is parsed as a JSON object; its values, in key order, become
 * the list, and its keys are dropped. The adapters and layout all reach one shared instance
 * through getInstance, which does the loading on first use.
 */
package com.jaldavex.emoji;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmojiDataSource {
    private static String emotionFileName = "emotion.json";

    private static EmojiDataSource instance;
    private Context context;

    private LinkedHashMap<String, String> emotionMap;
    private List<String> emotionList = new ArrayList<>();

    /**
     * The Context passed on the first call is the one used to read the asset; later calls return
     * the same instance and ignore their argument.
     */
    public static EmojiDataSource getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiDataSource(context);
        }
        return instance;
    }

    public EmojiDataSource(Context context) {
        this.context = context;
        loadEmotions();
    }

    private void loadEmotions() {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open(emotionFileName);
            final byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String emotionJson = new String(buffer);
            // Gson fills a LinkedHashMap, so the values keep the order their keys have in the
            // file.
            emotionMap = new Gson().fromJson(emotionJson, LinkedHashMap.class);
            if (emotionMap != null && emotionMap.size() > 0) {
                for (Map.Entry<String, String> entry : emotionMap.entrySet()) {
                    emotionList.add(entry.getValue());
                }
            }
        } catch (IOException e) {
            // If the asset is missing or unreadable, the list stays empty, getCount returns 0, and
            // each page shows only the delete slot.
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public int getCount() {
        return emotionList != null ? emotionList.size() : 0;
    }

    public String getEmotion(int index) {
        return emotionList != null ? emotionList.get(index) : null;
    }
}
