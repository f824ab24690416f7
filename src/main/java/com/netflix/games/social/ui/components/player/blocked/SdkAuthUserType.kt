package com.netflix.games.social.ui.components.player.blocked

import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.SdkAuthRepository

/** The signed-in user's type, as the blocked player row reads it: [SdkAuthRepository.getUserType]. */
internal val SdkAuthRepository.userType: UserType? get() = getUserType()
