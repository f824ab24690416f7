/*
 * Serializes a PinotCapabilitiesBySectionTreatmentInput for a GraphQL request by writing one
 * name/value pair for each section field that is Optional.Present, in the fixed order of the
 * checks in toJson. Every field goes through the same three-step chain: present() unwraps the
 * Optional, nullable() turns a null inside it into JSON null, and obj() writes the nested input
 * object with its own adapter. Several of those adapters are imported from the b package. The
 * fields do not depend on each other, so any subset may be sent, and this code requires none of
 * them. Parsing is not supported and throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesBySectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.b.getSnapshot
import com.netflix.nfgsdk.internal.graphql.data.type.b.getSequence
import com.netflix.nfgsdk.internal.graphql.data.type.b.SummaryStatisticsAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.RetryPolicyAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.MetricsRecordAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.LocalLoggerInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.EntitiesCapabilitiesInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.DataAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.b.CpuFrequencyMetrics

/**
 * Writes PinotCapabilitiesBySectionTreatmentInput as the inside of a JSON object, meaning name/value pairs only. The
 * caller must open and close the object, which is what obj() does for each nested adapter below.
 */
object PinotSectionsInputAdapter : Adapter<PinotCapabilitiesBySectionTreatmentInput> {
    /**
     * Nothing here reads JSON. A call throws IllegalStateException at once, so this adapter cannot
     * be used to decode a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * If every field is Absent, no pair is written at all, and the enclosing object comes out as
     * {}. Keys appear in the order of the checks below, not sorted by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBySectionTreatmentInput) {
        // The is check does two jobs. It skips Absent fields, which leaves their keys out of the
        // JSON, and it smart-casts pinotBanner to Optional.Present, which is the type that
        // present() accepts.
        if (value.pinotBanner is Optional.Present) {
            // The key is written only inside the guard, right before its value, because a name
            // written with no value after it would leave the JSON malformed.
            writer.name("pinotBanner")
            // The chain runs from the outside in. For Optional.Present(null), nullable() writes
            // "pinotBanner":null and stops. For Optional.Present(x), it hands x to obj(), which
            // gives "pinotBanner":{...}. In GraphQL an explicit null and an omitted field are
            // different inputs, which is why Absent and Present(null) produce different output.
            PinotCapabilitiesBannerSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotBanner)
        }
        if (value.pinotBillboard is Optional.Present) {
            writer.name("pinotBillboard")
            // This adapter is imported from the b package, unlike the unqualified adapters used
            // for most keys. It is driven by the same present/nullable/obj chain, so its output is
            // nested under pinotBillboard in the same way.
            EntitiesCapabilitiesInputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotBillboard)
        }
        if (value.pinotCategorical is Optional.Present) {
            writer.name("pinotCategorical")
            PinotCapabilitiesCategoricalSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotCategorical)
        }
        if (value.pinotCharacter is Optional.Present) {
            writer.name("pinotCharacter")
            PinotCapabilitiesCharacterSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotCharacter)
        }
        if (value.pinotCreatorHome is Optional.Present) {
            writer.name("pinotCreatorHome")
            PinotCapabilitiesCreatorHomeSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotCreatorHome)
        }
        // irmaCreatorHome does not follow the pinot prefix pattern but is handled the same way.
        // The literal key string is what appears in the request, so renaming the Kotlin property
        // alone does not change the JSON.
        if (value.irmaCreatorHome is Optional.Present) {
            writer.name("irmaCreatorHome")
            IrmaCapabilitiesCreatorHomeSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.irmaCreatorHome)
        }
        if (value.pinotKidsFavorites is Optional.Present) {
            writer.name("pinotKidsFavorites")
            PinotCapabilitiesKidsFavoritesSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotKidsFavorites)
        }
        if (value.pinotMultiColumnWithChevron is Optional.Present) {
            writer.name("pinotMultiColumnWithChevron")
            PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotMultiColumnWithChevron)
        }
        if (value.pinotReminderHoverSoon is Optional.Present) {
            writer.name("pinotReminderHoverSoon")
            PinotCapabilitiesReminderHoverSoonSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotReminderHoverSoon)
        }
        // Example: if only pinotStandard = Present(s) and pinotEmpty = Present(null) are set, the
        // output is "pinotStandard":{...} followed by "pinotEmpty":null, because the pinotStandard
        // check comes earlier in this method.
        if (value.pinotStandard is Optional.Present) {
            writer.name("pinotStandard")
            PinotCapabilitiesStandardSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotStandard)
        }
        if (value.pinotSuggestions is Optional.Present) {
            writer.name("pinotSuggestions")
            PinotCapabilitiesSuggestionsSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotSuggestions)
        }
        if (value.pinotTallPanel is Optional.Present) {
            writer.name("pinotTallPanel")
            PinotCapabilitiesTallPanelSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotTallPanel)
        }
        if (value.pinotTextButtonWithChevron is Optional.Present) {
            writer.name("pinotTextButtonWithChevron")
            // DataAdapter, from the b package, supplies the body for pinotTextButtonWithChevron.
            // Replacing it with another adapter for the same input type would still compile but
            // would change the nested fields that are sent.
            DataAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotTextButtonWithChevron)
        }
        if (value.pinotTrailers is Optional.Present) {
            writer.name("pinotTrailers")
            PinotCapabilitiesTrailersSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotTrailers)
        }
        if (value.pinotMultiHeadline is Optional.Present) {
            writer.name("pinotMultiHeadline")
            SummaryStatisticsAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotMultiHeadline)
        }
        // obj() always writes the braces. So if pinotEmpty is Present with a value whose adapter
        // writes no pairs, the output is "pinotEmpty":{} rather than an omitted key or null.
        if (value.pinotEmpty is Optional.Present) {
            writer.name("pinotEmpty")
            PinotCapabilitiesEmptySectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotEmpty)
        }
        if (value.pinotContinueWatching is Optional.Present) {
            writer.name("pinotContinueWatching")
            PinotCapabilitiesContinueWatchingSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotContinueWatching)
        }
        if (value.pinotStandardContinueEngaging is Optional.Present) {
            writer.name("pinotStandardContinueEngaging")
            PinotCapabilitiesStandardContinueEngagingSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotStandardContinueEngaging)
        }
        if (value.pinotEclipseLarge is Optional.Present) {
            writer.name("pinotEclipseLarge")
            PinotCapabilitiesEclipseLargeSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotEclipseLarge)
        }
        if (value.pinotEclipseMedium is Optional.Present) {
            writer.name("pinotEclipseMedium")
            PinotCapabilitiesEclipseMediumSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotEclipseMedium)
        }
        // getSequence is used here as an adapter object from the b package. Like every value in
        // this method it is wrapped by obj(), so whatever it writes becomes the body of the
        // pinotEclipseMediumGames object.
        if (value.pinotEclipseMediumGames is Optional.Present) {
            writer.name("pinotEclipseMediumGames")
            getSequence.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotEclipseMediumGames)
        }
        if (value.pinotEclipseSmall is Optional.Present) {
            writer.name("pinotEclipseSmall")
            PinotCapabilitiesEclipseSmallSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotEclipseSmall)
        }
        if (value.pinotEclipseExtraSmall is Optional.Present) {
            writer.name("pinotEclipseExtraSmall")
            PinotCapabilitiesEclipseExtraSmallSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotEclipseExtraSmall)
        }
        if (value.pinotSmall is Optional.Present) {
            writer.name("pinotSmall")
            PinotCapabilitiesSmallSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotSmall)
        }
        // Each block repeats the same steps: test, name, write. Adding a field means adding one
        // such block, and its position in this method decides where its key appears in the output.
        if (value.pinotExtraSmall is Optional.Present) {
            writer.name("pinotExtraSmall")
            PinotCapabilitiesExtraSmallSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotExtraSmall)
        }
        if (value.pinotVerticallyOrderedMultiRow is Optional.Present) {
            writer.name("pinotVerticallyOrderedMultiRow")
            PinotCapabilitiesVerticallyOrderedMultiRowSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotVerticallyOrderedMultiRow)
        }
        if (value.pinotAccessibilityEmpty is Optional.Present) {
            writer.name("pinotAccessibilityEmpty")
            PinotCapabilitiesAccessibilityEmptySectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotAccessibilityEmpty)
        }
        if (value.pinotPostPlayPreview is Optional.Present) {
            writer.name("pinotPostPlayPreview")
            PinotCapabilitiesPostPlayPreviewSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotPostPlayPreview)
        }
        if (value.pinotMessagingHeader is Optional.Present) {
            writer.name("pinotMessagingHeader")
            PinotMessagingCapabilitiesHeaderSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotMessagingHeader)
        }
        if (value.pinotMessagingFooter is Optional.Present) {
            writer.name("pinotMessagingFooter")
            PinotMessagingCapabilitiesFooterSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotMessagingFooter)
        }
        // Keys are case-sensitive and are written exactly as given, so CREX_pinotOptIn keeps its
        // uppercase prefix. JSON and GraphQL both treat a name with different casing as a
        // different field.
        if (value.CREX_pinotOptIn is Optional.Present) {
            writer.name("CREX_pinotOptIn")
            ProfileSettings_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.CREX_pinotOptIn)
        }
        // The three ab67034_ keys are separate optional fields. Any one, two or all three may be
        // Present at once, and each gets its own nested object.
        if (value.ab67034_pinotVerticalClipGrid is Optional.Present) {
            writer.name("ab67034_pinotVerticalClipGrid")
            Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab67034_pinotVerticalClipGrid)
        }
        if (value.ab67034_pinotVerticalClipFan is Optional.Present) {
            writer.name("ab67034_pinotVerticalClipFan")
            Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab67034_pinotVerticalClipFan)
        }
        if (value.ab67034_pinotVerticalClipTall is Optional.Present) {
            writer.name("ab67034_pinotVerticalClipTall")
            Ab67034_PinotCapabilitiesVerticalClipTallSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab67034_pinotVerticalClipTall)
        }
        if (value.ab74427_pinotVerticalClipGridWithModule is Optional.Present) {
            writer.name("ab74427_pinotVerticalClipGridWithModule")
            Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab74427_pinotVerticalClipGridWithModule)
        }
        if (value.ab74427_pinotVerticalClipSingleModule is Optional.Present) {
            writer.name("ab74427_pinotVerticalClipSingleModule")
            Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab74427_pinotVerticalClipSingleModule)
        }
        // AB70657_pinotSpotlight has an uppercase prefix while the keys around it use lowercase
        // ab, so the string must be kept exactly as written.
        if (value.AB70657_pinotSpotlight is Optional.Present) {
            writer.name("AB70657_pinotSpotlight")
            BaseInputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.AB70657_pinotSpotlight)
        }
        if (value.pinotStandardChannel is Optional.Present) {
            writer.name("pinotStandardChannel")
            // pinotStandardChannel is written far from pinotStandard because the output follows
            // the order of the checks, not the key names.
            CpuFrequencyMetrics.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotStandardChannel)
        }
        if (value.ab74220_pinotButton is Optional.Present) {
            writer.name("ab74220_pinotButton")
            RetryPolicyAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab74220_pinotButton)
        }
        if (value.ab74214_pinotEpisodicRollingRelease is Optional.Present) {
            writer.name("ab74214_pinotEpisodicRollingRelease")
            MetricsRecordAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab74214_pinotEpisodicRollingRelease)
        }
        if (value.ab74215_pinotEpisodicThematic is Optional.Present) {
            writer.name("ab74215_pinotEpisodicThematic")
            getSnapshot.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab74215_pinotEpisodicThematic)
        }
        if (value.pinotEpisodicPodcast is Optional.Present) {
            writer.name("pinotEpisodicPodcast")
            PinotEpisodicPodcastSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.pinotEpisodicPodcast)
        }
        // When present, the four ab71816_ keys are written last and in this order.
        if (value.ab71816_pinotStandardTab is Optional.Present) {
            writer.name("ab71816_pinotStandardTab")
            AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab71816_pinotStandardTab)
        }
        if (value.ab71816_pinotDetailsTab is Optional.Present) {
            writer.name("ab71816_pinotDetailsTab")
            LocalLoggerInputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab71816_pinotDetailsTab)
        }
        if (value.ab71816_pinotAudioAndSubtitlesTab is Optional.Present) {
            writer.name("ab71816_pinotAudioAndSubtitlesTab")
            CurrentTimeoutAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab71816_pinotAudioAndSubtitlesTab)
        }
        // After this final pair, toJson returns without writing anything more. No separator is
        // written here because the JSON writer inserts the commas between pairs itself.
        if (value.ab71816_pinotEntityNavigation is Optional.Present) {
            writer.name("ab71816_pinotEntityNavigation")
            PinotCapabilitiesEntityNavigationSectionTreatmentInput_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.ab71816_pinotEntityNavigation)
        }
    }
}
