/*
 * Gives each match name a colour from the match_colors resource array. A new name takes the next
 * colour in order, wrapping round when the array runs out, and a name keeps its colour for the
 * life of the cache. getInstance keeps one shared instance, built from the first context passed.
 */
package com.jaldavex.android.ui.score.util;

import android.content.Context;

import com.jaldavex.android.R;

import java.util.HashMap;

public class MatchColorCache {

    private static MatchColorCache instance;

    private HashMap<String, Integer> colorMap;

    private int[] colors;

    /**
     * Index of the colour the next new name receives; after each getColor it lies in
     * 0..colors.length-1.
     */
    private int nextColorIndex = 0;


    public static MatchColorCache getInstance(Context context) {
        if (instance == null) {
            instance = new MatchColorCache(context);
        }
        return instance;
    }

    /**
     * Public, so a caller can also build a separate cache with its own map and counter.
     */
    public MatchColorCache(Context context) {
        colors = context.getResources().getIntArray(R.array.match_colors);
    }


    /**
     * 获取赛事对应的颜色*/
    public int getColor(String matchName) {
        // The map is created on first use.
        if (colorMap == null) {
            colorMap = new HashMap<>();
        }
        if (colorMap.containsKey(matchName)) {//already has assigned a color
            return colorMap.get(matchName);
        } else {//assign a color to match
            // Example with 3 colours: names A, B, C and D get indices 0, 1, 2 and 0, so D shares
            // A's colour. Asking for A again returns index 0 from the map.
            int color = colors[nextColorIndex];
            colorMap.put(matchName, color);
            nextColorIndex++;
            if (nextColorIndex == colors.length) {
                nextColorIndex = 0;
            }
            return color;
        }
    }
}
