/*
 * Lifecycle hooks for the web view: create, pause, resume and destroy, plus alert delivery.
 */
package com.netflix.games.social.ui.webview;

public interface WebViewLifecycle
{
    void onCreate();

    void onDestroy();

    void onAlert(WebViewAlert alert);

    void onPause();

    void onResume();
}
