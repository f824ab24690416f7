/*
 * Scales an ARGB color's alpha byte by alpha/255 and keeps the RGB bits; e.g. full alpha at 128
 * gives (255*129)>>8 = 128.
 */
package com.netflix.mediaclient.util;

public final class ColorUtils {

    public static int applyAlpha(int color, int alpha) {
        if (alpha == 255) {
            return color;
        }
        if (alpha == 0) {
            return color & 16777215;
        }
        return ((((color >>> 24) * (alpha + (alpha >> 7))) >> 8) << 24) | (color & 16777215);
    }
}
