package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/**
 * The login screen's configuration; [data] is null when the fetch failed ([status]).
 */
data class LoginConfigResult(
    val status: Status,
    val gameTrialStatus: NGP_GameTrialStatus?,
    val data: NgpLoginConfigurationQuery.Data?,
)
