/*
 * Sends a mutation that allocates synthetic tests from the app version, OS release and an install
 * state, then passes any returned allocations to a callback that by default records them with
 * TestAllocationLogger. The install state compares first-install and last-update times with the
 * last-update time saved in preferences, which each call overwrites.
 */
package com.netflix.nfgsdk.internal.allocation

import android.content.Context
import android.os.Build
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.AppInfo
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AppVersionState
import com.netflix.nfgsdk.internal.graphql.data.type.SocialDbRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyntheticAllocationFetcher(
    private val context: Context,
    private val repository: GraphQLClient,
    private val onMetrics: (List<AllocateSyntheticTestsMutation.AllocateSyntheticTest>) -> Unit = Companion::logMetrics,
    private val getVersionCode: () -> Long = { context.currentVersionCode() },
    private val getCurrentUpdateTime: () -> Long = { context.currentUpdateTime() },
    private val getSavedUpdateTime: () -> Long = { context.readSavedUpdateTime() },
) {
    // Example: first install 1000, last update 1000 and nothing saved gives NEW_INSTALL; an update
    // to 5000 with 1000 saved gives APP_UPDATED; a later call with 5000 saved gives NORMAL.
    internal fun updateState(): AppVersionState {
        val versionCode = getVersionCode()
        val currentLastUpdateTime = getCurrentUpdateTime()
        val savedLastUpdateTime = getSavedUpdateTime()

        // The saved time was already read above, so this write only affects the next call; a
        // second call in a row returns NORMAL.
        PreferenceUtils.putLong(context, PREFS_KEY_LAST_APP_UPDATE_TIME, currentLastUpdateTime)

        return when {
            currentLastUpdateTime == versionCode && savedLastUpdateTime <= 0L -> AppVersionState.NEW_INSTALL
            currentLastUpdateTime > savedLastUpdateTime -> AppVersionState.APP_UPDATED
            else -> AppVersionState.NORMAL
        }
    }

    // Runs on the IO dispatcher; any Throwable from building the input, the request or the
    // response is logged and not rethrown.
    suspend fun doSyntheticAllocation() = withContext(Dispatchers.IO) {
        try {
            Log.debug(TAG, "Starting synthetic allocation.")
            // Evaluated in this order before being passed in the input's parameter order
            val deviceInfo = Optional.Present(AppInfo.getVersion())
            val installState = Optional.Present(updateState())
            val osVersion = Optional.Present(Build.VERSION.RELEASE)
            val appInfo = Optional.Present(AppInfo.getVersionName(context))
            val metric = AllocateSyntheticTestsMutation(
                SocialDbRecord(appInfo, installState, osVersion, deviceInfo)
            )
            val response = repository.mutate(metric)

            // dataAssertNoErrors throws when the response carries GraphQL errors, which lands in
            // the catch below; a null list skips the callback.
            response.dataAssertNoErrors.allocateSyntheticTests?.let(onMetrics)

            Log.debug(TAG, "Synthetic Allocations Fetch - End")
        } catch (e: Throwable) {
            Log.error(TAG, "Failed to fetch Synthetic Allocations.", e)
        }
    }

    companion object {
        private const val TAG = "DoSyntheticAllocation"
        private const val PREFS_KEY_LAST_APP_UPDATE_TIME = "last_app_update_time"

        private fun logMetrics(metrics: List<AllocateSyntheticTestsMutation.AllocateSyntheticTest>) {
            TestAllocationLogger.record(metrics)
        }

        /**
         * Yields 0 when nothing was stored, which updateState treats as no saved time.
         */
        private fun Context.readSavedUpdateTime(): Long =
            PreferenceUtils.getLong(this, PREFS_KEY_LAST_APP_UPDATE_TIME, 0L)

        private fun Context.currentUpdateTime(): Long =
            AppInfo.getLastUpdateTime(this)

        /**
         * Returns the first install time, which updateState compares with the last update time to
         * detect a new install.
         */
        private fun Context.currentVersionCode(): Long =
            AppInfo.getFirstInstallTime(this)
    }
}
