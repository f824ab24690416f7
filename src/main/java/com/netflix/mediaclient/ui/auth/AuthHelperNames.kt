package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

// The auth helper files' names for members of the view model and of the repository's results;
// each hands on to the member it names.

/** Whether the call succeeded. */
internal val Status.success: Boolean
    get() = isSuccess

/** The fetched login configuration. */
internal val LoginConfigResult.config: NgpLoginConfigurationQuery.Data?
    get() = data

/** The countries offered on the login screen. */
internal val NgpLoginConfigurationQuery.Data.loginConfigs: List<NgpLoginConfigurationQuery.Country>?
    get() = countries

/** The fetched registration configuration. */
internal val RegistrationConfigResult.config: NgpRegistrationConfigurationMutation.Data?
    get() = data

/** Routes the auth flow from a signup response. */
internal fun SdkAuthViewModel.updateState(status: Status, flowState: SignupFlowState?) =
    handleRegisterResponse(status, flowState)
