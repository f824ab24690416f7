package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.signup.AccountConfirmRequest
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountConfirmSignupHandler(userAgent: UserAgentImpl, mslAgent: MSLAgent, clLogger: ClLogger) : BaseSignupWorkflow(userAgent, mslAgent, clLogger) {
    private val tag = "nf_useragent_signup"

    suspend fun confirmAccount(
        memberProfileId: String,
        accountConfirmInputFields:
        NGPSignupAccountConfirmInputFields,
        nfNgpSignupStepCallback: UserAgent.NgpSignupStepCallback
    ) {
        val userId: String? = getUserAgent().getMslRegistry().getCurrentUser().getUserId()
        // A missing user id is only logged and the confirm request still goes ahead.
        if (userId == null) {
            Log.e(
                tag,
                "This should NOT happen, userID must exist in MSL registry $userId"
            )
        }
        // Guest sessions keep their existing tokens and profile. Only non-guest sessions get the
        // placeholder profile id before the request.
        val isUsingGuestTokens: Boolean = UserType.isGuest(getUserAgent().getMslRegistry().getUserType())
        if (isUsingGuestTokens) {
            Log.d(
                tag,
                "use existing guest tokens so this is not new account registration - SignupAccountConfirmWorkflow"
            )
        } else {
            getUserAgent().getMslRegistry().getCurrentUser().setProfileId("TEMP_PROFILE_ID")
        }
        // The request and every callback invocation below run on the IO dispatcher, so the
        // callback is not called on the caller's thread.
        withContext(Dispatchers.IO) {
            when (
                val collector =
                    AccountConfirmRequest(
                        getUserAgent().getContext(),
                        getUserAgent().getGraphQLRepository(),
                        memberProfileId,
                        getUserAgent().getCurrentAppLanguage(),
                        accountConfirmInputFields
                    ).execute()
            ) {
                is AccountConfirmRequest.Result.Failure -> {
                    logFailure(
                        this@AccountConfirmSignupHandler,
                        collector.getStatus(),
                        collector.getSignupFlowState(),
                        nfNgpSignupStepCallback
                    )
                }

                is AccountConfirmRequest.Result.Success -> {
                    // The pending flag is cleared as soon as the server reports success. This
                    // happens even if the account data then turns out to be missing or fails
                    // processing.
                    getUserAgent().getMslRegistry().setAccountConfirmPending(false)
                    val accountData: com.netflix.mediaclient.service.webclient.model.leafs.AccountData?
                    val accountFields =
                        collector.getAccountFields()
                    accountData = if (accountFields != null) {
                        com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataMapper.toAccountData(
                            accountFields
                        )
                    } else {
                        null
                    }
                    // accountData is null when the response has no account fields or when the
                    // mapper returns null. Both cases are reported as MISSING_DATA with the
                    // server's flow state.
                    if (accountData == null) {
                        Log.d(
                            tag,
                            "missing account data signupFlowSate ${collector}.signupFlowState"
                        )
                        val status: Status = StatusConstants.MISSING_DATA
                        logFailure(
                            this@AccountConfirmSignupHandler,
                            status,
                            collector.getSignupFlowState(),
                            nfNgpSignupStepCallback
                        )
                    } else {
                        val status: Status = processAccountData(accountData)
                        if (status.isSuccess()) {
                            Log.d(tag, "${getLogPrefix()} accountConfirm in success!")
                            // The account is stored in both GuestAccountStore and AccountHolder
                            // before onSuccess runs, so the callback observes the new account.
                            GuestAccountStore.getInstance().setAccount(
                                getAccount()
                            )
                            AccountHolder.getInstance().setAccount(getAccount())
                            logSuccess(
                                this@AccountConfirmSignupHandler,
                                collector.getSignupFlowState(),
                                nfNgpSignupStepCallback
                            )
                        } else {
                            // A processing failure passes on the status from processAccountData,
                            // not a fixed status.
                            Log.w(tag, "${getLogPrefix()} accountConfirm failed!")
                            logFailure(
                                this@AccountConfirmSignupHandler,
                                status,
                                collector.getSignupFlowState(),
                                nfNgpSignupStepCallback
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        private fun logSuccess(
            accountConfirmSignupHandler: AccountConfirmSignupHandler,
            signupFlowState: SignupFlowState?,
            nfNgpSignupStepCallback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(
                "nf_useragent_signup",
                "${accountConfirmSignupHandler.getLogPrefix()} accountConfirmSuccessLogCLAndCallback"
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
                "${accountConfirmSignupHandler.getLogPrefix()} accountConfirmFailLogCLAndCallback $status"
            )
            nfNgpSignupStepCallback.onFailure(status, signupFlowState)
        }
    }
}
