package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * How a login or sign-up step ended, with the sign-up flow's next state when the server sent one.
 */
data class StatusWithFlowState(val status: Status, val flowState: SignupFlowState?)
