/*
 * Confirms a sign-up account for a member profile and reports the outcome through an
 * NgpSignupStepCallback. confirmAccount first prepares the MSL credential registry: it keeps the
 * current user id when guest tokens are in use and otherwise sets it to TEMP_PROFILE_ID. It then
 * runs SignupAccountConfirmRequest on the IO dispatcher. A Success clears the registry's
 * account-confirm-pending flag, maps the returned account fields to AccountData and passes them to
 * handleAccountDataFetchedLoginSuccess, whose status picks the callback. The companion helpers log
 * with the handler's logTag and then forward to onSuccess or onFailure.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.signup.SignupAccountConfirmRequest
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses the user agent, MSL agent and logger through UserAgentFlowBase; the handler itself keeps
 * only a log tag.
 */
class AccountConfirmSignupHandler(userAgent: UserAgentImpl, mslAgent: MSLAgent, clLogger: ClLogger) : UserAgentFlowBase(userAgent, mslAgent, clLogger) {
    private val tag = "nf_useragent_signup"

    suspend fun confirmAccount(
        memberProfileId: String,
        accountConfirmInputFields:
        NGPSignupAccountConfirmInputFields,
        nfNgpSignupStepCallback: UserAgent.NgpSignupStepCallback
    ) {
        // The user id is read only for this check; when it is null an error is logged and the
        // confirmation still goes ahead.
        val userId: String? = userAgent.getMSLUserCredentialRegistry().getUserId()
        if (userId == null) {
            Log.e(
                tag,
                "This should NOT happen, userID must exist in MSL registry $userId"
            )
        }
        // With guest tokens the registry's current user id is left as it is; otherwise it is
        // switched to TEMP_PROFILE_ID before the request is sent, and it stays that way whatever
        // the result.
        val isUsingGuestTokens: Boolean = UserType.isGuest(userAgent.getMSLUserCredentialRegistry().userType)
        if (isUsingGuestTokens) {
            Log.d(
                tag,
                "use existing guest tokens so this is not new account registration - SignupAccountConfirmWorkflow"
            )
        } else {
            userAgent.getMSLUserCredentialRegistry().setCurrentUserId("TEMP_PROFILE_ID")
        }
        // The request and all result handling run on Dispatchers.IO, so onSuccess and onFailure
        // are invoked from inside this context, not from the caller's dispatcher.
        withContext(Dispatchers.IO) {
            when (
                val collector =
                    SignupAccountConfirmRequest(
                        userAgent.context,
                        userAgent.graphQLRepository,
                        memberProfileId,
                        userAgent.getCurrentAppLanguage(),
                        accountConfirmInputFields
                    ).fetch()
            ) {
                is SignupAccountConfirmRequest.SignupResult.Failure -> {
                    // A request failure passes on the request's own status and flow state
                    // unchanged.
                    logFailure(
                        this@AccountConfirmSignupHandler,
                        collector.status,
                        collector.signupFlowState,
                        nfNgpSignupStepCallback
                    )
                }

                is SignupAccountConfirmRequest.SignupResult.Success -> {
                    // The pending flag is cleared on any Success before the account data is
                    // checked, so it stays cleared even when a later step below reports failure.
                    userAgent.getMSLUserCredentialRegistry().setAccountConfirmPending(false)
                    val accountData: com.netflix.mediaclient.service.webclient.model.leafs.AccountData?
                    val accountFields =
                        collector.accountFields
                    // When the response has no account fields, accountData is null and the check
                    // below reports the missing-data failure.
                    accountData = if (accountFields != null) {
                        com.netflix.mediaclient.service.webclient.model.leafs.game.AccountMapper.toAccountData(
                            accountFields
                        )
                    } else {
                        null
                    }
                    if (accountData == null) {
                        Log.d(
                            tag,
                            "missing account data signupFlowSate ${collector}.signupFlowState"
                        )
                        // The flow state is still forwarded, so the caller can see where the
                        // sign-up stands even though no account was returned.
                        val status: Status = StatusConstants.NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA
                        logFailure(
                            this@AccountConfirmSignupHandler,
                            status,
                            collector.signupFlowState,
                            nfNgpSignupStepCallback
                        )
                    } else {
                        // handleAccountDataFetchedLoginSuccess decides the outcome; only a success
                        // status from it leads to onSuccess.
                        val status: Status = handleAccountDataFetchedLoginSuccess(accountData)
                        if (status.isSuccess()) {
                            Log.d(tag, "$logTag accountConfirm in success!")
                            logSuccess(
                                this@AccountConfirmSignupHandler,
                                collector.signupFlowState,
                                nfNgpSignupStepCallback
                            )
                        } else {
                            // A processing failure passes on the status from handleAccountDataFetchedLoginSuccess,
                            // not a fixed status.
                            Log.w(tag, "$logTag accountConfirm failed!")
                            logFailure(
                                this@AccountConfirmSignupHandler,
                                status,
                                collector.signupFlowState,
                                nfNgpSignupStepCallback
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The helpers take the handler as a parameter so they can read its logTag. Every branch of
     * confirmAccount's result handling ends in exactly one of them.
     */
    companion object {
        private fun logSuccess(
            accountConfirmSignupHandler: AccountConfirmSignupHandler,
            signupFlowState: SignupFlowState?,
            nfNgpSignupStepCallback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(
                "nf_useragent_signup",
                "${accountConfirmSignupHandler.logTag} accountConfirmSuccessLogCLAndCallback"
            )
            nfNgpSignupStepCallback.onSuccess(signupFlowState)
        }

        fun logFailure(
            accountConfirmSignupHandler: AccountConfirmSignupHandler,
            status: Status,
            signupFlowState: SignupFlowState?,
            nfNgpSignupStepCallback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(
                "nf_useragent_signup",
                "${accountConfirmSignupHandler.logTag} accountConfirmFailLogCLAndCallback $status"
            )
            nfNgpSignupStepCallback.onFailure(status, signupFlowState)
        }
    }
}
