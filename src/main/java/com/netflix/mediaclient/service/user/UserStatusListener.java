package com.netflix.mediaclient.service.user;

/**
 * Told of the user agent's account and profile events. The user agent delivers them on its main
 * handler; see UserStatusNotifier.
 */
public interface UserStatusListener {
    void onLogin();

    void onLogout(UserAgent.LogoutReason logoutReason);

    /**
     * A profile switch is about to start; primaryProfile tells whether it goes to the account's
     * primary profile.
     */
    void onProfileChangeStarting(boolean primaryProfile);

    /**
     * A profile switch ended; succeeded is false when it failed.
     */
    void onProfileChange(boolean succeeded);

    void onCurrentProfileReadyToUse();

    /**
     * The account's credentials were rejected by the backend.
     */
    void onAccountInvalid();

    /**
     * A guest's progress was transferred to the account.
     */
    void onPlayerTransfer();
}
