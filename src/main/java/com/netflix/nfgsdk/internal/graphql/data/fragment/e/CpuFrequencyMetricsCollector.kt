/*
 * Describes, as Apollo compiled selections, the fields read for a button object: its __typename,
 * an optional displayString and a required onPress action whose own fields come from
 * AnyActionSelections. The private list onPressSelections is built first and then nested under the
 * onPress field of __root, the only public entry point. Declaration order matters because a Kotlin
 * object initializes its properties top to bottom.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotAction

object PinotHawkinsButtonSelections {
  /**
   * The fragment applies only when the action's __typename is one of the listed names. For
   * example, an onPress of type PinotStartGameAction gets every AnyActionSelections field, while a
   * type not in the list yields just __typename.
   */
  private val onPressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotAction",
      possibleTypes = listOf(
  "PinotPrePostPlayExitPlayerAction", "PinotEntityPlaybackAction",
  "PinotEntityAddToListAction", "PinotApplyDeltaAction", "PinotPageRefreshAction",
  "PinotPageUpdateAction", "PinotNavigateToMyListTabAction", "PinotNavigateToAppStoreAction",
  "PinotNavigateToAppStoreSheetAction", "PinotNavigateToNetflixAppAction",
  "PinotNavigateToDisplayPageAction", "PinotNavigateToEpisodesPageAction",
  "PinotNavigateToDeepLinkInsideAppAction", "PinotNavigateToFriendsAction", "PinotStartGameAction",
  "PinotResumeGameAction", "PinotGetMobileAppAction", "PinotNavigateToAchievementsAction",
  "PinotEntityAddToRemindersAction", "PinotScrollToSectionAction", "PinotExitPlayerAction",
  "PinotSendToMobileDeviceAction", "PinotEntityShareAction", "PinotNavigateToGameUpdateAction",
  "PinotNavigateToGamesPageAction", "PinotNavigateToCollectionAction",
  "PinotMessagingNavigateToHomepageAction", "PinotMessagingNavigateToCollectionAction",
  "PinotMessagingNavigateToCustomUrlAction", "AB71816_PinotScrollToEntityAction",
  "AB74220_PinotEntityThumbRatingAction", "AB74220_PinotPostPlayWatchCreditsAction",
  "PinotNavigateToVerticalVideoFeedAction"
      )
    ).selections(AnyActionSelections.__root).build(),
  )

  /**
   * onPress is declared non-null, while displayString is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "displayString",
      type = GraphQLString.type
    
    ).build(),
    CompiledField.Builder(
      name = "onPress",
      type = PinotAction.type.notNull()
    ).selections(onPressSelections).build(),
  )
}
