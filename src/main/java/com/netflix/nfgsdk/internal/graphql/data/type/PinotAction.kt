/*
 * Holds a schema union-type descriptor for generated GraphQL code, naming each object type a
 * PinotAction value may resolve to. Each member is read from that type's own companion descriptor,
 * so initializing this companion also initializes each of theirs first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Union of Pinot actions.
 */
internal class PinotAction {
    companion object {
        /**
         * Members go in as varargs in the listed order, 33 in all. A type left out of this list is
         * not recorded as a possible type of this union by this descriptor.
         */
        val type: UnionType = UnionType("PinotAction",
            RequestPlayerAccessEnd.type,
            GetPlayerIdentitiesRequest.type,
            ExternalControllerDisconnected.type,
            LegacyNetflixAccessTokenGet.type,
            AuthCheckSucceeded.type,
            ExperimentationPlayerConfigGetEnd.type,
            CreateDeepLinkEnd.type,
            ExperimentationPlayerConfigGet.type,
            CurrentProfileGetError.type,
            SessionEnded.type,
            ShowShareModalStart.type,
            SocialListBlocksStart.type,
            GetPlayerAuthCodeError.type,
            SignInFailed.type,
            SocialFriendshipStatusUpdated.type,
            AlertClosed.type,
            ExperimentationPlayerConfigGetError.type,
            CreateDeepLinkStart.type,
            AchievementEventEnd.type,
            AchievementNotificationSelected.type,
            AchievementReadReceipt.type,
            CompositeMetricsCollector.type,
            CpuFrequencyMetricsCollector.type,
            ExternalControllerConnected.type,
            PinotEntityThumbRatingActionType.type,
            ApplyDeltaActionType.type,
            PinotEntityPlaybackAction.type,
            PinotEntityShareAction.type,
            PinotNavigateToAchievementsAction.type,
            PinotNavigateToAppStoreAction.type,
            PinotNavigateToGamesPageActionType.type,
            PinotNavigateToMyListTabActionType.type,
            PinotNavigateToNetflixAppActionType.type)
    }
}
