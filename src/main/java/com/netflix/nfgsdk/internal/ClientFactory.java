/*
 * Declares the single factory method that builds an SdkClient from the game app context, platform,
 * user agent, logger, user-state provider, service provider, a string and game options.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.games.cl.ClLogger;
import com.netflix.games.options.GameOptions;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.service.user.UserStateProvider;
import com.netflix.nfgsdk.internal.services.ServiceProvider;

public interface ClientFactory {
    SdkClient create(GameAppContext gameAppContext, NetflixPlatform netflixPlatform, UserAgent userAgent, ClLogger clLogger, UserStateProvider userStateProvider, ServiceProvider serviceProvider, String str, GameOptions gameOptions);
}
