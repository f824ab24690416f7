/*
 * Serializes a PinotCapabilitiesByEntityTreatmentInput into JSON for an outgoing GraphQL request
 * through Apollo's Adapter interface. toJson walks the input's Optional fields in one fixed order.
 * For each field that is Optional.Present, it writes the key and then passes the field to a nested
 * adapter built as obj().nullable().present(). That chain unwraps the Optional, writes null for a
 * present null, and otherwise encloses the nested object in its own braces. Absent fields leave
 * nothing in the output, and the adapter keeps no state between calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesByEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.b.getTag
import com.netflix.nfgsdk.internal.graphql.data.type.b.getSequenceNumber
import com.netflix.nfgsdk.internal.graphql.data.type.b.RequestQueueRequestFilter
import com.netflix.nfgsdk.internal.graphql.data.type.b.RequestQueue
import com.netflix.nfgsdk.internal.graphql.data.type.b.RequestPriority
import com.netflix.nfgsdk.internal.graphql.data.type.b.RequestMethod
import com.netflix.nfgsdk.internal.graphql.data.type.b.PlatformPlatformImplAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.PlatformInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.HistogramBucketAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.GameSdkVersionAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.GameAppVersionAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.DeepLinkSharedContextAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.CapabilitiesInputAdapter

/**
 * Writes a PinotCapabilitiesByEntityTreatmentInput as the body of a JSON object, one key per set field. It emits names
 * and values but no braces of its own. The writer must already be inside an open object when
 * toJson runs, such as the one a parent opens through obj().
 */
