/*
 * Reads the app's own package record from the PackageManager on every call and exposes its version
 * name, version code, install and update times and launch intent. Each getter goes through the
 * shared lookup, which swallows any failure and yields null, so callers get null, or -1 for the
 * times, instead of an exception. getVersion alone returns a fixed string unrelated to the
 * installed package.
 */
package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfo {

  public static String getVersion() {
    return "1.10.1";
  }

  public static String getVersionNameAndCode(Context context) {
    PackageInfo pinfo = getPackageInfo(context);
    // Joins name and code with a space, so name 2.3 and code 41 give 2.3 41.
    return (pinfo == null) ? null : pinfo.versionName + " " + pinfo.versionCode;
  }

  public static long getFirstInstallTime(Context context) {
    PackageInfo pinfo = getPackageInfo(context);
    return (pinfo == null) ? -1L : pinfo.firstInstallTime;
  }

  public static String getVersionName(Context context) {
    PackageInfo pinfo = getPackageInfo(context);
    return (pinfo == null) ? null : pinfo.versionName;
  }

  public static Intent getLaunchIntent(Context context) {
    PackageInfo pinfo = getPackageInfo(context);
    return (pinfo == null) ? null : context
        .getPackageManager()
        .getLaunchIntentForPackage(pinfo.packageName);
  }

  public static long getLastUpdateTime(Context context) {
    PackageInfo pinfo = getPackageInfo(context);
    return (pinfo != null) ? pinfo.lastUpdateTime : -1L;
  }

  public static String getLongVersionCodeString(Context context) {
    PackageInfo pinfo = getPackageInfo(context);
    if (pinfo == null) {
      return null;
    }

    return String.valueOf(pinfo.getLongVersionCode());
  }

  private static PackageInfo getPackageInfo(Context ctx) {
    try {
      return ctx.getPackageManager().getPackageInfo(
          ctx.getPackageName(), PackageManager.GET_META_DATA);
    } catch (Throwable t) {
      // If package does not exists, we will get null
    }
    return null;
  }
}
