package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/**
 * The registration screen's configuration; [data] is null when the fetch failed ([status]).
 */
data class RegistrationConfigResult(
    val status: Status,
    val gameTrialStatus: NGP_GameTrialStatus?,
    val data: NgpRegistrationConfigurationMutation.Data?,
)
