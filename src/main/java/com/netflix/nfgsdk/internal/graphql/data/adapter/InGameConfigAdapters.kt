/*
 * Converts the data of the in-game config query to and from its models. Data reads the required
 * ngpInGameConfig object through OverriddenConfigAdapter, which keeps overriddenInGameConfig as an
 * untyped Any? value rather than a fixed class. Both adapters gather keys in a loop, build the
 * model when the object ends, and write the same names back in toJson.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery as InGameConfigQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier")
internal object NgpInGameConfigQuery_ResponseAdapter {
    internal object OverriddenConfigAdapter : Adapter<InGameConfigQuery.NgpInGameConfig> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                InGameConfigQuery.NgpInGameConfig {
            // NullableAnyAdapter accepts any JSON value, whether object, array, scalar or null, so
            // the config's shape is left to whoever reads the model. An absent key also leaves the
            // value null.
            var _overriddenInGameConfig: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _overriddenInGameConfig = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InGameConfigQuery.NgpInGameConfig(
                    overriddenInGameConfig = _overriddenInGameConfig
            )
        }

        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: InGameConfigQuery.NgpInGameConfig
        ) {
            writer.name("overriddenInGameConfig")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.overriddenInGameConfig)
        }

        /**
         * The position in this list is the branch number matched in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
                "overriddenInGameConfig"
        )
    }

    internal object Data : Adapter<InGameConfigQuery.Data> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                InGameConfigQuery.Data {
            var _ngpInGameConfig: InGameConfigQuery.NgpInGameConfig? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() is used here without nullable(), so this member is treated as a
                    // required object.
                    0 -> _ngpInGameConfig = OverriddenConfigAdapter.obj().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // For example, {} throws through missingField for ngpInGameConfig, while
            // {"ngpInGameConfig": {}} gives a config whose overriddenInGameConfig is null.
            return InGameConfigQuery.Data(
                    ngpInGameConfig = _ngpInGameConfig ?: missingField(reader, "ngpInGameConfig")
            )
        }

        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: InGameConfigQuery.Data
        ) {
            // obj() supplies the braces around the nested object, and OverriddenConfigAdapter
            // writes its single member inside them.
            writer.name("ngpInGameConfig")
            OverriddenConfigAdapter.obj().toJson(writer, customScalarAdapters,
                    value.ngpInGameConfig)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
                "ngpInGameConfig"
        )
    }
}
