/*
 * Contract for player sign-in and session state. Session changes can be observed as a Flow of
 * AccessState or pushed to registered EventHandlers. getAccessInfo, fetchToken, fetchAccessInfo,
 * clearSession and checkParentalGate are suspending calls. startLogin and getTransferInfo return a
 * NetflixResult directly, and startLogin takes an Activity, optionally with a Location.
 */
package com.netflix.games.player.access;

import android.app.Activity;

import com.netflix.games.NetflixResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PlayerAccess {
    void addEventHandler(EventHandler handler);
    void removeEventHandler(EventHandler handler);
    Flow<AccessState> observeSession();
    Object getAccessInfo(Continuation<? super AccessState> continuation);
    NetflixResult<Unit> startLogin(Activity activity);
    NetflixResult<Unit> startLogin(Activity activity, Location location);
    NetflixResult<PlayerTransferInfo> getTransferInfo();
    Object fetchToken(Continuation<? super NetflixResult<String>> continuation);
    Object clearSession(Continuation<? super Unit> continuation);
    Object fetchAccessInfo(boolean refreshToken,Continuation<? super NetflixResult<PlayerAccessInfo>> continuation);
    void reset();
    Object checkParentalGate(Continuation<? super NetflixResult<ParentalGateResult>> continuation);
}
