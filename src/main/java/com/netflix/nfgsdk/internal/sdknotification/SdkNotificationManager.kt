/*
 * Queues notification popups and shows them one after another over the activity that is currently
 * tracked. Each provider passed to enqueue goes into an active list and is added to a pending
 * deque every time its change flow emits, and each addition pings a replayed shared flow. Tracking
 * an activity launches a job that waits, collects that flow, waits out any welcome message and
 * drains the deque on the main thread. Pausing the tracked activity cancels the job, and a popup
 * cancelled before its show callback fires goes back to the head of the deque.
 */
package com.netflix.nfgsdk.internal.sdknotification

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.android.app.SimpleActivityLifecycleCallbacks
import com.netflix.mediaclient.util.l10n.LocaleContextWrapper
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationPopupWindow
import com.netflix.nfgsdk.internal.sdknotification.provider.NotificationProvider
import java.lang.ref.WeakReference
import java.util.Deque
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class SdkNotificationManager(
    private val context: Context,
    private val appState: AppLifecycle,
    private val provider: GameMenuButtonInfoProvider,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("SdkNotificationManager"),
): CoroutineScope {

    /**
     * Concurrent because enqueue coroutines add to it while the tracking job polls from it.
     */
    private val pending: Deque<NotificationProvider> = ConcurrentLinkedDeque()
    /**
     * Guarded by mutex; providers are added by enqueue and removed only by reset.
     */
    private val active = mutableListOf<NotificationProvider>()
    private val mutex = Mutex()

    // Wakes the tracked activity's collector whenever the pending queue should be drained.
    private val activityChanged = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Weak so a finished activity can still be collected; a null result makes showNotification
     * skip its work.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var job: Job? = null

    private val lifecycleCallbacks: SimpleActivityLifecycleCallbacks = ActivityCallbacks()

    init {
        val activeActivity = appState.getCurrentActivity()
        if (activeActivity != null && !activeActivity.isFinishing && !activeActivity.isDestroyed) {
            // An activity that is already live waits 3000 ms before draining, while a resumed one
            // waits 1000 ms.
            trackActivity(activeActivity, 3.seconds.inWholeMilliseconds)
        }
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun trackActivity(activity: Activity, delay: Long) {
        clearActivity()
        activityRef = WeakReference(activity)
        job = launch {
            delay(delay)
            // Emissions made during the delay are not lost: the replayed value is delivered when
            // collection starts.
            activityChanged.collect {
                while (provider.isWelcomeMessageShowing(activity)) {
                    delay(0.5.seconds.inWholeMilliseconds)
                }
                // Loops until the deque is empty, so entries added during the drain are shown in
                // the same pass.
                while (pending.size > 0) {
                    pending.poll()?.let { notification ->
                        showNotification(notification)
                    }
                }
            }
        }
        // With replay = 1, this value is stored even though nobody is collecting yet, so the first
        // drain runs once the delay ends.
        activityChanged.tryEmit(Unit)
    }

    private fun clearActivity() {
        activityRef = null
        job?.cancel()
        job = null
    }

    private suspend fun showNotification(notification: NotificationProvider) {
            // If the activity is gone, the polled notification is dropped and not re-queued.
            val activeActivity = activityRef?.get()
            if (activeActivity != null) {
                // One id ties together the build, open, change and dismiss calls for this popup.
                val openMetricId = UUID.randomUUID().toString()
                withContext(Dispatchers.Main) {
                    val metricContext =
                        LocaleContextWrapper.wrap(activeActivity.applicationContext)
                    // A null view skips this notification, and the animation delay below is
                    // skipped too.
                    val view = notification.buildNotification(metricContext, openMetricId) ?: return@withContext
                    val popup = NotificationPopupWindow(
                        LocaleContextWrapper.wrap(activeActivity),
                        provider
                    )

                    var shown = false
                    try {
                        view.setOnClickListener {
                            // Clearing the listener makes a second tap a no-op, so open runs at
                            // most once.
                            it.setOnClickListener(null)
                            notification.open(activeActivity, openMetricId)
                        }

                        popup.showNotification(activeActivity, view) {
                            notification.notifyIfChanged(openMetricId)
                            shown = true
                        }

                        notification.dismiss(openMetricId)
                    } catch (_cancelled: CancellationException) {
                        Log.d("TAG", "checkAndShowNotification: cancelled")
                        // Re-queued at the front only when cancelled before the shown callback, so
                        // it is retried first on the next tracked activity.
                        if (!shown) {
                            pending.offerFirst(notification)
                        }
                    } finally {
                        popup.dismiss()
                    }
                    // The next poll waits for this animationTimeMs to pass.
                    delay(popup.animationTimeMs.toLong())
                }
            }
    }

    fun reset() {
        (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        clearActivity()
        pending.clear()
        // Without this, a later collector would replay the old emission and drain immediately.
        activityChanged.resetReplayCache()
        launch { mutex.withLock { active.clear() } }
    }

    fun enqueue(notification: NotificationProvider) {
        launch {
            mutex.withLock { active.add(notification) }
            // Every emission re-adds the same provider, so the deque can hold it more than once.
            notification.observeChanges().collect {
                pending.add(notification)
                activityChanged.emit(Unit)
            }
        }
    }

    private inner class ActivityCallbacks: SimpleActivityLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            // Resuming the already tracked activity keeps the running job; any other activity
            // replaces it.
            if (activityRef?.get() != activity) trackActivity(activity, 1.seconds.inWholeMilliseconds)
        }

        override fun onActivityPaused(activity: Activity) {
            if (activityRef?.get() == activity) clearActivity()
        }
    }

    companion object
}
