/*
 * Builds, once, a fixed Apollo compiled-selection tree for a single-item section. The tree holds
 * one nullable "entity" field of type OpenView. Under it sit a non-null __typename and a fragment
 * on PinotUIEntity that is limited to the listed possible types. The fragment's own fields come
 * from PinotUIEntitySelections.__root, so that object must be readable when this one first
 * initializes. Apollo walks trees like this to know which response fields to read and write.
 * __root only exposes the finished tree.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.OpenView

/**
 * Kotlin initializes the private lists in textual order on first access to this object:
 * entityFields first, because rootFields refers to it.
 */
object PinotSingleItemSectionSelections {
    /**
     * __typename is selected next to the fragment so that the concrete type of each entity can be
     * matched against the possible-types list. For example, a typename of
     * "PinotBoxShotEntityTreatment" is in the list, so the PinotUIEntity fields apply. A typename
     * absent from the list gets only __typename. Duplicates in the list would not change the
     * match; each name here appears once.
     */
    private val entityFields =
        listOf<CompiledSelection>(
            CompiledField.Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledFragment.Builder(
                "PinotUIEntity",
                listOf(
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
                    "AB74215_PinotEpisodicThematicEntityTreatment",
                    "PinotEpisodicPodcastEntityTreatment",
                    "AB_PinotMultiTitleBillboardEntityTreatment",
                ),
            ).selections(PinotUIEntitySelections.__root).build(),
        )

    /**
     * "entity" is not wrapped in notNull, so the response may carry null there, and then none of
     * entityFields is read for it.
     */
    private val rootFields =
        listOf(
            CompiledField.Builder("entity", OpenView.type).selections(entityFields)
                .build(),
        )

    /**
     * Returns the one prebuilt list on every access rather than building a new tree, so all
     * callers share the same instance; it is read-only through the List interface.
     */
    val __root: List<CompiledSelection>
        get() = rootFields
}
