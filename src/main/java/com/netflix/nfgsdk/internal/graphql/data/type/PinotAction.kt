package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Union of Pinot actions.
 */
internal class PinotAction {
    companion object {
        /**
         * Each PinotAction value is exactly one of these members. Member order carries no meaning,
         * so a new member can go anywhere in the list, but every member must be an object type.
         */
        val type: UnionType = UnionType("PinotAction",
            PinotPrePostPlayExitPlayerAction.type,
            PinotEntityAddToListAction.type,
            PinotPageRefreshAction.type,
            PinotPageUpdateAction.type,
            PinotNavigateToAppStoreSheetAction.type,
            PinotNavigateToDisplayPageAction.type,
            PinotNavigateToEpisodesPageAction.type,
            PinotNavigateToDeepLinkInsideAppAction.type,
            PinotNavigateToFriendsAction.type,
            PinotStartGameAction.type,
            PinotResumeGameAction.type,
            PinotGetMobileAppAction.type,
            PinotEntityAddToRemindersAction.type,
            PinotScrollToSectionAction.type,
            PinotExitPlayerAction.type,
            PinotSendToMobileDeviceAction.type,
            PinotNavigateToGameUpdateAction.type,
            PinotNavigateToCollectionAction.type,
            PinotMessagingNavigateToHomepageAction.type,
            PinotMessagingNavigateToCollectionAction.type,
            PinotMessagingNavigateToCustomUrlAction.type,
            AB71816_PinotScrollToEntityAction.type,
            AB74220_PinotPostPlayWatchCreditsAction.type,
            PinotNavigateToVerticalVideoFeedAction.type,
            AB74220_PinotEntityThumbRatingAction.type,
            PinotApplyDeltaAction.type,
            PinotEntityPlaybackAction.type,
            PinotEntityShareAction.type,
            PinotNavigateToAchievementsAction.type,
            PinotNavigateToAppStoreAction.type,
            PinotNavigateToGamesPageAction.type,
            PinotNavigateToMyListTabAction.type,
            PinotNavigateToNetflixAppAction.type)
    }
}
