package com.netflix.mediaclient.ui

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the answers to the SDK's notification permission requests: an activity asks through
 * the launcher of [createPermissionRequestLauncher], and every answer (granted or not) is emitted
 * on [notificationPermissionFlow].
 */
object NotificationPermissionStateManager {
    /** Answers are not replayed: a collector sees only the answers given after it started. */
    private val permissionResults = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Registers a permission request on [activity] (call it before the activity is started) whose
     * answer is emitted on [notificationPermissionFlow].
     */
    @JvmStatic
    fun createPermissionRequestLauncher(activity: ComponentActivity): ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            permissionResults.tryEmit(granted)
        }

    /** The answers to the notification permission requests, as they come. */
    @JvmStatic
    fun notificationPermissionFlow(): Flow<Boolean> = permissionResults.asSharedFlow()
}
