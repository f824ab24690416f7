/*
 * Tracks whether a game session is in progress for logging, driven by three inputs: app foreground
 * and background callbacks, SDK UI shown and hidden callbacks, and player-access changes passed to
 * updateGameState. A game counts as started only when the profile is signed in and the app is in
 * the foreground. Except in updateGameState, the SDK UI must also not be showing. startGame and
 * stopGame flip the shared gameInProgress flag under a lock and forward the change to the
 * GameplayTracker. While the app stays in the foreground, a runnable on the service handler thread
 * logs an AppHeartbeat every minute, and each foreground or background change also logs an
 * AppStateChanged event.
 */
package com.netflix.nfgsdk.internal.session;

import android.os.Handler;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.event.discrete.AppHeartbeat;
import com.netflix.cl.model.event.discrete.game.mobile.AppStateChanged;
import com.netflix.cl.model.game.mobile.AppStateType;
import com.netflix.cl.model.game.mobile.EngagementType;
import com.netflix.games.player.access.PlayerAccessEvent;
import com.netflix.games.player.access.PlayerAccessInfo;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.AppLifecycle;
import com.netflix.mediaclient.service.AgentRepository;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.nfgsdk.internal.gameplay.GameplayTracker;
import com.netflix.nfgsdk.sdkui.SdkUiVisibility;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GameSessionLogger {
    /**
     * One minute, which is 60,000 ms, between heartbeats while the app stays in the foreground.
     */
    private static final long HEARTBEAT_INTERVAL_MS = TimeUnit.SECONDS.toMillis(60L);

    private final Handler handler;
    private final UserAgent userAgent;
    /**
     * A single Runnable instance is kept so that removeCallbacks can cancel every pending post of
     * it; a new lambda created each time would not match.
     */
    private final Runnable heartbeatRunnable = this::sendHeartbeat;
    /**
     * True from a startGame until the next stopGame. Callers read it without the lock as a quick
     * pre-check, and it is read again under the lock.
     */
    private final AtomicBoolean gameInProgress = new AtomicBoolean(false);
    private final AppLifecycle appState;
    private final SdkUiVisibility visibility;
    private final GameplayTracker stateSource;
    private final GameStateListener gameStateListener;
    /**
     * Guards the check-then-set in startGame and stopGame, so two threads cannot both start or
     * both stop the tracker.
     */
    private final Object lock = new Object();

    private final SdkUiVisibility.Listener uiListener = new SdkUiVisibility.Listener() {
        @Override
        public void onSdkUiHidden() {
            GameSessionLogger.this.onNetflixUiHidden();
        }

        @Override
        public void onSdkUiShown() {
            GameSessionLogger.this.onNetflixUiVisible();
        }
    };

    private final AppLifecycle.ForegroundListener activityListener = new AppLifecycle.ForegroundListener() {
        @Override
        public void onForeground(AppLifecycle monitor) {
            GameSessionLogger.this.onForeground();
        }

        @Override
        public void onBackground(AppLifecycle monitor) {
            GameSessionLogger.this.onBackground();
        }
    };

    public GameSessionLogger(AgentRepository serviceManager, GameplayTracker stateSource, GameStateListener gameStateListener) {
        this.stateSource = stateSource;
        this.gameStateListener = gameStateListener;
        // Heartbeats run on the service manager's handler thread, not on the caller's thread.
        this.handler = new Handler(serviceManager.getHandlerThread().getLooper());
        final Object[] logArgs = new Object[2];
        this.appState = serviceManager.getTracker();
        this.appState.addForegroundListener(this.activityListener);
        // The lifecycle tracker is cast to SdkUiVisibility, so it must implement both types or
        // construction throws ClassCastException.
        this.visibility = (SdkUiVisibility) this.appState;
        this.visibility.addSdkUiListener(this.uiListener);
        this.userAgent = serviceManager.getAgent(UserAgent.class);
        boolean isUserActive = this.userAgent.isCurrentProfileActivated();
        boolean isAppInForeground = this.appState.isInForeground();
        boolean isUiVisible = this.visibility.isSdkUiVisible();
        logArgs[0] = isUserActive;
        logArgs[1] = isAppInForeground;
        Log.logf("nf_gameSession_logging", "User signed in: %b, app in foreground: %b", logArgs);
        // Starts at once only when the profile is signed in, the app is in the foreground and no
        // SDK UI is showing; otherwise a later callback starts the game.
        if (isUserActive && isAppInForeground && !isUiVisible) {
            this.startGame("reportInitState");
        }

        // The first heartbeat is posted immediately, and sendHeartbeat reschedules itself from
        // then on.
        this.handler.post(this.heartbeatRunnable);
        // Logs the initial state with the previous state set to none, since no transition came
        // before it.
        Logger.INSTANCE.logEvent(new AppStateChanged(this.appState.isInForeground() ? AppStateType.foregrounded : AppStateType.backgrounded, AppStateType.none, this.stateSource.sessionId(), null, null));
    }

    /**
     * Removing pending callbacks first collapses duplicates. If onForeground posted a delayed run
     * while another run was already queued, whichever runs first cancels the other, so at most one
     * chain continues. In the background nothing is rescheduled, and the chain stays stopped until
     * onForeground posts again.
     */
    private void sendHeartbeat() {
        this.handler.removeCallbacks(this.heartbeatRunnable);
        if (this.appState.isInForeground()) {
            Logger.INSTANCE.logEvent(new AppHeartbeat());
            this.stateSource.heartbeat();
            this.handler.postDelayed(this.heartbeatRunnable, HEARTBEAT_INTERVAL_MS);
        }

    }

    /**
     * Calling this again while a game is in progress only writes a log line. On a real start the
     * tracker is started before the listener receives onGameStarted; origin only tags the log
     * line.
     */
    private void startGame(String origin) {
        synchronized(this.lock) {
            if (this.gameInProgress.get()) {
                Log.logf("nf_gameSession_logging", "%s:: setGameStarted called but game already in progress", origin);
            } else {
                this.gameInProgress.set(true);
                Log.logf("nf_gameSession_logging", "%s:: Game started for logging purpose...", origin);
                this.stateSource.start();
                this.gameStateListener.onGameStarted();
            }
        }
    }

    /**
     * Mirrors startGame, but it only stops the tracker and makes no listener call.
     */
    private void stopGame(String origin) {
        synchronized(this.lock) {
            if (!this.gameInProgress.get()) {
                Log.logf("nf_gameSession_logging", "%s:: setGameStopped called but game not in progress", origin);
            } else {
                this.gameInProgress.set(false);
                Log.logf("nf_gameSession_logging", "%s:: Game stopped for logging purpose...", origin);
                this.stateSource.stop();
            }
        }
    }

    /**
     * When signed out, it stops any running game and resets the tracker on every call, even when
     * nothing was running. When signed in, it starts the game if the app is in the foreground,
     * without checking SDK UI visibility. It then resets the tracker only when both player ids are
     * present and differ: A to B resets, while null to B or A to A does not. A null event skips
     * the id check.
     */
    public final void updateGameState(PlayerAccessEvent playerAccessEvent) {
        final Object[] logArgs = new Object[2];
        boolean isUserActive = this.userAgent.isCurrentProfileActivated();
        boolean isAppInForeground = this.appState.isInForeground();
        logArgs[0] = isUserActive;
        logArgs[1] = isAppInForeground;
        Log.logf("nf_gameSession_logging", "updateGameState playerAccessEvent userSignedIn: %s, appInForeground: %s", logArgs);
        if (!isUserActive) {
            if (this.gameInProgress.get()) {
                this.stopGame("updateGameState:: SignedOut use case");
            }

            this.stateSource.reset("profile change");
        } else {
            if (isAppInForeground && !this.gameInProgress.get()) {
                this.startGame("updateGameState:: SignedIn use case");
            }

            if (playerAccessEvent != null) {
                String prevPlayerId = (String) Optional.ofNullable(playerAccessEvent.getPrevious()).map(PlayerAccessInfo::getPlayerId).orElse(null);
                String currentPlayerId = (String) Optional.ofNullable(playerAccessEvent.getCurrent()).map(PlayerAccessInfo::getPlayerId).orElse(null);
                if (prevPlayerId != null && currentPlayerId != null && !prevPlayerId.equals(currentPlayerId)) {
                    this.stateSource.reset("profile change");
                }
            }
        }

    }

    /**
     * Reads the foreground state again instead of trusting the callback, and stops the game only
     * if the profile is signed in. The heartbeat is not cancelled here; its next run sees the
     * background and does not reschedule.
     */
    void onBackground() {
        final Object[] logArgs = new Object[2];
        boolean isUserActive = this.userAgent.isCurrentProfileActivated();
        boolean isAppInForeground = this.appState.isInForeground();
        logArgs[0] = isUserActive;
        logArgs[1] = isAppInForeground;
        Log.logf("nf_gameSession_logging", "AppStateChanged:: foreground -> background userSignedIn: %s, inForeground: %s", logArgs);
        if (!isAppInForeground && isUserActive && this.gameInProgress.get()) {
            this.stopGame("onBackground");
        }

        Logger.INSTANCE.addContext(new EngagementState(EngagementType.inactive));
        Logger.INSTANCE.logEvent(new AppStateChanged(AppStateType.backgrounded, AppStateType.foregrounded, this.stateSource.sessionId(), null, null));
    }

    /**
     * Called when the SDK UI closes, so visibility is not checked again before starting.
     */
    void onNetflixUiHidden() {
        final Object[] logArgs = new Object[3];
        boolean isUserActive = this.userAgent.isCurrentProfileActivated();
        boolean isAppInForeground = this.appState.isInForeground();
        logArgs[0] = isUserActive;
        logArgs[1] = isAppInForeground;
        logArgs[2] = this.gameInProgress.get();
        Log.logf("nf_gameSession_logging", "onNetflixUiHidden: userSignedIn: %s, appInForeground: %s, gameInProgress: %b", logArgs);
        if (isUserActive && isAppInForeground && !this.gameInProgress.get()) {
            this.startGame("onNetflixUiHidden");
        }

    }

    /**
     * The heartbeat resumes after a full interval rather than immediately. The game starts only if
     * the profile is signed in, the app is really in the foreground and the SDK UI is not showing.
     */
    void onForeground() {
        final Object[] logArgs = new Object[2];
        boolean isUserActive = this.userAgent.isCurrentProfileActivated();
        boolean isAppInForeground = this.appState.isInForeground();
        logArgs[0] = isUserActive;
        logArgs[1] = isAppInForeground;
        Log.logf("nf_gameSession_logging", "AppStateChanged:: background -> foreground userSignedIn: %s, inForeground: %s", logArgs);
        Logger.INSTANCE.addContext(new EngagementState(EngagementType.active));
        Logger.INSTANCE.logEvent(new AppStateChanged(AppStateType.foregrounded, AppStateType.backgrounded, this.stateSource.sessionId(), null, null));
        this.handler.postDelayed(this.heartbeatRunnable, HEARTBEAT_INTERVAL_MS);
        if (isAppInForeground && isUserActive && !this.visibility.isSdkUiVisible() && !this.gameInProgress.get()) {
            this.startGame("onForeground");
        }

    }

    /**
     * Read from the tracker on each call rather than cached here.
     */
    public final String getSessionId() {
        return this.stateSource.sessionId();
    }

    /**
     * Opening the SDK UI stops the game. Foreground state is not checked, only that the profile is
     * signed in and a game is running.
     */
    void onNetflixUiVisible() {
        final Object[] logArgs = new Object[1];
        boolean isUserActive = this.userAgent.isCurrentProfileActivated();
        logArgs[0] = isUserActive;
        Log.logf("nf_gameSession_logging", "onNetflixUiVisible userSignedIn: %s", logArgs);
        if (isUserActive && this.gameInProgress.get()) {
            this.stopGame("onNetflixUiVisible");
        }

    }
}