object PinotEntitiesInputAdapter : Adapter<PinotCapabilitiesByEntityTreatmentInput> {
  /**
   * Reading is not supported: the method never builds a value and always throws
   * IllegalStateException, so this adapter is only usable on the request side. Any code path that
   * feeds server JSON into it fails at once instead of returning a partly filled input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesByEntityTreatmentInput = throw IllegalStateException("Input type used in output position")

  // Only fields that were explicitly set (Optional.Present) are written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesByEntityTreatmentInput,
  ) {
    // The is-check does two jobs. It skips Optional.Absent fields, and it smart-casts the property
    // to Optional.Present, which is the type the present() adapter below accepts. Each property is
    // tested once and in this order, so a key can appear at most once and keys come out in source
    // order. For example, if only pinotAppIcon and pinotBoxShot are present, the body is
    // "pinotAppIcon":…,"pinotBoxShot":… and nothing else.
    if (value.pinotAppIcon is Optional.Present) {
      // The name must be written before the nested adapter runs, because the JsonWriter pairs the
      // next value it receives with this pending name. If the value step were skipped after the
      // name, the writer would be left holding a dangling key.
      writer.name("pinotAppIcon")
      // The chain applies from the outside in. present() unwraps Optional.Present to its inner
      // value. nullable() writes a JSON null when that value is null and otherwise delegates.
      // obj() writes the opening brace, lets PlatformInputAdapter write the fields, then writes
      // the closing brace. For example, Present(null) gives "pinotAppIcon":null and obj() never
      // runs, while a present object gives "pinotAppIcon":{…}.
      PlatformInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotAppIcon)
    }
    // This block follows the same steps as the first: check presence, write the key, then write
    // the value through the wrapped adapter. Only the key literal and the nested adapter differ,
    // which is the shape every later block repeats.
    if (value.irmaAppIcon is Optional.Present) {
      writer.name("irmaAppIcon")
      IrmaCapabilitiesAppIconEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaAppIcon)
    }
    // customScalarAdapters is passed on unchanged so that nested adapters convert any custom
    // scalar fields with the same registry the caller supplied for the whole operation.
    if (value.pinotAppIconBillboard is Optional.Present) {
      writer.name("pinotAppIconBillboard")
      IdentifierAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotAppIconBillboard)
    }
    // Fields are independent of one another. No block reads another field or changes the writer's
    // state beyond appending its own key and value, so any subset of fields, including none, gives
    // well-formed output.
    if (value.pinotPlayGameBillboard is Optional.Present) {
      writer.name("pinotPlayGameBillboard")
      PinotCapabilitiesPlayGameBillboardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPlayGameBillboard)
    }
    // A present null here and an absent field are distinct on the wire. The first yields
    // "pinotAwardsBillboard":null, which tells the server the field was set to null. The second
    // omits the key, so the server sees it as unset.
    if (value.pinotAwardsBillboard is Optional.Present) {
      writer.name("pinotAwardsBillboard")
      PinotCapabilitiesAwardsBillboardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotAwardsBillboard)
    }
    // Here the nested value is written by PlatformAdapter. Whatever that adapter emits is placed
    // between the braces that obj() adds, so it must write only field names and values, with no
    // braces of its own.
    if (value.pinotBannerWithTrailer is Optional.Present) {
      writer.name("pinotBannerWithTrailer")
      PlatformAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotBannerWithTrailer)
    }
    // The key literal, not the Kotlin property name, decides the JSON key. Renaming the property
    // without changing this string leaves the output unchanged.
    if (value.pinotBoxshotWithReminder is Optional.Present) {
      writer.name("pinotBoxshotWithReminder")
      PinotCapabilitiesBoxshotWithReminderEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotBoxshotWithReminder)
    }
    if (value.pinotBoxShot is Optional.Present) {
      writer.name("pinotBoxShot")
      PinotCapabilitiesBoxShotEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotBoxShot)
    }
    // The value is written by GameAppVersionAdapter inside obj(). The nullable() step means a
    // present null still produces "pinotStandardBoxshot":null without calling that adapter at all.
    if (value.pinotStandardBoxshot is Optional.Present) {
      writer.name("pinotStandardBoxshot")
      GameAppVersionAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardBoxshot)
    }
    if (value.pinotShortBoxshot is Optional.Present) {
      writer.name("pinotShortBoxshot")
      // RequestMethod is used as the wrapped adapter for this key. Its output is placed inside the
      // braces written by obj().
      RequestMethod.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotShortBoxshot)
    }
    if (value.irmaBoxShot is Optional.Present) {
      writer.name("irmaBoxShot")
      IrmaCapabilitiesBoxShotEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaBoxShot)
    }
    if (value.irmaStandardBoxshot is Optional.Present) {
      writer.name("irmaStandardBoxshot")
      IrmaCapabilitiesStandardBoxshotEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaStandardBoxshot)
    }
    if (value.pinotBoxShotWithRank is Optional.Present) {
      writer.name("pinotBoxShotWithRank")
      PinotCapabilitiesBoxShotWithRankEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotBoxShotWithRank)
    }
    if (value.pinotRankedAppIcon is Optional.Present) {
      writer.name("pinotRankedAppIcon")
      PinotCapabilitiesRankedAppIconEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotRankedAppIcon)
    }
    if (value.pinotRankedBoxshot is Optional.Present) {
      writer.name("pinotRankedBoxshot")
      PinotCapabilitiesRankedBoxshotEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotRankedBoxshot)
    }
    // RequestQueue writes the body of the nested object for this key. The presence check above
    // keeps the key out of the output when the field is Optional.Absent.
    if (value.pinotStandardCategoricalChip is Optional.Present) {
      writer.name("pinotStandardCategoricalChip")
      RequestQueue.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardCategoricalChip)
    }
    if (value.pinotCharacterCircle is Optional.Present) {
      writer.name("pinotCharacterCircle")
      PinotCapabilitiesCharacterCircleEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotCharacterCircle)
    }
    if (value.pinotContinueWatching is Optional.Present) {
      writer.name("pinotContinueWatching")
      // CommandValue_InputAdapter serves as the nested adapter for this key and is composed the
      // same way as the others, so null handling and bracing work exactly as in the first block.
      CommandValue_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotContinueWatching)
    }
    if (value.pinotStandardContinueGameplay is Optional.Present) {
      writer.name("pinotStandardContinueGameplay")
      PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardContinueGameplay)
    }
    if (value.pinotDoubleWideBoxshot is Optional.Present) {
      writer.name("pinotDoubleWideBoxshot")
      // DeepLinkSharedContextAdapter writes the nested fields here. Any exception it throws
      // propagates out of toJson, and the keys already written for earlier fields stay in the
      // writer.
      DeepLinkSharedContextAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotDoubleWideBoxshot)
    }
    if (value.pinotDownloadsForYouHeader is Optional.Present) {
      writer.name("pinotDownloadsForYouHeader")
      PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotDownloadsForYouHeader)
    }
    if (value.pinotEpisodicBillboard is Optional.Present) {
      writer.name("pinotEpisodicBillboard")
      // NetlixAppState_InputAdapter is used as it stands for this key. The composition around it
      // decides null handling and bracing, not the adapter itself.
      NetlixAppState_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotEpisodicBillboard)
    }
    if (value.pinotHorizontalArtworkWithPlayback is Optional.Present) {
      writer.name("pinotHorizontalArtworkWithPlayback")
      PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotHorizontalArtworkWithPlayback)
    }
    if (value.irmaHorizontalArtworkWithPlayback is Optional.Present) {
      writer.name("irmaHorizontalArtworkWithPlayback")
      IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaHorizontalArtworkWithPlayback)
    }
    if (value.pinotMobileAppIconDetailCard is Optional.Present) {
      writer.name("pinotMobileAppIconDetailCard")
      PinotCapabilitiesMobileAppIconDetailCardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotMobileAppIconDetailCard)
    }
    if (value.pinotStandardBillboard is Optional.Present) {
      writer.name("pinotStandardBillboard")
      PinotCapabilitiesStandardBillboardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardBillboard)
    }
    if (value.pinotStandardEducation is Optional.Present) {
      writer.name("pinotStandardEducation")
      // RequestQueueRequestFilter writes the nested fields for this key, inside obj()'s braces,
      // when the value is present and not null.
      RequestQueueRequestFilter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardEducation)
    }
    if (value.pinotReminderBillboard is Optional.Present) {
      writer.name("pinotReminderBillboard")
      PinotCapabilitiesReminderBillboardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotReminderBillboard)
    }
    if (value.pinotMobileAppIconBillboard is Optional.Present) {
      writer.name("pinotMobileAppIconBillboard")
      PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotMobileAppIconBillboard)
    }
    if (value.pinotCloudAppIconBillboard is Optional.Present) {
      writer.name("pinotCloudAppIconBillboard")
      PinotCapabilitiesCloudAppIconBillboardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotCloudAppIconBillboard)
    }
    if (value.pinotGamesEducationBillboard is Optional.Present) {
      writer.name("pinotGamesEducationBillboard")
      PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotGamesEducationBillboard)
    }
    if (value.pinotStandardEducationBillboard is Optional.Present) {
      writer.name("pinotStandardEducationBillboard")
      PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardEducationBillboard)
    }
    if (value.pinotSuggestion is Optional.Present) {
      writer.name("pinotSuggestion")
      PinotCapabilitiesSuggestionEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotSuggestion)
    }
    if (value.irmaSuggestion is Optional.Present) {
      writer.name("irmaSuggestion")
      IrmaCapabilitiesSuggestionEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaSuggestion)
    }
    if (value.pinotTallPanel is Optional.Present) {
      writer.name("pinotTallPanel")
      PinotCapabilitiesTallPanelEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotTallPanel)
    }
    if (value.pinotTitleCardWithCharacter is Optional.Present) {
      writer.name("pinotTitleCardWithCharacter")
      PinotCapabilitiesTitleCardWithCharacterEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotTitleCardWithCharacter)
    }
    if (value.pinotTrailerWithAppIcon is Optional.Present) {
      writer.name("pinotTrailerWithAppIcon")
      PinotCapabilitiesTrailerWithAppIconEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotTrailerWithAppIcon)
    }
    if (value.pinotTripleWideBoxshot is Optional.Present) {
      writer.name("pinotTripleWideBoxshot")
      PinotCapabilitiesTripleWideBoxshotEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotTripleWideBoxshot)
    }
    if (value.pinotPausedPlaybackAd is Optional.Present) {
      writer.name("pinotPausedPlaybackAd")
      // Tracked_InputAdapter writes the body for this key. The surrounding chain is the same
      // three-step wrapper used by every block.
      Tracked_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPausedPlaybackAd)
    }
    if (value.pinotEclipseSmallBoxshot is Optional.Present) {
      writer.name("pinotEclipseSmallBoxshot")
      HistogramBucketAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotEclipseSmallBoxshot)
    }
    if (value.pinotPrelaunchBillboard is Optional.Present) {
      writer.name("pinotPrelaunchBillboard")
      PinotCapabilitiesPreLaunchBillboardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPrelaunchBillboard)
    }
    if (value.pinotSpecialLaunchBillboard is Optional.Present) {
      writer.name("pinotSpecialLaunchBillboard")
      // getSequenceNumber is used as the wrapped adapter for this key. Whatever it writes lands
      // inside the braces that obj() adds around it.
      getSequenceNumber.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotSpecialLaunchBillboard)
    }
    if (value.pinotEclipseExtraSmallContinueWatching is Optional.Present) {
      writer.name("pinotEclipseExtraSmallContinueWatching")
      PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotEclipseExtraSmallContinueWatching)
    }
    if (value.pinotSmallBoxshot is Optional.Present) {
      writer.name("pinotSmallBoxshot")
      PinotCapabilitiesSmallBoxshotEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotSmallBoxshot)
    }
    if (value.pinotTextCard is Optional.Present) {
      writer.name("pinotTextCard")
      PinotCapabilitiesTextCardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotTextCard)
    }
    // JSON keys are case-sensitive and the literal is written verbatim. The upper-case prefix
    // therefore reaches the output exactly as typed, and it must match the property name used in
    // the presence check.
    if (value.CREX_pinotConversationalCard is Optional.Present) {
      writer.name("CREX_pinotConversationalCard")
      NetworkCallEvent_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.CREX_pinotConversationalCard)
    }
    if (value.CREX_pinotSuggestion is Optional.Present) {
      writer.name("CREX_pinotSuggestion")
      // SocBaseInput_InputAdapter writes the nested body for this key. A present null skips it and
      // writes null instead.
      SocBaseInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.CREX_pinotSuggestion)
    }
    if (value.pinotStandardCard is Optional.Present) {
      writer.name("pinotStandardCard")
      PinotCapabilitiesStandardCardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardCard)
    }
    if (value.pinotRankedCard is Optional.Present) {
      writer.name("pinotRankedCard")
      PinotCapabilitiesRankedCardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotRankedCard)
    }
    if (value.pinotStandardDestination is Optional.Present) {
      writer.name("pinotStandardDestination")
      PinotCapabilitiesStandardDestinationEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardDestination)
    }
    if (value.pinotBoxshotDestination is Optional.Present) {
      writer.name("pinotBoxshotDestination")
      PinotCapabilitiesBoxshotDestinationEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotBoxshotDestination)
    }
    if (value.pinotEmphasizedDestination is Optional.Present) {
      writer.name("pinotEmphasizedDestination")
      PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotEmphasizedDestination)
    }
    if (value.pinotStandardEpisodic is Optional.Present) {
      writer.name("pinotStandardEpisodic")
      PinotCapabilitiesStandardEpisodicEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardEpisodic)
    }
    if (value.pinotCommonArtworkEpisodic is Optional.Present) {
      writer.name("pinotCommonArtworkEpisodic")
      PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotCommonArtworkEpisodic)
    }
    if (value.pinotStandardMobileAppIcon is Optional.Present) {
      writer.name("pinotStandardMobileAppIcon")
      PinotCapabilitiesStandardMobileAppIconEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardMobileAppIcon)
    }
    if (value.pinotStandardCloudAppIcon is Optional.Present) {
      writer.name("pinotStandardCloudAppIcon")
      // GameSdkVersionAdapter writes this key's nested object. Like every other block, this one is
      // reached only after all earlier blocks have written or skipped their fields, so its
      // position in the output follows this source order.
      GameSdkVersionAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardCloudAppIcon)
    }
    if (value.pinotPostPlayStandardTile is Optional.Present) {
      writer.name("pinotPostPlayStandardTile")
      PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTile)
    }
    if (value.pinotPostPlayStandardTitleArt is Optional.Present) {
      writer.name("pinotPostPlayStandardTitleArt")
      PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTitleArt)
    }
    if (value.pinotPostPlayActionTitleArt is Optional.Present) {
      writer.name("pinotPostPlayActionTitleArt")
      PinotCapabilitiesPostPlayActionTitleArtEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayActionTitleArt)
    }
    if (value.pinotPostPlayCountdownTile is Optional.Present) {
      writer.name("pinotPostPlayCountdownTile")
      PinotCapabilitiesPostPlayCountdownTileEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayCountdownTile)
    }
    if (value.pinotPostPlayPreviewTile is Optional.Present) {
      writer.name("pinotPostPlayPreviewTile")
      // CpuMetricsCollectorInitializer_InputAdapter writes the nested body for this key, wrapped
      // in obj() braces.
      CpuMetricsCollectorInitializer_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayPreviewTile)
    }
    if (value.pinotPostPlayStandardTeaser is Optional.Present) {
      writer.name("pinotPostPlayStandardTeaser")
      PinotCapabilitiesPostPlayStandardTeaserEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTeaser)
    }
    if (value.ab74220_pinotPostPlayLogo is Optional.Present) {
      writer.name("ab74220_pinotPostPlayLogo")
      // getTag is the wrapped adapter for this key. The key keeps its lower-case prefix exactly as
      // written in the literal.
      getTag.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74220_pinotPostPlayLogo)
    }
    // The call is split across lines only for length. The key literal and the property it checks
    // both carry the same prefixed name, so the presence test and the written key stay in step.
    if (value.ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile is Optional.Present) {
      writer.name("ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile")
      Ab74606PinotCapabilitiesPostPlayEnhancedDifferentiationPreviewTileEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters,
          value.ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile)
    }
    // This value is written with the same nested adapter that ab74427_pinotVerticalClipCard uses
    // below, so both keys produce objects of the same JSON shape.
    if (value.ab67034_pinotVerticalClipCard is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipCard")
      Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipCard)
    }
    // This key likewise shares its nested adapter with ab74427_pinotVerticalClipTile. Each key is
    // still checked and written on its own, so either one, both or neither may appear.
    if (value.ab67034_pinotVerticalClipTile is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipTile")
      Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipTile)
    }
    if (value.ab74427_pinotVerticalClipCard is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipCard")
      Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipCard)
    }
    if (value.ab74427_pinotVerticalClipTile is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipTile")
      Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipTile)
    }
    if (value.ab74427_pinotVerticalClipModuleTile is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipModuleTile")
      // CapabilitiesInputAdapter writes the nested fields for this key inside the braces from
      // obj().
      CapabilitiesInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipModuleTile)
    }
    if (value.ab74427_pinotVerticalClipSingleModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipSingleModule")
      Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipSingleModule)
    }
    if (value.pinotSmallGameUpdateWithAppIcon is Optional.Present) {
      writer.name("pinotSmallGameUpdateWithAppIcon")
      // RequestPriority is the wrapped adapter here. A present value reaches it only after
      // present() unwraps the Optional and nullable() rules out null.
      RequestPriority.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotSmallGameUpdateWithAppIcon)
    }
    // As with the other upper-case keys, the literal goes out verbatim. JSON keys are
    // case-sensitive, so "AB70657_pinotStandardSpotlight" and a lower-case form would be two
    // different keys.
    if (value.AB70657_pinotStandardSpotlight is Optional.Present) {
      writer.name("AB70657_pinotStandardSpotlight")
      // CompositeMetricsAdapter writes this key's nested object. The chain around it handles null
      // and bracing.
      CompositeMetricsAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.AB70657_pinotStandardSpotlight)
    }
    if (value.pinotCharacterAppIconWithTrailer is Optional.Present) {
      writer.name("pinotCharacterAppIconWithTrailer")
      // PlatformPlatformImplAdapter writes the nested body for this key when the field is present
      // and not null.
      PlatformPlatformImplAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotCharacterAppIconWithTrailer)
    }
    if (value.pinotStandardChannel is Optional.Present) {
      writer.name("pinotStandardChannel")
      PinotCapabilitiesStandardChannelEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotStandardChannel)
    }
    if (value.pinotChannelBoxshot is Optional.Present) {
      writer.name("pinotChannelBoxshot")
      PinotCapabilitiesChannelBoxshotEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotChannelBoxshot)
    }
    if (value.ab73761_pinotShortSynopsisBoxshot is Optional.Present) {
      writer.name("ab73761_pinotShortSynopsisBoxshot")
      Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab73761_pinotShortSynopsisBoxshot)
    }
    if (value.ab74214_pinotEpisodicRollingRelease is Optional.Present) {
      writer.name("ab74214_pinotEpisodicRollingRelease")
      // StatefulSystemMetricsCollector_InputAdapter writes the nested fields for this key,
      // enclosed by obj().
      StatefulSystemMetricsCollector_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74214_pinotEpisodicRollingRelease)
    }
    if (value.ab74215_pinotEpisodicThematic is Optional.Present) {
      writer.name("ab74215_pinotEpisodicThematic")
      AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab74215_pinotEpisodicThematic)
    }
    if (value.pinotEpisodicPodcast is Optional.Present) {
      writer.name("pinotEpisodicPodcast")
      PinotCapabilitiesEpisodicPodcastEntityTreatmentInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinotEpisodicPodcast)
    }
    // This is the last field. After it, toJson returns without writing a closing brace, because
    // the caller that opened the object closes it. If every field was Absent, nothing was written
    // at all, and a parent using obj() produces {} for this input.
    if (value.ab_pinotMultiTitleBillboard is Optional.Present) {
      writer.name("ab_pinotMultiTitleBillboard")
      // CpuMetrics_InputAdapter writes the nested body for this final key, following the same
      // present-then-nullable-then-object chain as every block above.
      CpuMetrics_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.ab_pinotMultiTitleBillboard)
    }
  }
}
