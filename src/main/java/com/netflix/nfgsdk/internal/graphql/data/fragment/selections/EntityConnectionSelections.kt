/*
 * Reads an entity connection as three parts: a required totalCount, a list of edges each holding a
 * cursor and an optional node, and a required pageInfo with endCursor and both page flags. Each
 * node is matched by __typename against a long list of concrete types. A match routes the node
 * into PinotUIEntitySelections, while an unlisted type gets only __typename read. The private
 * lists nest inward, node selections inside edge selections inside __root, and are declared in
 * that order because object properties initialize top to bottom. PinotGallerySectionSelections
 * places this __root inside its entities field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.OpenView
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PinotUIEntitySelections
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PageInfo

/**
 * Compiled selections for an entity connection: its edges, nodes and page info.
 */
object PinotEntityConnectionSelections {
  /**
   * The condition PinotUIEntity is not itself in possibleTypes; the list holds the concrete type
   * names that satisfy it, and a node's __typename is compared against these names. A concrete
   * type missing from the list therefore has none of its entity fields read. Names are compared as
   * exact strings, including prefix and case, so the ab67034_ and AB74427_ entries are separate
   * types. Example: a node typed PinotStandardBoxshotEntityTreatment matches and is read with the
   * shared entity selections, while a node of any type not listed keeps only its __typename.
   */
  private val entityFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "PinotUIEntity",
          possibleTypes = listOf(
            "PinotTextEntity",
            "PinotCreatorHomeEntityTreatment",
            "PinotAppIconBillboardEntityTreatment",
            "PinotAppIconEntityTreatment",
            "PinotAwardsBillboardEntityTreatment",
            "PinotBannerWithTrailerEntityTreatment",
            "PinotDownloadsForYouHeaderEntityTreatment",
            "PinotBoxShotEntityTreatment",
            "PinotBoxshotWithReminderEntityTreatment",
            "PinotStandardCategoricalChipEntityTreatment",
            "PinotCharacterCircleEntityTreatment",
            "PinotCloudAppIconBillboardEntityTreatment",
            "PinotContinueWatchingEntityTreatment",
            "PinotStandardContinueGameplayEntityTreatment",
            "PinotDoubleWideBoxshotEntityTreatment",
            "PinotEpisodicBillboardEntityTreatment",
            "PinotGamesEducationBillboardEntityTreatment",
            "PinotHorizontalArtworkWithPlaybackEntityTreatment",
            "PinotTextCardEntityTreatment",
            "PinotMobileAppIconBillboardEntityTreatment",
            "PinotPlayGameBillboardEntityTreatment",
            "PinotPausedPlaybackAdEntityTreatment",
            "PinotRankedBoxshotEntityTreatment",
            "PinotRankedAppIconEntityTreatment",
            "PinotRankedCardEntityTreatment",
            "PinotReminderBillboardEntityTreatment",
            "PinotPrelaunchBillboardEntityTreatment",
            "PinotSmallGameUpdateWithAppIconEntityTreatment",
            "PinotSpecialLaunchBillboardEntityTreatment",
            "PinotStandardBillboardEntityTreatment",
            "PinotStandardBoxshotEntityTreatment",
            "PinotShortBoxshotEntityTreatment",
            "PinotStandardCardEntityTreatment",
            "PinotStandardEducationEntityTreatment",
            "PinotStandardEducationBillboardEntityTreatment",
            "PinotStandardMobileAppIconEntityTreatment",
            "PinotStandardCloudAppIconEntityTreatment",
            "PinotSuggestionEntityTreatment",
            "PinotTallPanelEntityTreatment",
            "PinotTitleCardWithCharacterEntityTreatment",
            "PinotTitleSuggestionEntityTreatment",
            "PinotTrailerWithAppIconEntityTreatment",
            "PinotTripleWideBoxshotEntityTreatment",
            "PinotStandardDestinationEntityTreatment",
            "PinotBoxshotDestinationEntityTreatment",
            "PinotEmphasizedDestinationEntityTreatment",
            "PinotStandardEpisodicEntityTreatment",
            "PinotCommonArtworkEpisodicEntityTreatment",
            "PinotMobileAppIconDetailCardEntityTreatment",
            "PinotPostPlayStandardTileEntityTreatment",
            "PinotPostPlayStandardTitleArtEntityTreatment",
            "PinotPostPlayActionTitleArtEntityTreatment",
            "PinotPostPlayCountdownTileEntityTreatment",
            "PinotPostPlayPreviewTileEntityTreatment",
            "PinotPostPlayStandardTeaserEntityTreatment",
            "AB74220_PinotPostPlayLogoEntityTreatment",
            "CREX_PinotConversationalCardEntityTreatment",
            "CREX_PinotSuggestionEntityTreatment",
            "IrmaAndroidPreQuerySearchEntityTreatment",
            "IrmaAppIconBillboardEntityTreatment",
            "IrmaAppIconEntityTreatment",
            "IrmaAwardsBillboardEntityTreatment",
            "IrmaBannerWithTrailerEntityTreatment",
            "IrmaBoxShotEntityTreatment",
            "IrmaBoxShotWithRankEntityTreatment",
            "IrmaStandardBoxshotEntityTreatment",
            "IrmaRankedBoxshotEntityTreatment",
            "IrmaBoxshotWithReminderEntityTreatment",
            "IrmaCharacterCircleEntityTreatment",
            "IrmaContinueWatchingEntityTreatment",
            "IrmaEpisodicBillboardEntityTreatment",
            "IrmaHorizontalArtworkWithPlaybackEntityTreatment",
            "IrmaStandardBillboardEntityTreatment",
            "IrmaTallPanelEntityTreatment",
            "IrmaTitleCardWithCharacterEntityTreatment",
            "IrmaTrailerWithAppIconEntityTreatment",
            "IrmaSuggestionEntityTreatment",
            "PinotSmallBoxshotEntityTreatment",
            "ab67034_PinotVerticalClipCardEntityTreatment",
            "ab67034_PinotVerticalClipTileEntityTreatment",
            "AB74427_PinotVerticalClipCardEntityTreatment",
            "AB74427_PinotVerticalClipTileEntityTreatment",
            "AB74427_PinotVerticalClipSingleModuleEntityTreatment",
            "AB74427_PinotVerticalClipModuleTileEntityTreatment",
            "PinotMessagingHeroEntityTreatment",
            "PinotMessagingTitleRowEntityTreatment",
            "PinotMessagingContentBlockEntityTreatment",
            "AB70657_PinotStandardSpotlightEntityTreatment",
            "PinotCharacterAppIconWithTrailerEntityTreatment",
            "PinotStandardChannelEntityTreatment",
            "PinotChannelBoxshotEntityTreatment",
            "ab73761_PinotShortSynopsisBoxshotEntityTreatment",
            "ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment",
            "AB74214_PinotEpisodicRollingReleaseEntityTreatment",
            "AB74215_PinotEpisodicThematicEntityTreatment", "PinotEpisodicPodcastEntityTreatment",
            "AB_PinotMultiTitleBillboardEntityTreatment",
          )
        ).selections(PinotUIEntitySelections.__root).build()
      )

  /**
   * Each edge must carry a cursor string, but its node is nullable, so an edge can arrive with no
   * entity. The node's own fields come only through the __typename-gated fragment above.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "cursor",
          type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
          name = "node",
          type = OpenView.type,
        ).selections(entityFragmentSelections).build()
      )

  /**
   * This page info reads no startCursor, unlike the section page info; endCursor may be null,
   * while hasNextPage and hasPreviousPage are both declared non-null booleans.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "endCursor",
          type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull(),
        ).build(),
        CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.type.notNull(),
        ).build()
      )

  /**
   * edges is a nullable list of non-null items, because list() wraps the element type after
   * notNull() has been applied. The whole list may be absent, but no single entry may be null.
   * totalCount is read on its own and is not tied to the number of edges returned, so it can be 50
   * while edges holds three entries.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "totalCount",
          type = GraphQLInt.type.notNull(),
        ).build(),
        CompiledField.Builder(
          name = "edges",
          type = LeaderboardEventStarted.type.notNull().list(),
        ).selections(edgeSelections).build(),
        CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull(),
        ).selections(pageInfoSelections).build()
      )
}
