package com.netflix.mediaclient.android.app;

/**
 * A default implementation of a ForegroundListener.
 * Provides empty implementations of both foreground and background methods, so listeners can override only what they want.
 */
public class DefaultForegroundListener implements AppLifecycle.ForegroundListener {
    /**
     * Does nothing, so subclasses that skip overriding this ignore foreground events.
     */
    @Override
    public void onForeground(AppLifecycle appManager) {
    }

    @Override
    public void onBackground(AppLifecycle appManager) {
    }
}
