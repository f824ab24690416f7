package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class PinotSectionTreatment {
  companion object {
    /**
     * This union, named PinotSectionTreatment, lists every possible member type. Reading it first
     * initializes each referenced companion, such as Action's, so that each member ObjectType is
     * built before the union. A type missing from this list is not counted among the union's
     * possible types.
     */
    val type: UnionType = UnionType("PinotSectionTreatment",
        PinotCharacterSectionTreatment.type,
        PinotCreatorHomeSectionTreatment.type,
        PinotEmptySectionTreatment.type,
        PinotKidsFavoritesSectionTreatment.type,
        PinotMyListSectionTreatment.type,
        PinotProfileSectionTreatment.type,
        PinotReminderHoverSoonSectionTreatment.type,
        PinotSuggestionsSectionTreatment.type,
        PinotTallPanelSectionTreatment.type,
        PinotTextButtonWithChevronSectionTreatment.type,
        PinotTrailersSectionTreatment.type,
        PinotVerticallyOrderedMultiRowSectionTreatment.type,
        PinotContinueWatchingSectionTreatment.type,
        PinotMultiColumnWithChevronSectionTreatment.type,
        PinotPostPlayPreviewSectionTreatment.type,
        AB74220_PinotButtonSectionTreatment.type,
        PinotMultiHeadlineSectionTreatment.type,
        PinotEclipseLargeSectionTreatment.type,
        PinotEclipseSmallSectionTreatment.type,
        PinotEclipseExtraSmallSectionTreatment.type,
        PinotEclipseMediumGamesSectionTreatment.type,
        PinotExtraSmallSectionTreatment.type,
        PinotMessagingHeaderSectionTreatment.type,
        PinotMessagingFooterSectionTreatment.type,
        PinotMessagingDefaultButtonSectionTreatment.type,
        PinotMessagingCollectionButtonSectionTreatment.type,
        PinotMessagingCustomUrlButtonSectionTreatment.type,
        PinotMessagingHeroSectionTreatment.type,
        PinotMessagingTitleRowSectionTreatment.type,
        PinotMessagingContentBlockSectionTreatment.type,
        PinotMessagingSubjectLineSectionTreatment.type,
        AB74427_PinotVerticalClipGridWithModuleSectionTreatment.type,
        PinotStandardChannelSectionTreatment.type,
        AB74215_PinotEpisodicThematicSectionTreatment.type,
        PinotEpisodicPodcastSectionTreatment.type)
  }
}
