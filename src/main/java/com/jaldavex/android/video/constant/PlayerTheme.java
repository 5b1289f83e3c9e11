/*
 * Enumerates the player's colour themes; each keeps one accent colour, set at construction and
 * returned unchanged.
 */
package com.jaldavex.android.video.constant;

/**
 * Colour themes of {@link com.jaldavex.android.video.AliyunVodPlayerView}: each gives the accent
 * colour of the player's controls (the live tag, the current frame and the frame list's selected
 * row).
 */
public enum PlayerTheme {

    /**
     * The only constant, so every theme lookup yields this accent.
     */
    Orange(0xFFFF8A00);

    private final int accentColor;

    PlayerTheme(int accentColor) {
        this.accentColor = accentColor;
    }

    /**
     * The accent as an ARGB colour value.
     */
    public int getAccentColor() {
        return accentColor;
    }
}
