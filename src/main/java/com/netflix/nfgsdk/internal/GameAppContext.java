/*
 * Process-wide singleton holding the application Context, app ID, Gson and SDK UI, plus an event
 * manager and a validity value that other code sets later. getInstance creates it lazily from the
 * first caller's application context, so Context arguments passed in later calls are ignored.
 * EventManager's constructor calls setEventManager, and until then getEventRegistry returns null.
 * It serves as the PlatformClientContext for the SDK UI built in the constructor.
 */
package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.netflix.games.internal.AppIdProvider;
import com.netflix.mediaclient.ui.api.SdkUiApi;
import com.netflix.mediaclient.ui.impl.SdkUICLImpl;
import com.netflix.mediaclient.ui.impl.SdkUiImpl;
import com.netflix.mediaclient.util.GsonProvider;

public class GameAppContext implements PlatformClientContext {

    private static GameAppContext instance;
    private final Context appContext;

    /**
     * Read once at construction from AppIdProvider.Holder and fixed afterwards.
     */
    private final long appId;

    private final Gson gson;

    private final SdkUiImpl sdkUi;
    private EventManager eventManager;
    /**
     * Null until setValidity is called.
     */
    private Integer validity;

    /**
     * Throws IllegalArgumentException for a null context. The SDK UI is created last and receives
     * this instance as its context.
     */
    private GameAppContext(Context context, Gson gson) {
        this.appContext = context;
        if (context == null) {
            throw new IllegalArgumentException("appContext can't be null");
        }
        AppIdProvider provider = AppIdProvider.INSTANCE;
        this.appId = AppIdProvider.Holder.getAppId();
        this.gson = gson;
        this.sdkUi = new SdkUiImpl(this, SdkUICLImpl.INSTANCE);
    }

    /**
     * The first call builds the instance, so its context must be non-null, since
     * getApplicationContext is called on it. Later calls return the same instance whatever context
     * they pass.
     */
    public static synchronized GameAppContext getInstance(Context context) {
        GameAppContext gameAppContext;
        synchronized (GameAppContext.class) {
            if (instance == null) {
                instance = new GameAppContext(context.getApplicationContext(), GsonProvider.getGson());
            }
            gameAppContext = instance;
        }
        return gameAppContext;
    }

    public final EventRegistry getEventRegistry() {
        return this.eventManager;
    }

    public final void setValidity(Integer num) {
        this.validity = num;
    }

    @Override
    public final Context getAppContext() {
        return this.appContext;
    }

    @Override
    public final SdkUiApi getSdkUi() {
        return this.sdkUi;
    }

    @Override
    public final Gson getGson() {
        return this.gson;
    }

    public final void setEventManager(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public final String getPackageName() {
        return this.appContext.getPackageName();
    }

    @Override
    public final long getAppId() {
        return this.appId;
    }

    @Override
    public final Integer getValidity() {
        return this.validity;
    }
}
