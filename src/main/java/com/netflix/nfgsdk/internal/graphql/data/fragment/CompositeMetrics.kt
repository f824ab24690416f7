/*
 * Converts between JSON and the AchievementDefinition fragment model, imported here as Metric,
 * through the Apollo Adapter interface. fromJson and toJson only delegate to read and write, which
 * handle seven fields keyed by the private names list. read gathers each field into a local
 * nullable slot and then builds Metric, failing through missingField if title, lockedDescription
 * or unlockedDescription never arrived. write emits all seven names in a fixed order. Neither
 * method opens or closes the JSON object, so the caller must already be inside it before reading
 * and must wrap the written fields itself.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementDefinition as Metric

object AchievementDefinitionImpl_ResponseAdapter {
    
    object AchievementDefinition : Adapter<Metric> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric = read(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric) = write(writer, customScalarAdapters, value)

        public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric {
            // Every slot starts as null, so a key absent from the response stays null; a key seen
            // twice keeps its last value because the slot is simply reassigned.
            var _title: String? = null
            var _lockedDescription: String? = null
            var _lockedIconUrl: Any? = null
            var _unlockedDescription: String? = null
            var _unlockedIconUrl: Any? = null
            var _createdAt: Any? = null
            var _lockedSortOrder: Int? = null

            while (true) {
                // selectName maps the next key to its index in names, so these branch numbers must
                // stay in step with that list, for example "createdAt" at index 5; any other
                // result ends the loop.
                when (reader.selectName(names)) {
                    0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _lockedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _lockedIconUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _unlockedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _unlockedIconUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _lockedSortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The three String fields are non-null in Metric, so a missing one goes to
            // missingField, which returns Nothing and so never yields a value; the icon URLs,
            // createdAt and lockedSortOrder may pass through as null.
            return Metric(
                title = _title ?: missingField(reader, "title"),
                lockedDescription = _lockedDescription ?: missingField(reader, "lockedDescription"),
                lockedIconUrl = _lockedIconUrl,
                unlockedDescription = _unlockedDescription ?: missingField(reader, "unlockedDescription"),
                unlockedIconUrl = _unlockedIconUrl,
                createdAt = _createdAt,
                lockedSortOrder = _lockedSortOrder,
            )
        }

        /**
         * Null values are written explicitly through the nullable adapters rather than skipped, so
         * the output always carries all seven keys.
         */
        public fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("lockedDescription")
            StringAdapter.toJson(writer, customScalarAdapters, value.lockedDescription)

            writer.name("lockedIconUrl")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lockedIconUrl)

            writer.name("unlockedDescription")
            StringAdapter.toJson(writer, customScalarAdapters, value.unlockedDescription)

            writer.name("unlockedIconUrl")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.unlockedIconUrl)

            writer.name("createdAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("lockedSortOrder")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.lockedSortOrder)
        }

        /**
         * read depends on each name's position here.
         */
        private val names: List<String> = listOf("title", "lockedDescription", "lockedIconUrl", "unlockedDescription", "unlockedIconUrl", "createdAt", "lockedSortOrder")
    }
}
