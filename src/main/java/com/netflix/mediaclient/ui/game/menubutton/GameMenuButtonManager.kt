/*
 * Tracks at most one menu button popup per activity, keyed by the activity's hashCode, and answers
 * position and visibility queries about it. Public show and hide calls return a NetflixResult at
 * once and launch the actual work on this scope. showPopup and hideHolder run on the main
 * dispatcher and update the holder map there. Activity lifecycle callbacks registered at
 * construction dismiss and drop the holder when its activity finishes or is destroyed. The query
 * methods read the map directly and treat a holder marked not showing the same as no holder.
 */
package com.netflix.mediaclient.ui.game.menubutton

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.android.app.SimpleActivityLifecycleCallbacks
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindow
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowBottomAligned
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowTopAligned
import com.netflix.mediaclient.ui.impl.SdkUICL
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Core implementation of [GameMenuButtonInfoProvider].
 * Also manages [GameMenuButtonPopupWindow].
 * @param sdkUILogCl [SdkUICL] Log class
 * @param context [CoroutineContext] Optional [CoroutineContext], if no context is provided,
 *     * then [Dispatchers.Main] with a [SupervisorJob] and [CoroutineName]("GameMenuButtonManager")
 *     * will be used.
 */
internal class GameMenuButtonManager constructor(
    private val sdkUILogCl: SdkUICL,
    application: Application,
    context: CoroutineContext = Dispatchers.Main + SupervisorJob() + CoroutineName("GameMenuButtonManager"),
) : GameMenuButtonInfoProvider,
    CoroutineScope {
    /**
     *
     *
     * POPUP WINDOW
     *
     *
     */
    data class GamesMenuPopupWindowHolder(
        val gameMenuButtonPopupWindow: GameMenuButtonPopupWindow,
        val isShowing: Boolean,
        val location: Location,
    )

    /**
     * Every launch in this class runs on this context, which by default uses the main dispatcher
     * under a SupervisorJob, so one failed launch does not cancel the others.
     */
    override val coroutineContext: CoroutineContext = context

    /**
     * One entry per activity hashCode; an entry can stay in the map with isShowing false after a
     * hide, so its window can be reused.
     */
    private val holders = mutableMapOf<Int, GamesMenuPopupWindowHolder>()
    /**
     * Set only by show when it receives a non-null agent, then passed to every popup shown
     * afterwards.
     */
    private var userAgent: UserAgent? = null

    // Manages cleaning up, and closing GameMenuPopupWindow, onPause, and onDestroy
    init {
        // The registration is never removed, so these callbacks stay attached to the application
        // for as long as it holds them.
        application.registerActivityLifecycleCallbacks(
            object : SimpleActivityLifecycleCallbacks() {
                override fun onActivityPaused(activity: Activity) {
                    // A plain pause keeps the popup, so it is still there on resume; only a
                    // finishing activity is cleaned up here, and destroy covers the rest.
                    if (activity.isFinishing) {
                        cleanUpGameMenuPopupWindow(activity.hashCode())
                    }
                }

                override fun onActivityDestroyed(activity: Activity) {
                    cleanUpGameMenuPopupWindow(activity.hashCode())
                }
            },
        )
    }

    private fun cleanUpGameMenuPopupWindow(activityHashCode: Int) {
        // The entry is removed only after the dismiss in hideHolder has run, so the window is
        // dismissed before the map loses its reference.
        launch {
            hideHolder(activityHashCode)
            holders.remove(activityHashCode)
        }
    }

    private fun createGamesMenuPopupWindow(
        activity: Activity,
        coroutineScope: CoroutineScope,
        location: Location,
        sdkUILogCl: SdkUICL
    ): GameMenuButtonPopupWindow {
        return when (location) {
            // The two bottom locations get the bottom-aligned window; every other location falls
            // back to the top-aligned one.
            Location.BottomRight, Location.BottomLeft -> {
                GameMenuButtonPopupWindowBottomAligned(
                    activity = activity,
                    coroutineScope = coroutineScope,
                    closeCallback = { sdkUILogCl.logNetflixAccessMenuClosed() },
                    signOutCallback = { sdkUILogCl.logNetflixAccessSignOut() }
                )
            }

            else -> {
                GameMenuButtonPopupWindowTopAligned(
                    activity = activity,
                    coroutineScope = coroutineScope,
                    closeCallback = { sdkUILogCl.logNetflixAccessMenuClosed() },
                    signOutCallback = { sdkUILogCl.logNetflixAccessSignOut() },
                )
            }
        }
    }

    private suspend fun hideHolder(activityHashCode: Int) {
        withContext(Dispatchers.Main) {
            holders[activityHashCode]?.let {
                it.gameMenuButtonPopupWindow.dismiss()
                // Only the flag changes, so a later show at the same location can call show again
                // on this dismissed window.
                holders[activityHashCode] = it.copy(isShowing = false)
                sdkUILogCl.logHideNetflixAccessButtonApi()
            }
        }
    }

    /**
     * Shows a [GameMenuButtonPopupWindow] for the [activity] at [location], reusing the
     * existing one if it is already placed at the same location.
     * @param activity [Activity] that is managing [GameMenuButtonPopupWindow]
     * @param showWelcomeMessage Optional value to determine if the welcome message is shown.
     *     Defaults to true.
     */
    private suspend fun showPopup(
        activity: Activity,
        location: Location,
        showWelcomeMessage: Boolean = true
    ) {
        withContext(Dispatchers.Main) {
            val activityHashCode = activity.hashCode()

            holders[activityHashCode]?.let { holder ->
                if (holder.location == location) {
                    holders[activityHashCode] =
                        holder.copy(
                            isShowing = true
                        )
                    holders[activityHashCode]?.gameMenuButtonPopupWindow?.show(
                        this@GameMenuButtonManager.userAgent,
                        activity,
                        location,
                        showWelcomeMessage
                    )

                    return@withContext
                } else {
                    hideHolder(activityHashCode)
                }
            }

            // Building a new holder replaces any entry for this activity, including one that
            // hideHolder just marked as hidden.
            holders[activityHashCode] =
                GamesMenuPopupWindowHolder(
                    this@GameMenuButtonManager.createGamesMenuPopupWindow(
                        activity,
                        CoroutineScope(coroutineContext + SupervisorJob()),
                        location,
                        this@GameMenuButtonManager.sdkUILogCl
                    ),
                    true,
                    location = location
                )

            holders[activityHashCode]?.gameMenuButtonPopupWindow?.show(
                this@GameMenuButtonManager.userAgent,
                activity,
                location,
                showWelcomeMessage
            )
        }
    }

    /**
     * See [GameMenuButtonPopupWindow.reset]
     */
    fun reset() {
        GameMenuButtonPopupWindow.reset()
    }

    /**
     * Cleans up all instances of [GameMenuButtonPopupWindow].
     */
    fun clearAll() {
        reset()
        // The keys are copied first because each cleanup later removes its entry from the map.
        holders.keys.toList().forEach(this::cleanUpGameMenuPopupWindow)
    }

    /**
     * Built from the content view's screen position and size. For example, a view at (100, 200)
     * that is 50 by 40 gives Rect(100, 200, 150, 240). If no showing popup exists for the
     * activity, the result is an empty Rect.
     */
    override fun getRectOnScreen(activity: Activity) =
        holders[activity.hashCode()]
            ?.takeIf { it.isShowing }
            ?.gameMenuButtonPopupWindow
            ?.let { popupWindow ->
                val location = IntArray(2)
                popupWindow.contentView.getLocationOnScreen(location)
                Rect(
                    location[0],
                    location[1],
                    location[0] + popupWindow.contentView.width,
                    location[1] + popupWindow.contentView.height,
                )
            }
            ?: Rect()

    /**
     * Returns null both when no holder exists and when the holder is hidden.
     */
    override fun getLocation(activity: Activity): Location? =
        holders[activity.hashCode()]
            ?.takeIf { it.isShowing }
            ?.location

    /**
     * Returns false unless a showing popup reports that its header text is visible.
     */
    override fun isWelcomeMessageShowing(activity: Activity): Boolean =
        holders[activity.hashCode()]
            ?.takeIf { it.isShowing }
            ?.gameMenuButtonPopupWindow
            ?.isHeaderTextShowing
            ?: false

    /**
     * Hides the popup window shown for [activity].
     */
    fun hide(activity: Activity): NetflixResult<Unit> =
        activity.hashCode()
            .let { key ->
                launch {
                    hideHolder(key)
                }

                // Success is reported before the launched hide runs, even if the activity has no
                // popup.
                NetflixResult.withData(Unit)
            }

    /**
     * Shows the popup window for [activity] if the user is logged in.
     */
    fun show(
        userAgent: UserAgent?,
        activity: Activity,
        location: Location
    ): NetflixResult<Unit> = if (userAgent?.let { this.userAgent = it; it.isUserLoggedIn() } == true) {
        // The agent is cached only when it is non-null, and that happens before the login check,
        // so a logged-out agent still replaces the cached one.
        sdkUILogCl.logShowNetflixAccessButtonApi()

        launch {
            showPopup(
                activity,
                location
            )
        }

        NetflixResult.withData(Unit)
    } else {
        // Returned when the agent is null or reports no logged-in user; nothing is launched in
        // that case.
        NetflixResult.withError(-3)
    }
}
