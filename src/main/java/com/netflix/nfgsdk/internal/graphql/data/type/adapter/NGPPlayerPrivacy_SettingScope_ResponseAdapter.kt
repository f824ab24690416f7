package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope

/**
 * NGPPlayerPrivacy_SettingScope adapter using its raw string value.
 */
object NGPPlayerPrivacy_SettingScope_ResponseAdapter : Adapter<NGPPlayerPrivacy_SettingScope> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPlayerPrivacy_SettingScope {
        return NGPPlayerPrivacy_SettingScope.fromRawValue(reader.nextString()!!)
    }

    /**
     * Same read as fromJson, callable directly instead of through Adapter.
     */
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPlayerPrivacy_SettingScope {
        return NGPPlayerPrivacy_SettingScope.fromRawValue(reader.nextString()!!)
    }

    /**
     * Mirrors toJson; keep the two writing the same form.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPPlayerPrivacy_SettingScope) {
        writer.value(value.rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPPlayerPrivacy_SettingScope) {
        writer.value(value.rawValue)
    }
}
