/*
 * Holds the outcome of a login: a required status plus optional account data and signup flow
 * state, which stay null unless they are supplied.
 */
package com.netflix.mediaclient.service.user.login

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

data class LoginResponse(
    val status: Status,
    val accountData: AccountData? = null,
    val flowState: SignupFlowState? = null,
) {
    override fun toString(): String = "LoginResponse(status=$status, accountData=$accountData, flowState=$flowState)"
}
