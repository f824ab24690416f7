/*
 * Fixed strings returned from static accessors. Only the prefix is held in a field, assigned in
 * the static block right after StaticInitHook.run(), so it is set by the time an outside caller
 * reads it.
 */
package com.netflix.mediaclient.crypto;

import com.netflix.mediaclient.util.StaticInitHook;

public final class EsnConstants {
    private static String esnPrefix;

    static {
        StaticInitHook.run();
        esnPrefix = "NFANDROID1-";
    }

    public static String getVendorCode() {
        return "20MNetflix2010";
    }

    public static String getUnderscore() {
        return "_";
    }

    public static String getDash() {
        return "-";
    }

    public static String getEsnPrefix() {
        return esnPrefix;
    }
}
