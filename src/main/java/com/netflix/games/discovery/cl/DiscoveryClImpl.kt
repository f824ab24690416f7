package com.netflix.games.discovery.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.CrossPlatformSharedMetadata
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.mediaclient.LogTag
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class DiscoveryClImpl : DiscoveryCl {

    /**
     * Deduplication follows TrackingInfo equality: an equal instance counts as seen until
     * clearSeen empties the set.
     */
    private val seen: MutableSet<TrackingInfo> = mutableSetOf()
    private val presentedOnce = AtomicBoolean(false)
    private val clLogger = ClLoggerImpl()
    private val errorLogger = ErrorReporter(clLogger)

    companion object : LogTag("DiscoveryClImpl")

    /**
     * A fresh random UUID string on every call.
     */
    override fun generateId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Adds a Presented event to the log stream once
     */
    fun logPresentedOnce(view: AppView) {
        // Only the first call on this instance logs; no code here sets the flag back to false.
        if (presentedOnce.get()) return
        presentedOnce.set(true)
        Logger.logEvent(Presented(view, false, null))
    }

    /**
     * Adds a Presented event to the log stream only if we have
     * not already seen it since [[clearSeen]] has been last called
     */
    override fun logPresented(trackingInfo: TrackingInfo) {
        // add returns false when an equal element is already present, so repeats log nothing.
        if (!seen.add(trackingInfo)) return
        Logger.logEvent(
            Presented(
                AppView.boxArt,
                false,
                trackingInfo
            )
        )
    }

    /**
     * Adds a CrossPlatformSharedMetadata event to the log stream
     */
    override fun logSharedMetadata(trackingInfo: TrackingInfo, metadataName: String) {
        Logger.logEvent(
            CrossPlatformSharedMetadata(
                metadataName,
                trackingInfo
            )
        )
    }

    /**
     * Clears the "cache" of previously seen [[TrackingInfo]] objects
     */
    override fun clearSeen() {
        seen.clear()
    }

    /**
     * Adds a Selected event to the log stream
     */
    fun logSelected(view: AppView, command: CommandValue) {
        Logger.logEvent(
            Selected(
                view,
                null,
                command,
                null
            )
        )
    }

    /**
     * Adds a Selected event to the log stream for Boxart
     */
    override fun logSelected(trackingInfo: TrackingInfo) {
        Logger.logEvent(
            Selected(
                AppView.boxArt,
                null,
                CommandValue.SelectCommand,
                trackingInfo
            )
        )
    }

    /**
     * Reports a network error through the CL error logger
     */
    override fun logError(message: String, cause: Throwable?) {
        // Every error is reported as a network error, e.g. "timeout" becomes
        // "GameDiscoveryNetworkError: timeout".
        errorLogger.reportError(
            ErrorType.network,
            "GameDiscoveryNetworkError: $message",
            "Unknown"
        )
    }

    fun logLaunchOrInstallPresented(
        trackingInfo: TrackingInfo,
        launch: Boolean
    ) {
        val view = if (launch) AppView.gameLaunchButton else AppView.gameInstallButton
        // Box art is logged with the button but skips the seen set, so repeated calls log it
        // again.
        Presented(
            AppView.boxArt,
            false,
            trackingInfo
        ).also { Logger.logEvent(it) }
        Presented(
            view,
            false,
            trackingInfo
        ).also { Logger.logEvent(it) }
    }

    override fun logGameDetailsNavigation(trackingInfo: TrackingInfo) {
        // Navigation to the Game Details page
        val navigate = Navigate(
            AppView.gameDetails,
            null,
            CommandValue.ViewGameDetailsCommand,
            trackingInfo
        )

        // Navigate is the outer session; NavigationLevel starts inside it.
        val toGameDetails = Logger.startSession(navigate)

        val navigationLevel = Logger.startSession(
            NavigationLevel(
                AppView.gameDetails,
                trackingInfo
            )
        )

        // Sessions close in reverse order of start, so the inner level ends before its enclosing
        // navigate session.
        Logger.endSession(navigationLevel)
        Logger.endSession(toGameDetails)

        // The box-art selection is logged only after both sessions have closed.
        Logger.logEvent(
            Selected(
                AppView.boxArt,
                null,
                CommandValue.ViewGameDetailsCommand,
                trackingInfo
            )
        )
    }

    fun logLaunchOrInstallSelected(
        trackingInfo: TrackingInfo,
        launch: Boolean
    ) {
        val view = if (launch) AppView.gameLaunchButton else AppView.gameInstallButton
        // One flag picks both the view and the command, so launch view always pairs with launch
        // command.
        val command = if (launch) CommandValue.GameLaunchCommand else CommandValue.GameInstallCommand

        Logger.logEvent(
            Selected(
                view,
                null,
                command,
                trackingInfo
            )
        )
    }

    /**
     * The menu's name for [logSelected] of a view and command.
     */
    fun logCommand(view: AppView, command: CommandValue) = logSelected(view, command)

    /**
     * The menu's name for [logPresentedOnce].
     */
    fun logImpression(view: AppView) = logPresentedOnce(view)

    /**
     * The game details page's name for [logLaunchOrInstallPresented]: the page is shown with its
     * launch button when the game is [installed], else with its install button.
     */
    fun trackPagePresented(trackingInfo: TrackingInfo, installed: Boolean) =
        logLaunchOrInstallPresented(trackingInfo, installed)

    /**
     * The game details page's name for [logLaunchOrInstallSelected]: its play button opened the
     * [installed] game, or its store page.
     */
    fun trackGameCardClick(trackingInfo: TrackingInfo, installed: Boolean) =
        logLaunchOrInstallSelected(trackingInfo, installed)
}
