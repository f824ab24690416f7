/*
 * Load-state callbacks for the web view: loading, loaded and failed.
 */
package com.netflix.games.social.ui.webview;

public interface WebViewState
{
    void onLoading();

    void onLoaded();

    void onFailed();
}
