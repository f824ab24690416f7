/*
 * A no-op ForegroundListener to extend when only one transition matters.
 */
package com.netflix.mediaclient.android.app;

public class EmptyForegroundListener implements AppLifecycle.ForegroundListener {
    @Override
    public void onForeground(AppLifecycle appManager) {
    }

    @Override
    public void onBackground(AppLifecycle appManager) {
    }

}
