/*
 * Converts MetricValue to and from one JSON string, reading it through safeValueOf and writing its
 * rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.MetricValue

object MetricValueAdapter : Adapter<MetricValue> {
    /**
     * The !! throws NullPointerException if the token is a JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = MetricValue.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MetricValue
    ) {
        writer.value(value.rawValue)
    }
}
