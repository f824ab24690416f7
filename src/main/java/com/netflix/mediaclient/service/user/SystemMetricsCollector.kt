package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.account.MetricsCollector
import kotlinx.coroutines.coroutineScope

class SystemMetricsCollector(private val userAgent: UserAgentImpl) {

    /**
     * Refresh active profile status from server. A new profile list will be
     * downloaded. As a result, cached profile data in UA will be updated.
     * A failed fetch leaves the cached user and profiles as they were.
     */
    suspend fun refreshProfiles(): UserAgent.RefreshAccountResult = coroutineScope {
        val flowLogTag = userAgent.getUserState().name
        Log.d(
            LOG_FLOW_TAG_REFRESH_PROFILES,
            "$flowLogTag refreshProfileList:: initialize user agent on response"
        )

        //  Fetch the account data
        val status = MetricsCollector(userAgent.graphQLRepository).refreshAccount()
        val accountData = status.accountData
        if (status.statusCode == StatusCode.OK && accountData != null) {
            Log.d(
                LOG_FLOW_TAG_REFRESH_PROFILES,
                "Account data fetched for profile list refresh: $accountData"
            )
            //initialize in memory account data
            userAgent.userAgentStore.updateUser(accountData.user)
            userAgent.userAgentStore.onUserProfilesFetched(accountData.userProfiles)

            Log.i(LOG_FLOW_TAG_REFRESH_PROFILES, "%s Profile list refreshed...", flowLogTag)
        } else {
            Log.e(LOG_FLOW_TAG_REFRESH_PROFILES, "%s Profile list refreshed failed...", flowLogTag)
        }
        status
    }

    companion object {
        private const val LOG_FLOW_TAG_REFRESH_PROFILES = "nf_userAgent_FlowRefreshProfiles"
    }
}
