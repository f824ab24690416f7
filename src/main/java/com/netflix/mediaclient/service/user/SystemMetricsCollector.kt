package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.service.user.graphql.AccountDataFetcher
import kotlinx.coroutines.coroutineScope

class SystemMetricsCollector(private val userAgent: UserAgentImpl) {

    /**
     * Refresh active profile status from server. A new profile list will be
     * downloaded. As a result, cached profile data in UA will be updated.
     */
    suspend fun refreshProfiles(isRegistrationFlow: Boolean) = coroutineScope {
        val context: Context = userAgent.getContext().applicationContext
        val flowLogTag = userAgent.getUserState().getLogPrefix()
        Log.d(
            LOG_FLOW_TAG_REFRESH_PROFILES,
            "$flowLogTag refreshProfileList:: initialize user agent on response"
        )

        //  Fetch the account data
        val status = AccountDataFetcher(userAgent.graphQLRepository).fetch()
        if (status.status() == StatusCode.OK) {
            Log.d(
                LOG_FLOW_TAG_REFRESH_PROFILES,
                "Account data fetched for profile list refresh: ${status.data()}"
            )
            //initialize in memory account data
            userAgent.getUserState().initAccountData(status.data()!!.getAccountData())
            userAgent.getUserState().setUser(status.data()!!.data() as User)

            Log.i(LOG_FLOW_TAG_REFRESH_PROFILES, "%s Profile list refreshed...", flowLogTag)
        }else {
            Log.e(LOG_FLOW_TAG_REFRESH_PROFILES, "%s Profile list refreshed failed...", flowLogTag)
            // After a failed fetch, isValid() on the user state runs only outside the registration
            // flow.
            if(!isRegistrationFlow){
                userAgent.getUserState().isValid()
            }
        }
        status
    }

    companion object {
        private const val LOG_FLOW_TAG_REFRESH_PROFILES = "nf_userAgent_FlowRefreshProfiles"
    }
}
