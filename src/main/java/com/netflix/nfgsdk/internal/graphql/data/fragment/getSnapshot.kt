/*
 * Converts an AnyAction fragment value, imported here as CompositeMetricsCollector, between JSON
 * and objects, and chooses which of six action shapes to fill from the object's __typename.
 * CompositeMetricsCollectorAdapter.read first scans for __typename. For each type name that
 * matches, it rewinds the reader to the start of the same object and lets the matching nested
 * adapter read it again. Five nested adapters read only an id, while CompositeMetricsAdapter also
 * reads a nullable packageName. Writing runs the other way: __typename goes first, then each
 * non-null action value writes its own fields into the same object, which the caller has already
 * opened, as none of these adapters begins or ends an object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.AnyAction as CompositeMetricsCollector

object AnyActionImpl_ResponseAdapter {
    object CompositeMetricsCollectorAdapter : Adapter<CompositeMetricsCollector> {
        /**
         * Only __typename is matched in this first pass; fields not in this list are left for the
         * nested adapters, which read them after a rewind.
         */
        private val TYPENAME_NAMES = listOf("__typename")

        /**
         * fromJson only delegates to read, so both entry points parse the same way.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector {
            // Each of these six slots holds one possible action shape and starts as null; because
            // the six type names checked below all differ, a given __typename fills at most one of
            // them.
            var toStringFragmentValue: CompositeMetricsCollector.OnPinotStartGameAction? = null
            var getMetricFragmentValue: CompositeMetricsCollector.OnPinotResumeGameAction? = null
            var diffFragmentValue: CompositeMetricsCollector.OnPinotNavigateToAchievementsAction? = null
            var compositeMetricsFragmentValue: CompositeMetricsCollector.OnPinotNavigateToAppStoreAction? = null
            var setFragmentValue: CompositeMetricsCollector.OnPinotNavigateToNetflixAppAction? = null
            var putMetricFragmentValue: CompositeMetricsCollector.OnPinotNavigateToDisplayPageAction? = null
            var __typename: String? = null
            // The loop keeps asking for the next listed name: index 0 reads __typename as a
            // string, and any other result ends the scan.
            while (true) {
                when (reader.selectName(TYPENAME_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without __typename fails here with an IllegalStateException, before any
            // action shape is tried.
            check(__typename != null) { "__typename was not found" }
            // toString
            if (possibleTypes("PinotStartGameAction").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // rewind moves the reader back to the start of this object, since the __typename
                // pass may already have consumed the id field that ToStringAdapter needs.
                reader.rewind()
                // Set only when __typename is PinotStartGameAction; otherwise the slot stays null.
                toStringFragmentValue = ToStringAdapter.read(reader, customScalarAdapters)
            }
            // getMetric
            if (possibleTypes("PinotResumeGameAction").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // Each matching branch rewinds again, so every nested adapter starts from the
                // first field of the object.
                reader.rewind()
                getMetricFragmentValue = GetMetricAdapter.read(reader, customScalarAdapters)
            }
            // diff
            if (possibleTypes("PinotNavigateToAchievementsAction").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                reader.rewind()
                // Set only when __typename is PinotNavigateToAchievementsAction.
                diffFragmentValue = DiffAdapter.read(reader, customScalarAdapters)
            }
            // CompositeMetrics
            if (possibleTypes("PinotNavigateToAppStoreAction").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                reader.rewind()
                // Of the six nested adapters, only CompositeMetricsAdapter also reads packageName,
                // which may be null.
                compositeMetricsFragmentValue = CompositeMetricsAdapter.read(reader, customScalarAdapters)
            }
            // set
            if (possibleTypes("PinotNavigateToNetflixAppAction").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                reader.rewind()
                // Set only when __typename is PinotNavigateToNetflixAppAction.
                setFragmentValue = SetAdapter.read(reader, customScalarAdapters)
            }
            // putMetric
            if (possibleTypes("PinotNavigateToDisplayPageAction").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                reader.rewind()
                // Set only when __typename is PinotNavigateToDisplayPageAction.
                putMetricFragmentValue = PutMetricAdapter.read(reader, customScalarAdapters)
            }
            // Example: {"__typename":"PinotNavigateToAppStoreAction","id":"a","packageName":null}
            // gives onPinotNavigateToAppStoreAction with id "a" and packageName null, and the
            // other five slots stay null. A __typename matching none of the six names yields all
            // six null without an error. Arguments must follow the constructor's order: __typename
            // first, then the six slots in the order they were checked.
            return CompositeMetricsCollector(
                __typename,
                toStringFragmentValue,
                getMetricFragmentValue,
                diffFragmentValue,
                compositeMetricsFragmentValue,
                setFragmentValue,
                putMetricFragmentValue
            )
        }

        /**
         * toJson only delegates to write.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * __typename is written first and always. After it, only the non-null action values add
         * their own fields, so a value whose six slots are all null writes just __typename.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // toString
            value.onPinotStartGameAction?.let { ToStringAdapter.write(writer, customScalarAdapters, it) }
            // getMetric
            value.onPinotResumeGameAction?.let { GetMetricAdapter.write(writer, customScalarAdapters, it) }
            // diff
            value.onPinotNavigateToAchievementsAction?.let { DiffAdapter.write(writer, customScalarAdapters, it) }
            // CompositeMetrics
            value.onPinotNavigateToAppStoreAction?.let { CompositeMetricsAdapter.write(writer, customScalarAdapters, it) }
            // set
            value.onPinotNavigateToNetflixAppAction?.let { SetAdapter.write(writer, customScalarAdapters, it) }
            // putMetric
            value.onPinotNavigateToDisplayPageAction?.let { PutMetricAdapter.write(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Reads and writes the PinotStartGameAction shape, which carries one required id.
     */
    object ToStringAdapter : Adapter<CompositeMetricsCollector.OnPinotStartGameAction> {
        private val ID_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotStartGameAction = read(reader, customScalarAdapters)

        /**
         * It is called after a rewind, so the reader is at the start of the object; __typename and
         * any other names not in ID_NAMES are not matched here.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotStartGameAction {
            var id: String? = null
            while (true) {
                when (reader.selectName(ID_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is required: if the loop ended without seeing it, missingField raises an error
            // instead of building a value.
            return CompositeMetricsCollector.OnPinotStartGameAction(
                id ?: missingField(reader, "id"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotStartGameAction) = write(writer, customScalarAdapters, value)

        /**
         * Writes only the id name and value; the enclosing object and __typename come from
         * CompositeMetricsCollectorAdapter.write.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotStartGameAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Same single-id layout as ToStringAdapter, used for PinotResumeGameAction.
     */
    object GetMetricAdapter : Adapter<CompositeMetricsCollector.OnPinotResumeGameAction> {
        private val ID_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotResumeGameAction = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotResumeGameAction {
            var id: String? = null
            while (true) {
                when (reader.selectName(ID_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompositeMetricsCollector.OnPinotResumeGameAction(
                id ?: missingField(reader, "id"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotResumeGameAction) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotResumeGameAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Same single-id layout, used for PinotNavigateToAchievementsAction.
     */
    object DiffAdapter : Adapter<CompositeMetricsCollector.OnPinotNavigateToAchievementsAction> {
        private val ID_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotNavigateToAchievementsAction = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotNavigateToAchievementsAction {
            var id: String? = null
            while (true) {
                when (reader.selectName(ID_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompositeMetricsCollector.OnPinotNavigateToAchievementsAction(
                id ?: missingField(reader, "id"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotNavigateToAchievementsAction) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotNavigateToAchievementsAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Handles PinotNavigateToAppStoreAction, the only shape in this file with a second field.
     */
    object CompositeMetricsAdapter : Adapter<CompositeMetricsCollector.OnPinotNavigateToAppStoreAction> {
        /**
         * The when branches below depend on this order: index 0 is id and index 1 is packageName.
         */
        private val ID_AND_PACKAGE_NAMES = listOf(
            "id",
            "packageName",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotNavigateToAppStoreAction = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotNavigateToAppStoreAction {
            var id: String? = null
            var packageName: String? = null
            while (true) {
                when (reader.selectName(ID_AND_PACKAGE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // packageName goes through NullableStringAdapter, so an explicit JSON null is
                    // accepted and stays null.
                    1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id is enforced here; a packageName that never appears in the JSON also ends up
            // null, with no error.
            return CompositeMetricsCollector.OnPinotNavigateToAppStoreAction(
                id ?: missingField(reader, "id"),
                packageName,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotNavigateToAppStoreAction) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotNavigateToAppStoreAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("packageName")
            // packageName is always written, as an explicit null when the value has none, so a
            // round trip turns an absent field into a null one.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
        }
    }

    /**
     * Same single-id layout, used for PinotNavigateToNetflixAppAction.
     */
    object SetAdapter : Adapter<CompositeMetricsCollector.OnPinotNavigateToNetflixAppAction> {
        private val ID_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotNavigateToNetflixAppAction = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotNavigateToNetflixAppAction {
            var id: String? = null
            while (true) {
                when (reader.selectName(ID_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompositeMetricsCollector.OnPinotNavigateToNetflixAppAction(
                id ?: missingField(reader, "id"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotNavigateToNetflixAppAction) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotNavigateToNetflixAppAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Same single-id layout, used for PinotNavigateToDisplayPageAction.
     */
    object PutMetricAdapter : Adapter<CompositeMetricsCollector.OnPinotNavigateToDisplayPageAction> {
        private val ID_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotNavigateToDisplayPageAction = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollector.OnPinotNavigateToDisplayPageAction {
            var id: String? = null
            while (true) {
                when (reader.selectName(ID_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompositeMetricsCollector.OnPinotNavigateToDisplayPageAction(
                id ?: missingField(reader, "id"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotNavigateToDisplayPageAction) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollector.OnPinotNavigateToDisplayPageAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
