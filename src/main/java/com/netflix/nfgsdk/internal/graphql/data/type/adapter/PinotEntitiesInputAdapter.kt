package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PinotEntitiesInput

/**
 * Writes a PinotEntitiesInput as the body of a JSON object, one key per set field. It emits names
 * and values but no braces of its own. The writer must already be inside an open object when
 * toJson runs, such as the one a parent opens through obj().
 */
object PinotEntitiesInputAdapter : Adapter<PinotEntitiesInput> {
  /**
   * Input types only travel from client to server, so there is never JSON to read one from.
   * Reaching this means the type was wired into a response. It fails with IllegalStateException
   * instead of returning a partly built value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotEntitiesInput = throw IllegalStateException("Input type used in output position")

  // Only fields that were explicitly set (Optional.Present) are written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotEntitiesInput,
  ) {
    // Absent and Present(null) differ on the wire. Absent leaves the key out entirely, while
    // Present(null) sends an explicit JSON null. This guard also keeps an Absent value away from
    // present(), which expects a Present value to unwrap. If every field is Absent, nothing is
    // written and the enclosing object comes out as {}.
    if (value.pinotAppIcon is Optional.Present) {
      // name() must come before the value. Calling the adapter without it would put a value with
      // no key inside the object. The string is the exact key sent to the server, separate from
      // the Kotlin property and adapter names, so it has to match the schema field character for
      // character.
      writer.name("pinotAppIcon")
      // The chain reads from the inside out. The input adapter writes the nested fields, and obj()
      // wraps them in their own braces. nullable() passes a null through as JSON null, and
      // present() unwraps the Optional. Present(null) gives "pinotAppIcon": null, and Present(x)
      // gives "pinotAppIcon": { ...fields of x... }.
      PinotAppIconInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotAppIcon)
    }
    // Every block follows the same pattern as the one above. Keys are written in the order of
    // these blocks, and each at most once per call, because each guard runs once.
    if (value.irmaAppIcon is Optional.Present) {
      writer.name("irmaAppIcon")
      IrmaAppIconInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaAppIcon)
    }
    if (value.pinotAppIconBillboard is Optional.Present) {
      writer.name("pinotAppIconBillboard")
      PinotAppIconBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotAppIconBillboard)
    }
    if (value.pinotPlayGameBillboard is Optional.Present) {
      writer.name("pinotPlayGameBillboard")
      PinotPlayGameBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPlayGameBillboard)
    }
    if (value.pinotAwardsBillboard is Optional.Present) {
      writer.name("pinotAwardsBillboard")
      PinotAwardsBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotAwardsBillboard)
    }
    if (value.pinotBannerWithTrailer is Optional.Present) {
      writer.name("pinotBannerWithTrailer")
      PinotBannerWithTrailerInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotBannerWithTrailer)
    }
    if (value.pinotBoxshotWithReminder is Optional.Present) {
      writer.name("pinotBoxshotWithReminder")
      PinotBoxshotWithReminderInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotBoxshotWithReminder)
    }
    // pinotBoxShot uses a capital S, while pinotBoxshotWithReminder, pinotStandardBoxshot and
    // others use a lowercase s. JSON keys are case-sensitive, so each spelling is a distinct key
    // and must stay as written.
    if (value.pinotBoxShot is Optional.Present) {
      writer.name("pinotBoxShot")
      PinotBoxShotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotBoxShot)
    }
    if (value.pinotStandardBoxshot is Optional.Present) {
      writer.name("pinotStandardBoxshot")
      PinotStandardBoxshotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardBoxshot)
    }
    if (value.pinotShortBoxshot is Optional.Present) {
      writer.name("pinotShortBoxshot")
      PinotShortBoxshotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotShortBoxshot)
    }
    if (value.irmaBoxShot is Optional.Present) {
      writer.name("irmaBoxShot")
      IrmaBoxShotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaBoxShot)
    }
    if (value.irmaStandardBoxshot is Optional.Present) {
      writer.name("irmaStandardBoxshot")
      IrmaStandardBoxshotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaStandardBoxshot)
    }
    // pinotBoxShotWithRank keeps the capital S of pinotBoxShot, while pinotRankedBoxshot below
    // does not. Both spellings are separate keys.
    if (value.pinotBoxShotWithRank is Optional.Present) {
      writer.name("pinotBoxShotWithRank")
      PinotBoxShotWithRankInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotBoxShotWithRank)
    }
    if (value.pinotRankedAppIcon is Optional.Present) {
      writer.name("pinotRankedAppIcon")
      PinotRankedAppIconInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotRankedAppIcon)
    }
    if (value.pinotRankedBoxshot is Optional.Present) {
      writer.name("pinotRankedBoxshot")
      PinotRankedBoxshotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotRankedBoxshot)
    }
    if (value.pinotStandardCategoricalChip is Optional.Present) {
      writer.name("pinotStandardCategoricalChip")
      PinotStandardCategoricalChipInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardCategoricalChip)
    }
    if (value.pinotCharacterCircle is Optional.Present) {
      writer.name("pinotCharacterCircle")
      PinotCharacterCircleInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotCharacterCircle)
    }
    if (value.pinotContinueWatching is Optional.Present) {
      writer.name("pinotContinueWatching")
      PinotContinueWatchingInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotContinueWatching)
    }
    if (value.pinotStandardContinueGameplay is Optional.Present) {
      writer.name("pinotStandardContinueGameplay")
      PinotStandardContinueGameplayInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardContinueGameplay)
    }
    if (value.pinotDoubleWideBoxshot is Optional.Present) {
      writer.name("pinotDoubleWideBoxshot")
      PinotDoubleWideBoxshotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotDoubleWideBoxshot)
    }
    if (value.pinotDownloadsForYouHeader is Optional.Present) {
      writer.name("pinotDownloadsForYouHeader")
      PinotDownloadsForYouHeaderInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotDownloadsForYouHeader)
    }
    if (value.pinotEpisodicBillboard is Optional.Present) {
      writer.name("pinotEpisodicBillboard")
      PinotEpisodicBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotEpisodicBillboard)
    }
    if (value.pinotHorizontalArtworkWithPlayback is Optional.Present) {
      writer.name("pinotHorizontalArtworkWithPlayback")
      PinotHorizontalArtworkWithPlaybackInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotHorizontalArtworkWithPlayback)
    }
    if (value.irmaHorizontalArtworkWithPlayback is Optional.Present) {
      writer.name("irmaHorizontalArtworkWithPlayback")
      IrmaHorizontalArtworkWithPlaybackInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaHorizontalArtworkWithPlayback)
    }
    if (value.pinotMobileAppIconDetailCard is Optional.Present) {
      writer.name("pinotMobileAppIconDetailCard")
      PinotMobileAppIconDetailCardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotMobileAppIconDetailCard)
    }
    if (value.pinotStandardBillboard is Optional.Present) {
      writer.name("pinotStandardBillboard")
      PinotStandardBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardBillboard)
    }
    if (value.pinotStandardEducation is Optional.Present) {
      writer.name("pinotStandardEducation")
      PinotStandardEducationInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardEducation)
    }
    if (value.pinotReminderBillboard is Optional.Present) {
      writer.name("pinotReminderBillboard")
      PinotReminderBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotReminderBillboard)
    }
    if (value.pinotMobileAppIconBillboard is Optional.Present) {
      writer.name("pinotMobileAppIconBillboard")
      PinotMobileAppIconBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotMobileAppIconBillboard)
    }
    if (value.pinotCloudAppIconBillboard is Optional.Present) {
      writer.name("pinotCloudAppIconBillboard")
      PinotCloudAppIconBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotCloudAppIconBillboard)
    }
    if (value.pinotGamesEducationBillboard is Optional.Present) {
      writer.name("pinotGamesEducationBillboard")
      PinotGamesEducationBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotGamesEducationBillboard)
    }
    if (value.pinotStandardEducationBillboard is Optional.Present) {
      writer.name("pinotStandardEducationBillboard")
      PinotStandardEducationBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardEducationBillboard)
    }
    if (value.pinotSuggestion is Optional.Present) {
      writer.name("pinotSuggestion")
      PinotSuggestionInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotSuggestion)
    }
    if (value.irmaSuggestion is Optional.Present) {
      writer.name("irmaSuggestion")
      IrmaSuggestionInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaSuggestion)
    }
    if (value.pinotTallPanel is Optional.Present) {
      writer.name("pinotTallPanel")
      PinotTallPanelInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotTallPanel)
    }
    if (value.pinotTitleCardWithCharacter is Optional.Present) {
      writer.name("pinotTitleCardWithCharacter")
      PinotTitleCardWithCharacterInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotTitleCardWithCharacter)
    }
    if (value.pinotTrailerWithAppIcon is Optional.Present) {
      writer.name("pinotTrailerWithAppIcon")
      PinotTrailerWithAppIconInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotTrailerWithAppIcon)
    }
    if (value.pinotTripleWideBoxshot is Optional.Present) {
      writer.name("pinotTripleWideBoxshot")
      PinotTripleWideBoxshotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotTripleWideBoxshot)
    }
    if (value.pinotPausedPlaybackAd is Optional.Present) {
      writer.name("pinotPausedPlaybackAd")
      PinotPausedPlaybackAdInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPausedPlaybackAd)
    }
    if (value.pinotEclipseSmallBoxshot is Optional.Present) {
      writer.name("pinotEclipseSmallBoxshot")
      PinotEclipseSmallBoxshotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotEclipseSmallBoxshot)
    }
    if (value.pinotPrelaunchBillboard is Optional.Present) {
      writer.name("pinotPrelaunchBillboard")
      PinotPrelaunchBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPrelaunchBillboard)
    }
    if (value.pinotSpecialLaunchBillboard is Optional.Present) {
      writer.name("pinotSpecialLaunchBillboard")
      PinotSpecialLaunchBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotSpecialLaunchBillboard)
    }
    if (value.pinotEclipseExtraSmallContinueWatching is Optional.Present) {
      writer.name("pinotEclipseExtraSmallContinueWatching")
      PinotEclipseExtraSmallContinueWatchingInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotEclipseExtraSmallContinueWatching)
    }
    if (value.pinotSmallBoxshot is Optional.Present) {
      writer.name("pinotSmallBoxshot")
      PinotSmallBoxshotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotSmallBoxshot)
    }
    if (value.pinotTextCard is Optional.Present) {
      writer.name("pinotTextCard")
      PinotTextCardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotTextCard)
    }
    // The key keeps the uppercase CREX_ prefix, while the adapter object is named
    // CrexPinotConversationalCardInputAdapter. Only the string reaches the server, so renaming the
    // adapter leaves the wire key unchanged but editing this string does not.
    if (value.CREX_pinotConversationalCard is Optional.Present) {
      writer.name("CREX_pinotConversationalCard")
      CrexPinotConversationalCardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.CREX_pinotConversationalCard)
    }
    if (value.CREX_pinotSuggestion is Optional.Present) {
      writer.name("CREX_pinotSuggestion")
      CrexPinotSuggestionInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.CREX_pinotSuggestion)
    }
    if (value.pinotStandardCard is Optional.Present) {
      writer.name("pinotStandardCard")
      PinotStandardCardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardCard)
    }
    if (value.pinotRankedCard is Optional.Present) {
      writer.name("pinotRankedCard")
      PinotRankedCardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotRankedCard)
    }
    if (value.pinotStandardDestination is Optional.Present) {
      writer.name("pinotStandardDestination")
      PinotStandardDestinationInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardDestination)
    }
    if (value.pinotBoxshotDestination is Optional.Present) {
      writer.name("pinotBoxshotDestination")
      PinotBoxshotDestinationInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotBoxshotDestination)
    }
    if (value.pinotEmphasizedDestination is Optional.Present) {
      writer.name("pinotEmphasizedDestination")
      PinotEmphasizedDestinationInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotEmphasizedDestination)
    }
    if (value.pinotStandardEpisodic is Optional.Present) {
      writer.name("pinotStandardEpisodic")
      PinotStandardEpisodicInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardEpisodic)
    }
    if (value.pinotCommonArtworkEpisodic is Optional.Present) {
      writer.name("pinotCommonArtworkEpisodic")
      PinotCommonArtworkEpisodicInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotCommonArtworkEpisodic)
    }
    if (value.pinotStandardMobileAppIcon is Optional.Present) {
      writer.name("pinotStandardMobileAppIcon")
      PinotStandardMobileAppIconInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardMobileAppIcon)
    }
    if (value.pinotStandardCloudAppIcon is Optional.Present) {
      writer.name("pinotStandardCloudAppIcon")
      PinotStandardCloudAppIconInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardCloudAppIcon)
    }
    if (value.pinotPostPlayStandardTile is Optional.Present) {
      writer.name("pinotPostPlayStandardTile")
      PinotPostPlayStandardTileInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTile)
    }
    if (value.pinotPostPlayStandardTitleArt is Optional.Present) {
      writer.name("pinotPostPlayStandardTitleArt")
      PinotPostPlayStandardTitleArtInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTitleArt)
    }
    if (value.pinotPostPlayActionTitleArt is Optional.Present) {
      writer.name("pinotPostPlayActionTitleArt")
      PinotPostPlayActionTitleArtInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayActionTitleArt)
    }
    if (value.pinotPostPlayCountdownTile is Optional.Present) {
      writer.name("pinotPostPlayCountdownTile")
      PinotPostPlayCountdownTileInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayCountdownTile)
    }
    if (value.pinotPostPlayPreviewTile is Optional.Present) {
      writer.name("pinotPostPlayPreviewTile")
      PinotPostPlayPreviewTileInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayPreviewTile)
    }
    if (value.pinotPostPlayStandardTeaser is Optional.Present) {
      writer.name("pinotPostPlayStandardTeaser")
      PinotPostPlayStandardTeaserInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTeaser)
    }
    // The lowercase ab74220_ prefix is part of the key itself. The same applies to the other
    // ab-numbered keys below, which must be copied exactly.
    if (value.ab74220_pinotPostPlayLogo is Optional.Present) {
      writer.name("ab74220_pinotPostPlayLogo")
      Ab74220PinotPostPlayLogoInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74220_pinotPostPlayLogo)
    }
    // The value argument is wrapped onto its own line only for length. The guard, the key string
    // and the value passed to the adapter must all name the same property. If the value came from
    // a different property, an Absent could reach present() even though the guard passed.
    if (value.ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile is Optional.Present) {
      writer.name("ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile")
      Ab74606PinotPostPlayEnhancedDifferentiationPreviewTileInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters,
          value.ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile)
    }
    if (value.ab67034_pinotVerticalClipCard is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipCard")
      Ab67034PinotVerticalClipCardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipCard)
    }
    if (value.ab67034_pinotVerticalClipTile is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipTile")
      Ab67034PinotVerticalClipTileInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipTile)
    }
    if (value.ab74427_pinotVerticalClipCard is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipCard")
      Ab74427PinotVerticalClipCardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipCard)
    }
    if (value.ab74427_pinotVerticalClipTile is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipTile")
      Ab74427PinotVerticalClipTileInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipTile)
    }
    if (value.ab74427_pinotVerticalClipModuleTile is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipModuleTile")
      Ab74427PinotVerticalClipModuleTileInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipModuleTile)
    }
    if (value.ab74427_pinotVerticalClipSingleModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipSingleModule")
      Ab74427PinotVerticalClipSingleModuleInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipSingleModule)
    }
    if (value.pinotSmallGameUpdateWithAppIcon is Optional.Present) {
      writer.name("pinotSmallGameUpdateWithAppIcon")
      PinotSmallGameUpdateWithAppIconInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotSmallGameUpdateWithAppIcon)
    }
    // The key and property use uppercase AB70657_, while the adapter is
    // Ab70657PinotStandardSpotlightInputAdapter. The casing of the string is what the server sees.
    if (value.AB70657_pinotStandardSpotlight is Optional.Present) {
      writer.name("AB70657_pinotStandardSpotlight")
      Ab70657PinotStandardSpotlightInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.AB70657_pinotStandardSpotlight)
    }
    if (value.pinotCharacterAppIconWithTrailer is Optional.Present) {
      writer.name("pinotCharacterAppIconWithTrailer")
      PinotCharacterAppIconWithTrailerInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotCharacterAppIconWithTrailer)
    }
    if (value.pinotStandardChannel is Optional.Present) {
      writer.name("pinotStandardChannel")
      PinotStandardChannelInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardChannel)
    }
    if (value.pinotChannelBoxshot is Optional.Present) {
      writer.name("pinotChannelBoxshot")
      PinotChannelBoxshotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotChannelBoxshot)
    }
    if (value.ab73761_pinotShortSynopsisBoxshot is Optional.Present) {
      writer.name("ab73761_pinotShortSynopsisBoxshot")
      Ab73761PinotShortSynopsisBoxshotInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab73761_pinotShortSynopsisBoxshot)
    }
    if (value.ab74214_pinotEpisodicRollingRelease is Optional.Present) {
      writer.name("ab74214_pinotEpisodicRollingRelease")
      Ab74214PinotEpisodicRollingReleaseInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74214_pinotEpisodicRollingRelease)
    }
    if (value.ab74215_pinotEpisodicThematic is Optional.Present) {
      writer.name("ab74215_pinotEpisodicThematic")
      Ab74215PinotEpisodicThematicInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74215_pinotEpisodicThematic)
    }
    if (value.pinotEpisodicPodcast is Optional.Present) {
      writer.name("pinotEpisodicPodcast")
      PinotEpisodicPodcastInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotEpisodicPodcast)
    }
    // The ab_ prefix here has no number but is still part of the key. This is the last field. A
    // new field goes in as another block of the same shape: a guard, a key string and an adapter,
    // all for one property.
    if (value.ab_pinotMultiTitleBillboard is Optional.Present) {
      writer.name("ab_pinotMultiTitleBillboard")
      AbPinotMultiTitleBillboardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab_pinotMultiTitleBillboard)
    }
  }
}
