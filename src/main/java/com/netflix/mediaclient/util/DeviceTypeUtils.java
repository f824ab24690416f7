/*
 * Classifies the running device (tablet, television, set-top box, smart display, Amazon TV, ARC)
 * from system services, build fields and display metrics, and reports the screen density class and
 * total memory. The tablet, Amazon TV and memory answers are worked out on the first call and kept
 * in static fields for the rest of the process, so later configuration changes do not alter them.
 * isTablet builds on isAmazonTv, hasArcFeature, isTelevisionMode and hasNoDefaultDisplay before it
 * falls back to measuring the display.
 */
package com.netflix.mediaclient.util;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.netflix.mediaclient.Log;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class DeviceTypeUtils {
    /**
     * Tri-state caches: -1 means not yet computed, 1 means true and 0 means false.
     */
    private static int tabletCache = -1;
    private static int amazonTvCache = -1;
    /**
     * Total memory in bytes, -1 until getTotalMemoryMb first reads it.
     */
    private static AtomicLong totalMemBytes = new AtomicLong(-1);

    public static boolean alwaysSupported() {
        return true;
    }

    public static boolean isTelevisionMode(Context context) {
        // Mode type 4 is UI_MODE_TYPE_TELEVISION.
        return ((UiModeManager) context.getSystemService("uimode")).getCurrentModeType() == 4;
    }

    public static ImageResolutionClass getImageResolutionClass(Context context) {
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // Density at or below 240 dpi is MEDIUM and anything above is HIGH, so LOW is never
        // returned here; e.g. 320 dpi gives HIGH.
        ImageResolutionClass imageResolutionClass = densityDpi <= 240 ? ImageResolutionClass.MEDIUM : ImageResolutionClass.HIGH;
        Log.debugf("platformUtils", "computeImageResolutionClass() [%s] dpi: %s", imageResolutionClass, Integer.valueOf(densityDpi));
        return imageResolutionClass;
    }

    public static boolean hasNoDefaultDisplay(Context context) {
        // Display id 0 is the default display.
        return ((DisplayManager) context.getSystemService("display")).getDisplay(0) == null;
    }

    /**
     * ARC, television mode, a missing default display and the known Amazon devices count as tablets;
     * otherwise the smallest display side has to be at least 600dp.
     */
    public static boolean isTablet(Context context) {
        // The checks run in order and stop at the first true one, so the display is measured only
        // when none of them applies.
        if (tabletCache < 0) {
            if (hasArcFeature(context) || isTelevisionMode(context) || hasNoDefaultDisplay(context) || isAmazonTv(context)) {
                tabletCache = 1;
            } else {
                tabletCache = computeIsTabletFromDisplayDpSize(context) ? 1 : 0;
            }
        }
        return tabletCache == 1;
    }

    public static boolean isAmazonTv(Context context) {
        if (amazonTvCache < 0) {
            amazonTvCache = computeIsAmazonTv(context) ? 1 : 0;
        }
        return amazonTvCache == 1;
    }

    private static boolean computeIsAmazonTv(Context context) {
        // Needs the exact manufacturer string "Amazon", one of the listed models, and the desk
        // mode type 2 that isSmartDisplay also tests.
        if ("Amazon".equals(Build.MANUFACTURER) && isKnownAmazonModel()) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
            if (uiModeManager != null && uiModeManager.getCurrentModeType() == 2) {
                return true;
            }
        }
        return false;
    }

    private static boolean computeIsTabletFromDisplayDpSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getRealMetrics(displayMetrics);
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                // Pixels divided by density give dp; e.g. 1200x1920 px at density 2.0 is 600x960
                // dp, and its shorter side of 600 qualifies.
                float widthDp = widthPixels / displayMetrics.density;
                float heightDp = heightPixels / displayMetrics.density;
                return 600.0f <= Math.min(widthDp, heightDp);
            }
        }
        return false;
    }

    private static boolean isKnownAmazonModel() {
        if (Build.MODEL == null) {
            return false;
        }
        String str = Build.MODEL;
        int modelIndex = -1;
        // The switch on hash codes only narrows the candidates; each case still calls equals, so a
        // different model that shares a hash stays at -1.
        switch (str.hashCode()) {
            case 62162489:
                if (str.equals("AEOBP")) {
                    modelIndex = 0;
                    break;
                }
                break;
            case 62162512:
                if (str.equals("AEOCH")) {
                    modelIndex = 1;
                    break;
                }
                break;
            case 62162527:
                if (str.equals("AEOCW")) {
                    modelIndex = 2;
                    break;
                }
                break;
            case 62162766:
                if (str.equals("AEOKN")) {
                    modelIndex = 3;
                    break;
                }
                break;
            case 62163032:
                if (str.equals("AEOTA")) {
                    modelIndex = 4;
                    break;
                }
                break;
        }
        // Any matched index from 0 to 4 means a known model.
        return modelIndex == 0 || modelIndex == 1 || modelIndex == 2 || modelIndex == 3 || modelIndex == 4;
    }

    public static boolean hasArcFeature(Context context) {
        PackageManager androidPackageManager = context.getPackageManager();
        // A null PackageManager yields false instead of throwing.
        return androidPackageManager != null && androidPackageManager.hasSystemFeature("org.chromium.arc");
    }

    /**
     * A set-top box: television mode without the live TV (tuner) feature that TV sets declare.
     */
    public static boolean isStb(Context context) {
        return isTelevisionMode(context) && !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LIVE_TV);
    }

    /**
     * A smart display: a device whose UI runs in desk mode (mode type 2, UI_MODE_TYPE_DESK).
     */
    public static boolean isSmartDisplay(Context context) {
        return ((UiModeManager) context.getSystemService("uimode")).getCurrentModeType() == 2;
    }

    public static boolean isAmazonManufacturer() {
        // Unlike computeIsAmazonTv, this matches "amazon" anywhere in the manufacturer string and
        // ignores case.
        return Build.MANUFACTURER.toLowerCase(Locale.US).contains("amazon");
    }

    public static long getTotalMemoryMb(Context context) {
        // The -1 sentinel means the ActivityManager query runs only until a call stores a value.
        if (totalMemBytes.get() == -1) {
            AtomicLong atomicLong = totalMemBytes;
            ActivityManager systemService = ((ActivityManager) context.getSystemService("activity"));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            systemService.getMemoryInfo(memoryInfo);
            atomicLong.set(memoryInfo.totalMem);
        }
        // There are 1048576 bytes per MiB; e.g. 3221225472 bytes gives 3072, and integer division
        // drops any remainder.
        return totalMemBytes.get() / 1048576;
    }
}
