/*
 * Converts the createSSOToken mutation response between JSON and its Data object, which holds one
 * required string field. Reading walks field names until one outside the known list appears, and a
 * missing or null token raises an error instead of producing a Data. Writing emits that one field,
 * and fromJson and toJson just forward to read and write.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.CreateSsoTokenMutation

object CreateSsoTokenMutation_ResponseAdapter {
    object Data: Adapter<CreateSsoTokenMutation.Data> {
        private val RESPONSE_NAMES = listOf("createSSOToken")

        fun write(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateSsoTokenMutation.Data
        ) {
            // Emits only the field name and its string value. Any enclosing object braces are left
            // to the caller.
            writer.name("createSSOToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.createSSOToken)
        }

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateSsoTokenMutation.Data {
            var createSSOToken: String? = null

            // selectName returns 0 for "createSSOToken", and any other result ends the loop. A
            // repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> createSSOToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, so a response without the token never yields a Data, and the
            // value below is non-null.
            if(createSSOToken == null) {
                missingField(reader, "createSSOToken")
            }

            return CreateSsoTokenMutation.Data(
                createSSOToken = createSSOToken
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateSsoTokenMutation.Data = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateSsoTokenMutation.Data
        ) = write(writer, customScalarAdapters, value)
    }
}
