package com.netflix.mediaclient.service.user;

/**
 * A {@link UserStatusListener} that ignores every event, for listeners that override only the
 * events they need.
 */
public abstract class SimpleUserStatusListener implements UserStatusListener {
    @Override
    public void onLogin() {
        // Ignored unless overridden.
    }

    @Override
    public void onLogout(UserAgent.LogoutReason logoutReason) {
        // Ignored unless overridden.
    }

    @Override
    public void onProfileChangeStarting(boolean primaryProfile) {
        // Ignored unless overridden.
    }

    @Override
    public void onProfileChange(boolean succeeded) {
        // Ignored unless overridden.
    }

    @Override
    public void onCurrentProfileReadyToUse() {
        // Ignored unless overridden.
    }

    @Override
    public void onAccountInvalid() {
        // Ignored unless overridden.
    }

    @Override
    public void onPlayerTransfer() {
        // Ignored unless overridden.
    }
}
