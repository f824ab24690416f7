/*
 * Exposes client settings: app identity, Android context, boot config, device and ESN identifiers,
 * migration state, payload chunking, deflate limit, encoding and debug flags.
 */
package com.netflix.msl.client.provider;

import android.content.Context;

import com.netflix.msl.appid.AppIdProvider;

public interface ClientConfig {
    AppIdProvider getClientAppIdProvider();

    Context getApplicationContext();

    AppBootConfig getAppBootConfig();

    String getDeviceIdToken();

    byte[] getDeviceId();

    String getEntityDevType();

    String getESNPrefix();

    String getPreviousEsn();

    boolean isEsnMigrationRequired();

    int getMslPayloadChunkSize();

    boolean isMslPayloadChunkingEnabled();

    boolean shouldSupportDeviceId();

    /**
     * A callback, not a setting: it receives an SSO token.
     */
    void onSsoTokenReceived(String ssoToken);

    String getEsn();

    byte[] getEsnDeviceId();

    boolean isDebug();

    int getMaxDeflateRatio();

    boolean isCborEnabled();

    boolean useAppId();

    boolean useWidevineEntityauth();

    /**
     * Pairs with getDeviceIdToken, so the token can be replaced here.
     */
    void setDeviceIdToken(String deviceIdToken);

    boolean isGameSdk();
}
