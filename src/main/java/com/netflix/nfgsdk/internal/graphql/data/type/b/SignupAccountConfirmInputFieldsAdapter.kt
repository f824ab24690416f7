/*
 * Serializes NGPSignupAccountConfirmInputFields into GraphQL input-object fields and refuses to
 * parse them. Its one field, consents, is a nullable list whose elements each go through
 * ConsentInput_InputAdapter wrapped in obj(), so every consent becomes its own nested JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ConsentInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

/**
 * The SignupAccountConfirmInputFields adapter can be used to serialize the SignupAccountConfirmInputFields into json.
 * This adapter converts the SignupAccountConfirmInputFields into a JSON object.
 */
object SignupAccountConfirmInputFieldsAdapter : Adapter<NGPSignupAccountConfirmInputFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPSignupAccountConfirmInputFields =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NGPSignupAccountConfirmInputFields
    ) {
        // For example, Absent writes nothing, Present(null) writes "consents": null, and Present
        // of two consents writes an array of two objects; an empty list writes an empty array.
        if (value.consents is Optional.Present) {
            writer.name("consents")
            ConsentInput_InputAdapter.obj().list().nullable().present()
                .toJson(writer, customScalarAdapters, value.consents)
        }
    }
}
