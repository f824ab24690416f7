/*
 * Builds the Apollo selection tree for an app-icon entity treatment: the unified entity it points
 * at, the action run when it is pressed, and its contextual artwork. fieldSelections is the root
 * and nests gameEntitySelections, pinotActionSelections and artworkSelections. These in turn nest
 * tagFields, gameFields and the shared roots of SubGameInfoSelections, AnyActionSelections and
 * BasicImageSelections. Each private list is read only by lists declared below it, and object
 * properties initialize top to bottom, so moving a list below its user would hand that user a
 * null. The icon artwork depends on the operation variable imageParamsForAppIcon.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.SystemPerformanceTraceReported
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BasicImageSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GameDetailsPageType
import com.netflix.nfgsdk.internal.graphql.data.type.EntityTag
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.ImageType
import com.netflix.nfgsdk.internal.graphql.data.type.PinotAction
import com.netflix.nfgsdk.internal.graphql.data.type.ContextListener

object PinotAppIconEntityTreatmentSelections {
  /**
   * All three tag fields are nullable, and tags itself is a nullable list. An entity can therefore
   * return no tags at all, or tags with a missing id or name.
   */
  private val tagFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "isDisplayable",
        type = GraphQLBoolean.type
      ).build()
    )

  /**
   * gameId, detailsPageType and unifiedEntityId are notNull, so they must be present whenever the
   * Game fragment applies; title and tags may be null.
   */
  private val gameFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "gameId",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "detailsPageType",
        type = GameDetailsPageType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "unifiedEntityId",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "tags",
        type = EntityTag.type.list()
      ).selections(tagFields).build()
    )

  /**
   * __typename is requested so the parser can tell whether the entity is a Game. Both inline
   * fragments carry the same Game condition and apply together. For any other type, only
   * __typename is read.
   */
  private val gameEntitySelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Game",
        possibleTypes = listOf("Game")
      ).selections(gameFields).build(),
      CompiledFragment.Builder(
        typeCondition = "Game",
        possibleTypes = listOf("Game")
      ).selections(SubGameInfoSelections.__root).build()
    )

  /**
   * A pressed action whose __typename appears in possibleTypes gets the AnyActionSelections
   * fields; any type not listed yields only __typename. An action type missing from this list is
   * therefore not read in full.
   */
  private val pinotActionSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PinotAction",
          possibleTypes = listOf(
            "PinotPrePostPlayExitPlayerAction",
            "PinotEntityPlaybackAction",
            "PinotEntityAddToListAction",
            "PinotApplyDeltaAction",
            "PinotPageRefreshAction",
            "PinotPageUpdateAction",
            "PinotNavigateToMyListTabAction",
            "PinotNavigateToAppStoreAction",
            "PinotNavigateToAppStoreSheetAction",
            "PinotNavigateToNetflixAppAction",
            "PinotNavigateToDisplayPageAction",
            "PinotNavigateToEpisodesPageAction",
            "PinotNavigateToDeepLinkInsideAppAction",
            "PinotNavigateToFriendsAction",
            "PinotStartGameAction",
            "PinotResumeGameAction",
            "PinotGetMobileAppAction",
            "PinotNavigateToAchievementsAction",
            "PinotEntityAddToRemindersAction",
            "PinotScrollToSectionAction",
            "PinotExitPlayerAction",
            "PinotSendToMobileDeviceAction",
            "PinotEntityShareAction",
            "PinotNavigateToGameUpdateAction",
            "PinotNavigateToGamesPageAction",
            "PinotNavigateToCollectionAction",
            "PinotMessagingNavigateToHomepageAction",
            "PinotMessagingNavigateToCollectionAction",
            "PinotMessagingNavigateToCustomUrlAction",
            "AB71816_PinotScrollToEntityAction",
            "AB74220_PinotEntityThumbRatingAction",
            "AB74220_PinotPostPlayWatchCreditsAction",
            "PinotNavigateToVerticalVideoFeedAction"
        )).selections(AnyActionSelections.__root).build()
    )

  /**
   * The image wrapper reads __typename, plus the BasicImageSelections fields when the value is an
   * Image.
   */
  private val imageSelections: List<CompiledSelection> =
    listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
        typeCondition = "Image",
        possibleTypes = listOf("Image")
      ).selections(BasicImageSelections.__root)
        .build()
    )

  /**
   * The artwork field is aliased to icon, so its response key is icon rather than artwork. Its
   * argument is bound to the variable imageParamsForAppIcon, which the executing operation has to
   * supply.
   */
  private val artworkSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "artwork",
        type = ImageType.type
      ).alias("icon")
        .arguments(listOf(
          CompiledArgument.Builder(
            SystemPerformanceTraceReported.argument
          ).value(CompiledVariable("imageParamsForAppIcon")).build()
        ))
        .selections(imageSelections)
        .build()
    )

  /**
   * All three root fields are nullable, so a treatment with no entity, press action or contextual
   * artwork still parses, with those values absent.
   */
  private val fieldSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "unifiedEntity",
        type = ContextListener.type
      ).selections(gameEntitySelections)
        .build(),
      CompiledField.Builder(
        name = "onPress",
        type = PinotAction.type
      ).selections(pinotActionSelections)
        .build(),
      CompiledField.Builder(
        name = "contextualArtwork",
        type = SystemPerformanceTraceReported.type
      ).selections(artworkSelections)
        .build()
    )

  val __root: List<CompiledSelection> = fieldSelections
}
