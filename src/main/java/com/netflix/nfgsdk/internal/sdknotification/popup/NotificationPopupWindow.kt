package com.netflix.nfgsdk.internal.sdknotification.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.WindowUtils
import com.netflix.mediaclient.util.l10n.LocaleContextWrapper
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

/**
 * A popup window which shows a [NotificationsView] at the top of the screen
 */
public class NotificationPopupWindow(
  context: Context,
  private val buttonInfoProvider: GameMenuButtonInfoProvider,
) : NetflixPopupWindow(context) {
  val animationTimeMs =
    context.resources.getInteger(
      R.integer.activity_transition_anim_time_ms,
    )
  private var notificationsView: NotificationsView? = null
  private var activityRef: WeakReference<Activity>? = null

  override fun dismiss() {
    // Drop the view and activity references so a dismissed window holds neither.
    notificationsView = null
    activityRef?.clear()
    activityRef = null
    super.dismiss()
  }

  override fun getHorizontalMargin(gravity: Int): Int {
    var horizontalMargin = 0
    activityRef?.get()?.let { activity ->
      val screenWidth = WindowUtils.windowBounds(activity).width()
      val buttonRect = buttonInfoProvider.getRectOnScreen(activity)
      // This applies only for a top-right button with right/top gravity. It offsets the popup so
      // its right edge meets the button's left edge. For example, width 2400 with button left 2200
      // adds 200.
      if (buttonInfoProvider.getLocation(activity) == Location.TopRight &&
        gravity == (Gravity.RIGHT or Gravity.TOP)
      ) {
        horizontalMargin = screenWidth - buttonRect.left
      }
    }
    return horizontalMargin + super.getHorizontalMargin(gravity)
  }

  /**
   * Shows [notificationsView] and keeps it shown for the configured duration while
   * [nextAction] runs, then waits for [nextAction] to complete
   */
  suspend fun showNotification(
    activity: Activity,
    notificationsView: NotificationsView,
    nextAction: suspend () -> Unit,
  ) {
    activityRef = WeakReference(activity)
    this.notificationsView = notificationsView
    val layoutDirection =
      TextUtils.getLayoutDirectionFromLocale(
        LocaleContextWrapper.wrap(activity).resources.configuration.locales[0],
      )
    // RTL locales anchor at top-left, others at top-right; the first configured locale decides.
    val gravity =
      if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
        Gravity.LEFT or Gravity.TOP
      } else {
        Gravity.RIGHT or Gravity.TOP
      }

    // Show popup window for the notification
    show(activity, gravity)
    // nextAction starts 300 ms after showing and runs alongside the display delay. The function
    // returns only once both have finished.
    val job =
      CoroutineScope(coroutineContext).async {
        delay(300L) // Wait a little before running nextAction
        nextAction()
      }

    // Show notification for the default duration if the value is not set in app
    val showDurationMs =
      PreferenceUtils.getStringPref(
        activity,
        "notification_delay_duration",
        "",
      )
        .let { if (it.isNullOrEmpty()) 2400L else it.toLong() }
    delay(showDurationMs)
    job.await() // Wait for nextAction to complete
  }

  // Sets the notification view as the window content
  override fun updateContentView(context: Context) {
    // This uses whatever view showNotification stored, which is null after dismiss.
    setContentView(notificationsView)
  }
}
