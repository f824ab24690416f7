/*
 * Relays SDK UI visibility changes and player events to registered EventHandlers and to the
 * logger. The constructor publishes itself through GameAppContext and subscribes a listener to
 * UiVisibilityManager. When the UI becomes visible, the listener starts a logging session and
 * calls onNetflixUiShown on each handler; when it is hidden, the listener calls notifyUiHidden,
 * which ends that session. The session field is the state shared between show and hide. All
 * dispatch asserts the main thread.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.PlayerStateEvent;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.games.player.access.EventHandler;
import com.netflix.games.player.access.PlayerAccessEvent;
import com.netflix.games.player.access.PlayerTransferInfo;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.ui.UiVisibilityManager;
import com.netflix.mediaclient.util.ThreadUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class EventManager implements EventRegistry {
    /**
     * A concurrent key set, so a handler can be added or removed during dispatch without
     * ConcurrentModificationException. Such a handler may or may not be called in that pass.
     * Adding the same handler twice keeps one entry.
     */
    private final Set<EventHandler> handlers;
    /**
     * Id returned by startSession while the UI is shown; null when no session is open.
     */
    private Long session;
    private final UiVisibilityManager.UiVisibilityListener uiVisibilityListener;


    public EventManager(GameAppContext gameAppContext) {
        Set<EventHandler> handlerSet = ConcurrentHashMap.newKeySet();
        this.handlers = handlerSet;
        this.session = null;
        UiVisibilityManager.UiVisibilityListener uiVisibilityListener = (isNetflixUiVisible) -> {
            Log.verbosef("nf_eventMgr", "onNetflixUiVisibilityChange %b", Boolean.valueOf(isNetflixUiVisible));
            if (isNetflixUiVisible) {
                ThreadUtils.assertOnMainThread();
                Log.info("nf_eventMgr", "sending onNetflixUiShown.");
                EventManager.this.session = Logger.INSTANCE.startSession(new NavigationLevel(AppView.ngdpUi, null));
                for (EventHandler eventHandler : EventManager.this.handlers) {
                    eventHandler.onNetflixUiShown();
                }
                return;
            }
            EventManager.this.notifyUiHidden();
        };

        this.uiVisibilityListener = uiVisibilityListener;
        // Makes this instance what GameAppContext.getEventRegistry returns.
        gameAppContext.setEventManager(this);
        UiVisibilityManager.INSTANCE.registerUiVisibilityChangeListener(uiVisibilityListener);
    }

    @Override
    public final void addEventHandler(EventHandler eventHandler) {
        this.handlers.add(eventHandler);
    }

    @Override
    public final void removeEventHandler(EventHandler eventHandler) {
        this.handlers.remove(eventHandler);
    }

    public final void notifyUiHidden() {
        ThreadUtils.assertOnMainThread();
        Log.info("nf_eventMgr", "sending onNetflixUiHidden.");
        // The session is ended only if one is open and is then cleared, so a second hide does not
        // end it again. Handlers are told about the hide even when no session was open.
        Long currentSession = this.session;
        if (currentSession != null) {
            Logger.INSTANCE.endSession(currentSession);
            this.session = null;
        }
        for (EventHandler eventHandler : this.handlers) {
            eventHandler.onNetflixUiHidden();
        }
    }

    /**
     * Either player ID is null when that side of the event is absent; for example, an event with
     * no previous player logs previousPlayerId as null. The PlayerStateEvent is logged before any
     * handler runs.
     */
    public final void notifyPlayerAccessChanged(PlayerAccessEvent playerAccessEvent) {
        String previousPlayerId;
        ThreadUtils.assertOnMainThread();
        Log.debugf("nf_eventMgr", "sending onUserStateChange. %s", playerAccessEvent.eventType());
        String gamePlaySessionId = NetflixPlatformProvider.INSTANCE.getGamePlaySessionId();
        String playerId = playerAccessEvent.getCurrent() != null ? playerAccessEvent.getCurrent().getPlayerId() : null;
        if (playerAccessEvent.getPrevious() != null) {
            previousPlayerId = playerAccessEvent.getPrevious().getPlayerId();
        } else {
            previousPlayerId = null;
        }
        Logger.INSTANCE.logEvent(new PlayerStateEvent(playerId, previousPlayerId, gamePlaySessionId, null, null));
        for (EventHandler eventHandler : this.handlers) {
            eventHandler.onPlayerAccessChanged(playerAccessEvent);
        }
    }

    /**
     * Unlike the access change, a transfer is only logged locally and forwarded; no logger event
     * is sent.
     */
    public final void notifyPlayerTransfer(PlayerTransferInfo playerTransferInfo) {
        ThreadUtils.assertOnMainThread();
        Log.debugf("nf_eventMgr", "sending onPlayerTransfer. guestId: %s, playerId: %s, choice: %s", playerTransferInfo.getGuestPlayerId(), playerTransferInfo.getMemberPlayerId(), Boolean.valueOf(playerTransferInfo.getTransferFromGuest()));
        for (EventHandler eventHandler : this.handlers) {
            eventHandler.onPlayerTransfer(playerTransferInfo);
        }
    }
}
