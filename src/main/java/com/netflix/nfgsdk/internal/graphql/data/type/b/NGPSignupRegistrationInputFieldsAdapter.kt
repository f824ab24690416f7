/*
 * Serializes NGPSignupRegistrationInputFields as request input with three optional fields, written
 * in the order email, password, consents; decoding throws. Each field is written only when
 * Present, and because every adapter here is nullable, a Present null writes the key with a JSON
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ConsentInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

object NGPSignupRegistrationInputFieldsAdapter : Adapter<NGPSignupRegistrationInputFields> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NGPSignupRegistrationInputFields =
        error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NGPSignupRegistrationInputFields
    ) {
        // Strings pass through NullableStringAdapter as they are, so Present("") writes an empty
        // string, while Absent writes no key at all.
        if (value.email is Optional.Present) {
            writer.name("email")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
        }
        if (value.password is Optional.Present) {
            writer.name("password")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
        }
        if (value.consents is Optional.Present) {
            // With two consents the output is an array of two nested objects. A Present empty list
            // writes [], and a Present null writes null.
            writer.name("consents")
            // Each list element goes through AcquisitionConsentAcceptance_InputAdapter.obj() as its own JSON object.
            // nullable() covers the whole list, not its elements.
            ConsentInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.consents)
        }
    }
}
