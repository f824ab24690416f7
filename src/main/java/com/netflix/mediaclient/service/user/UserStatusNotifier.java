package com.netflix.mediaclient.service.user;

import android.os.Handler;

import java.util.Set;

final class UserStatusNotifier {
    // Delivers the login event to every listener on the handler's thread
    static void notifyLogin(final Handler handler, final Set<UserStatusListener> listeners) {
        // The set is read when the runnable runs, not when it is posted, so listener changes made
        // in between are seen. Callers return before any listener runs.
        handler.post(new Runnable() {
            @Override public void run() {
                for (UserStatusListener listener : listeners) {
                    listener.onLogin();
                }
            }
        });
    }

    // Delivers the logout event to every listener on the handler's thread
    static void notifyLogout(final Handler handler, final Set<UserStatusListener> listeners, final UserAgent.LogoutReason logoutReason) {
        handler.post(new Runnable() {
            @Override  public void run() {
                for (UserStatusListener listener : listeners) {
                    listener.onLogout(logoutReason);
                }
            }
        });
    }
}
