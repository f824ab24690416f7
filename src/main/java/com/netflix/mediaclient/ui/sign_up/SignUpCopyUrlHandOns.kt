package com.netflix.mediaclient.ui.sign_up

import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.service.user.UserType.Companion.toUserType
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/** The game's free-trial status: hands on to [SdkConfigAgent.getGameTrialStatus]. */
internal val SdkConfigAgent.gameTrialStatus: NGP_GameTrialStatus get() = getGameTrialStatus()

/** The current user's type: hands on to [UserAgent.getUserType]. */
internal val UserAgent.userType: UserType? get() = getUserType()

/** The user type of an account's membership [status]: hands on to [toUserType]. */
internal fun UserType.Companion.fromMembershipStatus(status: MembershipStatus): UserType? = status.toUserType()
