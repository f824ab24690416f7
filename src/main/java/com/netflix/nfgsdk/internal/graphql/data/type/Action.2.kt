package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Union of Pinot actions.
 */
internal class Action {
    companion object {
        /**
         * Each PinotAction value is exactly one of these members. Member order carries no meaning,
         * so a new member can go anywhere in the list, but every member must be an object type.
         */
        val type: UnionType =
            UnionType("PinotAction", RequestPlayerAccessEnd.type, PreferredLanguageSet.type, GetPlayerIdentitiesRequest.type,
                SessionAction.type, ExternalControllerDisconnected.type, LegacyNetflixAccessTokenGet.type,
                ControllerCharacteristicsAction.type, CloudSaveEventStart.type, AuthCheckSucceeded.type,
                ControllerIdAction.type, ExperimentationPlayerConfigGetEnd.type, CreateDeepLinkEnd.type,
                ExperimentationPlayerConfigGet.type, CurrentProfileGetError.type, SessionEnded.type,
                ShowShareModalStart.type, SocialListBlocksStart.type, CloudSaveEventEnd.type,
                GetPlayerAuthCodeError.type, SignInFailed.type, SocialFriendshipStatusUpdated.type,
                AlertClosed.type, PreferredLanguageResetCached.type, ExperimentationPlayerConfigGetError.type,
                ControllerNameAction.type, CreateDeepLinkStart.type, AchievementEventEnd.type,
                AchievementNotificationSelected.type, AchievementReadReceipt.type, CompositeMetricsCollector.type,
                ArrayMapEqualsAction.type, CpuFrequencyMetricsCollector.type, ExternalControllerConnected.type)
    }
}
