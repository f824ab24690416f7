/*
 * A broadcast receiver tied to one activity finishes that activity on the finish action and logs a
 * warning for any other action.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.netflix.mediaclient.Log

// Finishes the given activity when the finish broadcast is received.
internal class FinishNetflixActivitiesReceiver(
    val activity: Activity,
) : BroadcastReceiver() {
    companion object {
        internal const val TAG = "FinishNetflixActivitiesReceiver"
        internal const val ACTION_FINISH_ACTIVITY = "com.netflix.ACTION_FINISH_ACTIVITY"
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // when compares the action with equals, so a null action reaches the else branch and is
        // logged rather than throwing.
        when (intent.action) {
            ACTION_FINISH_ACTIVITY ->
                activity.finish()

            else ->
                Log.w(
                    TAG,
                    "FinishActivityReceiver not handling action: ${intent.action}",
                )
        }
    }
}
