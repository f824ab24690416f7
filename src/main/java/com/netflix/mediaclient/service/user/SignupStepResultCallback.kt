/*
 * Resumes a suspended signup-step coroutine with the outcome userAgent reports. On failure it
 * passes on the given status, and on success it uses OK, both paired with the flow state, which
 * may be null.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Each instance serves one continuation; resuming it a second time throws IllegalStateException.
 */
class SignupStepResultCallback(private val continuation: CancellableContinuation<StatusWithFlowState>) :  UserAgent.NgpSignupStepCallback {
    override fun onFailure(status: Status, gameSignupFlowState: SignupFlowState?) {
        continuation.resume(StatusWithFlowState(status,gameSignupFlowState))
    }

    override fun onSuccess(gameSignupFlowState: SignupFlowState?) {
        continuation.resume(StatusWithFlowState(StatusConstants.OK ,gameSignupFlowState))
    }

}
