/*
 * Adapts the AccessApi surface onto a PlayerAccessApi delegate by forwarding each call. Methods
 * that return data launch a coroutine in this object's own scope, which runs on Dispatchers.IO
 * unless another context is passed in. There they await the suspending delegate call, then switch
 * to Dispatchers.Main to hand the result to the caller's callback, so callbacks run on the main
 * thread. Button visibility and event-handler registration call the delegate directly on the
 * caller's thread. initialize and release are suspending pass-throughs to the delegate.
 */
package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.Callback
import com.netflix.games.log.Loggable
import com.netflix.games.log.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

internal class AccessClientImpl(
    val accessDelegate: PlayerAccessApi,
    private val logger: Logger,
    private val tag: String = "AccessClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : AccessApi, Loggable, CoroutineScope {
    private val mutex = Mutex()

    suspend fun initialize() {
        accessDelegate.initialize()
    }

    suspend fun release() {
        accessDelegate.release()
    }

    override fun logTag(): String = tag

    /**
     * This is launched on the main dispatcher rather than the scope's default, so the delegate's
     * upgrade flow starts on the UI thread, and this method returns before that flow runs.
     */
    override fun presentUpgradeMembership() {
        launch(Dispatchers.Main) {
            accessDelegate.upgradeMembership()
        }
    }

    override fun getPlayerAuthorizationCode(callback: Callback<String>) {
        launch {
            // Only this result goes through logOnFailure before delivery; the other callback
            // methods pass delegate results on unchanged.
            val result = accessDelegate.getAuthorizationCode().logOnFailure()
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo>) {
        launch {
            val result = accessDelegate.getPlayerTransferInfo()
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        accessDelegate.hideAccessButton(activity)
    }

    override fun logger(): Logger = logger

    override fun registerEventHandler(handler: EventHandler) {
        accessDelegate.addEventListener(handler)
    }

    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        launch {
            // This passes false to requestAccess, whereas the deprecated
            // showNetflixAccessUIIfNecessary passes true and discards the result.
            val result = accessDelegate.requestAccess(false)
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun showNetflixAccessButton(activity: Activity) {
        // Without an explicit location, the button is placed at Location.TopRight.
        showNetflixAccessButton(activity, Location.TopRight)
    }

    override fun showNetflixAccessButton(activity: Activity, location: Location) {
        accessDelegate.showAccessButton(activity, location)
    }

    @Deprecated(
        "Use requestPlayerAccess instead",
        ReplaceWith(expression = "requestPlayerAccess()")
    )
    override fun showNetflixAccessUIIfNecessary() {
        launch {
            accessDelegate.requestAccess(true)
        }
    }

    override fun showParentalGateModal(callback: Callback<ParentalGateResult>) {
        launch {
            val result = accessDelegate.showParentalGate()
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun unregisterEventHandler(handler: EventHandler) {
        accessDelegate.removeEventListener(handler)
    }

    companion object
}
