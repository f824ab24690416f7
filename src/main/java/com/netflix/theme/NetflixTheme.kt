package com.netflix.theme

import android.app.Activity
import androidx.compose.runtime.Composable
import com.netflix.compose.ActivityHelper
import com.netflix.compose.ComposeHost

/**
 * The theme set-up of an Activity's Compose content: the Activity's [ActivityHelper] (its
 * environment and image source).
 */
object NetflixThemeConfig {
    fun from(activity: Activity): ActivityHelper = ActivityHelper.createHelper(activity)
}

/** Composes [content] as an SDK screen of [helper]'s Activity (hands on to [ComposeHost]). */
@Composable
fun NetflixTheme(helper: ActivityHelper, content: @Composable () -> Unit) {
    helper.ComposeHost(content)
}
