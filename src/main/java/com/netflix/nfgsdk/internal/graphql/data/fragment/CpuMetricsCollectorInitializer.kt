/*
 * Converts MovieOrShowEntity to and from Apollo JSON, with fromJson and toJson delegating to read
 * and write. read scans the object for __typename, then rewinds and parses the same object as
 * VideoSummaryData, but only for the listed video type names. write emits __typename, followed by
 * the summary fields when they are present.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.MovieOrShowEntity as VideoEntity

object MovieOrShowEntityImpl_ResponseAdapter {
    object MovieOrShowEntity : Adapter<VideoEntity> {
        private val RESPONSE_NAMES =
            listOf(
                "__typename",
            )

        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: VideoEntity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            // When videoSummaryData is null, nothing is written after __typename.
            value.videoSummaryData?.let {
                VideoSummaryDataImpl_ResponseAdapter.VideoSummaryData.toJson(writer, adapters, it)
            }
        }

        fun read(
            reader: JsonReader,
            adapters: CustomScalarAdapters,
        ): VideoEntity {
            var typename: String? = null
            // Only __typename is listed, so the loop ends at the first selectName result other
            // than 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Here a missing __typename raises IllegalStateException directly instead of going
            // through missingField.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Stays null for names outside the list: a __typename of "Movie" gets parsed summary
            // data, and any other name gets none.
            var videoFields: VideoSummaryData? = null
            // The video fields are only present on video types; re-read the object for them.
            if (possibleTypes("Episode", "Movie", "Season", "Show", "Supplemental").evaluate(adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers, null)) {
                // The scan above has already consumed the object's fields, so VideoSummaryData has
                // to start again from the beginning of the object.
                reader.rewind()
                videoFields = VideoSummaryDataImpl_ResponseAdapter.VideoSummaryData.fromJson(reader, adapters)
            }
            return VideoEntity(
                __typename = typename,
                videoSummaryData = videoFields,
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): VideoEntity = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: VideoEntity,
        ) {
            write(writer, customScalarAdapters, value)
        }
    }
}
