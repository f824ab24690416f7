/*
 * Defines one DRM security level, Widevine L3, and looks it up from text by its constant name.
 */
package com.netflix.mediaclient.service.deviceauth.drm;

import com.netflix.mediaclient.util.StringUtils;

public enum SecurityLevel {
    WIDEVINE_L3("L3-");

    private String prefix;
    private int level;

    SecurityLevel(String str) {
        this.prefix = str;
        this.level = 3;
    }

    public static SecurityLevel fromString(String value) {
        if (StringUtils.isEmpty(value)) {
            return null;
        }
        value = value.trim();
        // Matches the trimmed text case-sensitively against the constant name, not the "L3-"
        // prefix; anything else yields null.
        if (WIDEVINE_L3.name().equals(value)) {
            return WIDEVINE_L3;
        }
        return null;
    }
}
