/*
 * Submits signup registration data for a flow, choosing the repository call by the current user's
 * type, then passes the result to handleRegistrationResult on the view model's IO context. A
 * missing user agent or user type goes to the plain registration submit, while guests go through
 * the guest-to-registered-guest conversion.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.sign_up.userType
import com.netflix.mediaclient.util.FlowUtils
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import kotlinx.coroutines.withContext

internal suspend fun submitRegistration(
    viewModel: SdkAuthViewModel,
    flowId: String,
    registrationData: NGPSignupRegistrationInputFields,
) {
    val result = when (viewModel.userAgent?.userType) {
        null,
        -> {
            viewModel.authRepository.signupRegistrationSubmit(flowId, registrationData)
        }

        // Conversion from guest to registered guest
        UserType.GUEST,
        -> {
            viewModel.authRepository.signupGuest2RegisteredGuest(flowId, registrationData)
        }

        // Members and registered guests are not expected in the registration flow
        UserType.REGISTERED_GUEST,
        UserType.MEMBER,
        -> {
            // This throws IllegalStateException only when assertions are enabled; otherwise
            // members and registered guests fall back to the plain registration submit.
            check(!FlowUtils.assertionsEnabled()) { "Should not be in registration flow as RegisteredGuest" }
            viewModel.authRepository.signupRegistrationSubmit(flowId, registrationData)
        }
    }
    withContext(viewModel.ioContext) {
        result.handleRegistrationResult(viewModel)
    }
}
