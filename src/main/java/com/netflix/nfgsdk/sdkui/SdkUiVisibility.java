package com.netflix.nfgsdk.sdkui;

/**
 * Whether one of the SDK's own screens is showing over the game, with listeners told when the
 * first SDK screen shows and when the last one hides.
 */
public interface SdkUiVisibility {

    interface Listener {
        void onSdkUiShown();

        void onSdkUiHidden();
    }

    boolean isSdkUiVisible();

    void addSdkUiListener(Listener listener);
}
