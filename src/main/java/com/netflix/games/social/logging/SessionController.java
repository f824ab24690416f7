/*
 * Declares session tracking for a web view, covering session start, resume and end, plus status,
 * duration, close reason, alert and error-code logging against the current session.
 */
package com.netflix.games.social.logging;

import com.netflix.cl.model.event.session.Session;
import com.netflix.games.social.ui.webview.AlertType;
import com.netflix.games.social.ui.webview.WebViewAlert;
import com.netflix.games.social.ui.webview.WebViewMessage;
import com.netflix.games.social.ui.webview.WebViewSource;

public interface SessionController
{
    void endSession(Session session);

    void onMessage(WebViewMessage message);

    void attach(String id);

    /**
     * Returns the Session it opens, which can then be given to resumeSession, endSession or
     * endSessionWithCode.
     */
    Session startSession(WebViewSource source);

    void logStatus(int status);

    void resumeSession(Session session);

    Session currentSession();

    void logDuration(long duration);

    void logClose(SessionEnd.Reason reason);

    void logAlert(WebViewAlert alert, AlertType type);

    void logErrorCode(int code);

    void logErrorDetails(int code, Object details);

    void endSessionWithCode(Session session, int code);

    Session getRootSession();

    void setSession(Session session);

    void dismissAlert(WebViewAlert alert);

    void startView(String viewId, WebViewSource source);
}
