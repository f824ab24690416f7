package com.netflix.environment

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The Activity an SDK screen's Compose content runs in, handed down the composition so that
 * content below the screen can reach its host without a Context cast.
 */
class ActivityEnvironment private constructor(val activity: Activity) {
    companion object {
        @JvmStatic
        fun from(activity: Activity): ActivityEnvironment = ActivityEnvironment(activity)
    }
}

/**
 * The [ActivityEnvironment] of the content being composed; null outside [ProvideActivityEnvironment].
 */
val LocalActivityEnvironment = staticCompositionLocalOf<ActivityEnvironment?> { null }

/**
 * Composes [content] with [environment] as its [LocalActivityEnvironment].
 */
@Composable
fun ProvideActivityEnvironment(environment: ActivityEnvironment, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalActivityEnvironment provides environment, content = content)
}
