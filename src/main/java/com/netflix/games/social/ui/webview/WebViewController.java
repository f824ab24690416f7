/*
 * Declares control of a social web view covering navigation, messaging, alerts, show and hide, and
 * closing. Bridge status is exposed as a StateFlow and view events as a Flow.
 */
package com.netflix.games.social.ui.webview;

import com.netflix.games.social.logging.SessionEnd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONObject;

public interface WebViewController
{
    // Always passes false as the third argument; the code becomes null when bit 8 of the mask is set.
    static void closeWithDefaults(WebViewController controller, boolean animate, SessionEnd.Reason reason,
            boolean notify, Integer code, int mask, Object marker) {
        // With mask 9 the 8 bit is set and the code becomes null; with mask 1 the code passes
        // through unchanged; notify and marker are never read.
        controller.close(animate, reason, false, (mask & 8) != 0 ? null : code);
    }

    void reload();

    void loadUrl(String url);

    StateFlow<BridgeStatus> state();

    void postMessage(WebViewMessage message);

    void close(boolean animate, SessionEnd.Reason reason, boolean notify, Integer code);

    Object navigate(SocialPage screen, Continuation<? super Unit> continuation);

    void hide();

    void notifyEvent(String event);

    void sendMessage(JSONObject message);

    Flow<ViewEvent> events();

    void goBack();

    long getStartTime();

    void load(String data);

    void show();

    void showAlert(WebViewAlert alert, AlertType type);

    boolean handleUrl(String url);
}
