package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.LocalLoggerInput

object LocalLoggerInputAdapter : Adapter<LocalLoggerInput> {
    /**
     * LocalLoggerInput is never read back; fromJson always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        LocalLoggerInput = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LocalLoggerInput
    ) {
        // Its only field is base. If base is Absent, nothing is written for this input.
        if (value.base is Optional.Present) {
            writer.name("base")
            BaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
