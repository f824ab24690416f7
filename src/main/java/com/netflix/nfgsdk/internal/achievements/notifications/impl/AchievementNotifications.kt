/*
 * Shows pending achievement notifications over one activity at a time and moves them as activities
 * pause and resume. The constructor attaches to the current activity if it is still alive, then
 * registers lifecycle callbacks on the application. Each showFor call clears the previous job and
 * reference, stores a weak reference to the new activity, and launches a job that waits for the
 * first non-empty batch of pending notifications and shows it on the main thread. The job and
 * activityRef fields are the shared state: resetNotifications clears both, and showFor must call
 * it first so only one job stays active.
 */
package com.netflix.nfgsdk.internal.achievements.notifications.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.android.app.SimpleActivityLifecycleCallbacks
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementNotificationsService
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementNotifier
import com.netflix.nfgsdk.internal.achievements.notifications.api.NotificationStore
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows notifications for pending achievements over the currently resumed activity.
 */
class AchievementNotifications(
    activityProvider: AppLifecycle,
    accountId: String?,
    context: Context,
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + SupervisorJob() + CoroutineName("AchievementNotificationsImpl")
) : AchievementNotificationsService, CoroutineScope {
  // Notifications follow the resumed activity: pausing it resets them, resuming another activity restarts them there.
  private val store: NotificationStore = NotificationStoreImpl(accountId)
  private var job: Job? = null
  private val lifecycleCallbacks = object : SimpleActivityLifecycleCallbacks() {
    override fun onActivityPaused(activity: Activity) {
      // Pauses of activities other than the tracked one are ignored.
      activityRef?.get()?.takeIf { it == activity }?.let { resetNotifications() }
    }

    override fun onActivityResumed(activity: Activity) {
      // Resuming the tracked activity does nothing, but after a pause has cleared the reference
      // the same activity restarts.
      if (activityRef?.get() != activity) showFor(activity, delayStart = 500L)
    }
  }
  private val refresh: suspend () -> Unit = {
    withContext(Dispatchers.IO) {
      // Re-fetches achievements and updates them by id, and skips the update when the fetch
      // returns none.
      repo.fetchAchievements().map { it.id() }.takeIf { it.isNotEmpty() }?.let { repo.updateAchievements(it) }
    }
  }
  val repo: AchievementsRepo = AchievementsRepoProvider.achievementsRepo()
  private var activityRef: WeakReference<Activity>? = null
  val notifier: AchievementNotifier by lazy { AchievementNotifierImpl(store) }

  init {
    // Finishing or destroyed activities are skipped so the job is never attached to a dead window.
    activityProvider.currentActivity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { showFor(it, delayStart = 500L) }
    (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  private fun resetNotifications() {
    activityRef = null
    job?.cancel()
    job = null
    // Dismissal runs in its own coroutine because the cancelled job can no longer do it.
    launch { notifier.dismiss() }
  }

  private fun showFor(activity: Activity, delayStart: Long? = null) {
    resetNotifications()
    activityRef = WeakReference(activity)
    job = launch {
      delayStart?.let { delay(delayStart) }
      // Empty batches are filtered out, and if the flow ends without a non-empty batch, nothing is
      // shown.
      repo.pendingNotifications().filter { it.isNotEmpty() }.firstOrNull()?.let { pendingNotificationDescriptions ->
        withContext(Dispatchers.Main) {
          // The reference is read again on the main thread because a reset during the wait may
          // have set it to null.
          activityRef?.let { activityRef ->
            notifier.show(activityRef, pendingNotificationDescriptions) { refresh() }
            // Once shown, start listening again for the next batch on the same activity.
            activityRef.get()?.let { showFor(activity = it) }
          }
        }
      }
    }
  }

  companion object
}
