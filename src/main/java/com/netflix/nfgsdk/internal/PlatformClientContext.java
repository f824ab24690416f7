/*
 * Read-only view of the app-level values a platform client needs: Android context, SDK UI, Gson,
 * package name, app ID and validity.
 */
package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.netflix.mediaclient.ui.api.SdkUiApi;

public interface PlatformClientContext {
    Context getAppContext();

    SdkUiApi getSdkUi();

    Gson getGson();

    String getPackageName();

    long getAppId();

    Integer getValidity();
}
