/*
 * Converts the boxshot treatment fragment between JSON and its data classes. The outer adapter
 * matches the two top-level keys and hands each object to a nested adapter. The unified-entity and
 * vertical-artwork adapters read __typename, rewind the buffered object and let the spread
 * fragment's adapter read that same object. The contextual-artwork adapter only delegates to the
 * vertical-artwork adapter. Writing follows the same order, with each spread fragment's fields
 * written into the object after __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotStandardBoxshotEntityTreatment.ContextualArtwork
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotStandardBoxshotEntityTreatment.UnifiedEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotStandardBoxshotEntityTreatment.VerticalArtwork

public
    object PinotStandardBoxshotEntityTreatmentImpl_ResponseAdapter {
        public
            object BoxshotEntityTreatmentAdapter:
            Adapter<PinotStandardBoxshotEntityTreatment> {
                private
                    /**
                     * selectName returns a name's index in this list, so the order here must match
                     * the numbered branches in fromJson.
                     */
                    val RESPONSE_NAMES: List<String> =
                    listOf(
                        "unifiedEntity",
                        "contextualArtwork",
                    )

                public
                    override
                        /**
                         * Keys may come in any order because they are matched by name. A key seen
                         * twice overwrites the earlier value, and a key never seen leaves its
                         * field null. For example, the object {"contextualArtwork": null} gives
                         * index 1, and nullable turns the JSON null into null. The next selectName
                         * result then falls to else and returns an object with both fields null.
                         */
                        fun fromJson(
                        reader:
                        JsonReader,
                        customScalarAdapters:
                        CustomScalarAdapters,
                    ):
                        PinotStandardBoxshotEntityTreatment {
                        var
                            unifiedEntity:
                                UnifiedEntity? =
                                null
                        var
                            contextualArtwork:
                                ContextualArtwork? =
                                null

                        fromJson@
                        while (
                            true
                        ) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // obj(true) buffers this object so that UnifiedEntityAdapter can
                                // rewind it. nullable handles a JSON null before the inner adapter
                                // runs.
                                0 -> unifiedEntity = UnifiedEntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                                // ContextualArtworkAdapter never rewinds, so its object is read
                                // straight from the stream without buffering.
                                1 -> contextualArtwork = ContextualArtworkAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                                else ->
                                    return PinotStandardBoxshotEntityTreatment(
                                        unifiedEntity = unifiedEntity,
                                        contextualArtwork = contextualArtwork,
                                    )
                            }
                        }
                    }

                public
                    override
                        /**
                         * Only names and values are written here; the caller opens and closes the
                         * enclosing object, and obj wraps each nested value in its own begin/end
                         * pair.
                         */
                        fun toJson(
                        writer:
                        JsonWriter,
                        customScalarAdapters:
                        CustomScalarAdapters,
                        `value`:
                        PinotStandardBoxshotEntityTreatment,
                    ) {
                        writer.name("unifiedEntity")
                        UnifiedEntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)
                        writer.name("contextualArtwork")
                        ContextualArtworkAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.contextualArtwork)
                    }
            }

        public
            /**
             * Reads one object twice: a first pass for __typename, then a second pass by the
             * MovieOrShowEntity fragment adapter over the same keys. This works only when the
             * caller passes the buffered reader that obj(true) provides.
             */
            object UnifiedEntityAdapter:
            Adapter<PinotStandardBoxshotEntityTreatment.UnifiedEntity> {
                private
                    val RESPONSE_NAMES: List<String> =
                    listOf("__typename")

                public
                    override
                        fun fromJson(
                        reader:
                        JsonReader,
                        customScalarAdapters:
                        CustomScalarAdapters,
                    ):
                        PinotStandardBoxshotEntityTreatment.UnifiedEntity {
                        var __typename:
                                String? =
                                null

                        fromJson@
                        while (
                            true
                        ) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // Any selectName result other than 0 ends the first pass, keeping
                                // whatever __typename was found.
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@fromJson
                            }
                        }
                        // The spread fragment reads its fields from the same object again.
                        reader.rewind()
                        // The spread adapter gets the rewound reader at the start of the same
                        // object, so it can see every key, including __typename.
                        val
                            movieOrShowEntity =
                            MovieOrShowEntityImpl_ResponseAdapter.MovieOrShowEntity.fromJson(reader, customScalarAdapters)
                        // movieOrShowEntity is evaluated first, so an error from the spread
                        // adapter comes before the missing-field error for an absent __typename.
                        return UnifiedEntity(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            movieOrShowEntity = movieOrShowEntity,
                        )
                    }

                public
                    override
                        /**
                         * No nested object is opened for movieOrShowEntity. Its fields go into the
                         * same object right after __typename, which keeps the output flat to match
                         * how fromJson reads it.
                         */
                        fun toJson(
                        writer:
                        JsonWriter,
                        customScalarAdapters:
                        CustomScalarAdapters,
                        `value`:
                        PinotStandardBoxshotEntityTreatment.UnifiedEntity,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        MovieOrShowEntityImpl_ResponseAdapter.MovieOrShowEntity.toJson(writer, customScalarAdapters, value.movieOrShowEntity)
                    }
            }

        public
            /**
             * Holds no spread fragment, so it reads its single key in one pass and needs no
             * rewind.
             */
            object ContextualArtworkAdapter:
            Adapter<PinotStandardBoxshotEntityTreatment.ContextualArtwork> {
                private
                    val RESPONSE_NAMES: List<String> =
                    listOf("verticalArtwork")

                public
                    override
                        fun fromJson(
                        reader:
                        JsonReader,
                        customScalarAdapters:
                        CustomScalarAdapters,
                    ):
                        PinotStandardBoxshotEntityTreatment.ContextualArtwork {
                        var
                            verticalArtwork:
                                VerticalArtwork? =
                                null

                        fromJson@
                        while (
                            true
                        ) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // obj(true) is what gives VerticalArtworkAdapter the buffered
                                // reader it needs for its rewind.
                                0 -> verticalArtwork = VerticalArtworkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                                else ->
                                    return ContextualArtwork(
                                        verticalArtwork = verticalArtwork,
                                    )
                            }
                        }
                    }

                public
                    override
                        fun toJson(
                        writer:
                        JsonWriter,
                        customScalarAdapters:
                        CustomScalarAdapters,
                        `value`:
                        PinotStandardBoxshotEntityTreatment.ContextualArtwork,
                    ) {
                        writer.name("verticalArtwork")
                        VerticalArtworkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.verticalArtwork)
                    }
            }

        public
            /**
             * Uses the same two-pass read as UnifiedEntityAdapter, with BasicImage as the spread
             * fragment read from the rewound object.
             */
            object VerticalArtworkAdapter:
            Adapter<PinotStandardBoxshotEntityTreatment.VerticalArtwork> {
                private
                    val RESPONSE_NAMES: List<String> =
                    listOf("__typename")

                public
                    override
                        fun fromJson(
                        reader:
                        JsonReader,
                        customScalarAdapters:
                        CustomScalarAdapters,
                    ):
                        PinotStandardBoxshotEntityTreatment.VerticalArtwork {
                        var __typename:
                                String? =
                                null

                        fromJson@
                        while (
                            true
                        ) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@fromJson
                            }
                        }
                        // The spread fragment reads its fields from the same object again.
                        reader.rewind()
                        val
                            basicImage =
                            BasicImageImpl_ResponseAdapter.BasicImage.fromJson(reader, customScalarAdapters)
                        // If __typename is absent, missingField raises an error instead of
                        // building a VerticalArtwork with a null type name.
                        return VerticalArtwork(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            basicImage = basicImage,
                        )
                    }

                public
                    override
                        fun toJson(
                        writer:
                        JsonWriter,
                        customScalarAdapters:
                        CustomScalarAdapters,
                        `value`:
                        PinotStandardBoxshotEntityTreatment.VerticalArtwork,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        // The BasicImage fragment's fields are written into the same open object
                        // after __typename, without a nested object.
                        BasicImageImpl_ResponseAdapter.BasicImage.toJson(writer, customScalarAdapters, value.basicImage)
                    }
            }
    }
