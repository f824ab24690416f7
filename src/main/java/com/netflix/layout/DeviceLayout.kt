package com.netflix.layout

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The kind of device an SDK screen is shown on: [isTelevision] for a TV (no touch, no clipboard
 * or browser a player would use).
 */
class DeviceLayoutState private constructor(val isTelevision: Boolean) {
    companion object {
        /** The device of [activity]'s screen. */
        @JvmStatic
        fun from(activity: Activity): DeviceLayoutState {
            val uiModeManager = activity.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            return DeviceLayoutState(uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION)
        }
    }
}

/** The [DeviceLayoutState] of the content being composed; null outside [DeviceLayout]. */
val LocalDeviceLayoutState = staticCompositionLocalOf<DeviceLayoutState?> { null }

/** Composes [content] with [state] as its [LocalDeviceLayoutState]. */
@Composable
fun DeviceLayout(state: DeviceLayoutState, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDeviceLayoutState provides state, content = content)
}
