package com.netflix.games.social.ui.data;

/**
 * Callbacks a bound UI receives when shown, hidden or sent a message.
 */
public interface SocialUiCallbacks
{
    void onHide();

    void onShow();

    void onMessage(String message);
}
