/*
 * Builds one AchievementNotificationView on each call, adds it to the container, and runs an
 * entry, hold and exit sequence while the caller suspends. One achievement shows its localized
 * title under a fixed heading, and several share one batched message. The entry's start offset
 * comes from the container's screen position and is reused as the exit target, so the view leaves
 * the way it came. Views stay in the container after exiting until clear removes all children.
 */
package com.netflix.nfgsdk.internal.achievements.ui.notification.popup

import android.view.View
import android.view.ViewGroup
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NotificationStack(val container: ViewGroup) {
    suspend fun show(
        achievements: List<Achievement>,
        onClick: (achievements: List<Achievement>) -> (Unit),
        onShown: (achievements: List<Achievement>) -> (Unit),
    ) {
        // An empty list returns at once, without adding a view or calling onShown or onClick.
        if (achievements.isEmpty()) return

        val notificationView = AchievementNotificationView(container.context)

        // For example, one achievement sets body to its localizedTitle and title to the single
        // heading. Two or more set only body, so title's setter never runs.
        if (achievements.size == 1) {
            notificationView.body = achievements[0].localizedTitle
            notificationView.title = container.resources.getString(
                R.string.achievement_notification_single_title
            )
        } else {
            notificationView.body = container.resources.getString(
                R.string.achievement_notification_batched_title
            )
        }

        // The listener removes itself before invoking the callback.
        notificationView.setOnClickListener {
            notificationView.setOnClickListener(null)
            onClick(achievements)
        }

        container.addView(notificationView)
        // map makes a new list, so onShown gets a different list object from the one the click
        // listener passes to onClick. It fires after addView but before the entry animation
        // starts.
        onShown(achievements.map { it })
        playNotification(notificationView)
    }

    fun clear() {
        container.removeAllViews()
    }

    /**
     * getLocationOnScreen fills x at index 0 and y at index 1, so this returns the container's top
     * edge in screen pixels.
     */
    private fun containerTop(): Int {
        val loc = IntArray(2)
        container.getLocationOnScreen(loc)
        return loc[1]
    }

    /**
     * Suspend until the play notification animation finishes. Cancellation of the coroutine will
     * immediately stop the animation.
     */
    private suspend fun playNotification(notificationView: NotificationsView) {
        // Resumes with the start offset once the entry animation ends, and that value becomes the
        // exit target.
        val endOffset = suspendCancellableCoroutine<Int> {
            // Cancelling the coroutine cancels the running animation.
            it.invokeOnCancellation { notificationView.animate().cancel() }

            // A view that is laid out and has no pending layout request can animate right away.
            // Otherwise its size and position are not final yet.
            if (notificationView.isLaidOut && !notificationView.isLayoutRequested) {
                // The negated sum of the container's screen top and its height. For example, top
                // 100 and height 300 give -400.
                val animateTo = -(containerTop() + container.height)
                notificationView.animationIn(
                    animationDuration = TRANSITION_DURATION,
                    startY = animateTo,
                    endListener = { it.resume(animateTo) }
                )
            } else {
                // View needs to do a layout pass first so we can know the translationFromSelf value
                // Wait until that layout pass and then trigger the animation
                notificationView.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // Removed first, so later layout changes neither restart the animation
                            // nor resume the continuation a second time.
                            v.removeOnLayoutChangeListener(this)
                            val animateTo = -(containerTop() + container.height)
                            notificationView.animationIn(
                                animationDuration = TRANSITION_DURATION,
                                startY = animateTo,
                                endListener = { it.resume(animateTo) }
                            )
                        }
                    }
                )
            }
        }

        // Holds the notification for 2400 ms. Because delay is cancellable, cancelling here skips
        // the exit animation entirely.
        delay(NOTIFICATION_SHOW_DURATION)

        suspendCancellableCoroutine<Unit> {
            // Cancelling the coroutine cancels the running animation.
            it.invokeOnCancellation { notificationView.animate().cancel() }

            // Clicks stop being handled once the exit starts, so onClick can only fire during the
            // entry and the hold.
            notificationView.setOnClickListener(null)
            // Moves out to endOffset, the same offset the entry started from.
            notificationView.animationOut(
                animationDuration = TRANSITION_DURATION,
                endY = endOffset,
                endListener = { it.resume(Unit) }
            )
        }
    }

    companion object {
        /**
         * Duration in milliseconds of both the entry and the exit animation.
         */
        private const val TRANSITION_DURATION = 300L
        /**
         * Hold time in milliseconds. One full cycle is 300 + 2400 + 300 = 3000 ms, plus any wait
         * for a layout pass.
         */
        private const val NOTIFICATION_SHOW_DURATION = 2400L
    }
}
