/*
 * Null-tolerant string helpers for blank and empty checks, Locale.US formatting, whitespace
 * replacement and HTML parsing.
 */
package com.netflix.mediaclient.util;

import android.text.Html;
import android.text.Spanned;

import java.nio.charset.Charset;
import java.util.Locale;

public final class StringUtils {
    public static final String LINE_SEPARATOR;

    static {
        Charset.forName("UTF-8");
        // Platform line separator, read once when the class loads.
        LINE_SEPARATOR = System.getProperty("line.separator");
    }

    public static boolean isNullOrBlank(String str) {
        // Trimming first makes whitespace-only strings blank; e.g. "  " is true here.
        return str == null || "".equals(str.trim());
    }

    public static boolean isNotBlank(String str) {
        return !isNullOrBlank(str);
    }

    /**
     * True for null or "", unlike isNullOrBlank a string of spaces is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean equalsNullSafe(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    public static String format(String format, Object... args) {
        // With no args the format is returned unparsed, so a lone "%" passes through; Locale.US
        // keeps the decimal mark as ".".
        if (args == null || args.length <= 0) {
            return format;
        }
        return String.format(Locale.US, format, args);
    }

    public static String replaceWhitespace(String s, String replacement, boolean isRStripEnabled) {
        if (s == null) {
            return "";
        }
        // Each whitespace character is replaced on its own, not as a run; e.g. "a  b " with "_"
        // and stripping enabled gives "a__b".
        return (isRStripEnabled ? s.replaceAll("\\s+$", "") : s).replaceAll("\\s", replacement);
    }

    public static Spanned fromHtml(String contents) {
        if (contents == null) {
            return null;
        }
        // Flag 0 is the legacy HTML mode.
        return Html.fromHtml(contents, 0);
    }

    public static String trimAndReplaceWhitespace(String s, String replacement) {
        if (s == null) {
            return "";
        }
        return s.trim().replaceAll("\\s", replacement);
    }
}
