/*
 * Writes an AcquisitionConsentAcceptance as two input fields that are always emitted, consentKey
 * as a string and accepted as a boolean, and refuses to parse one.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsentAcceptance

public object ConsentInput_InputAdapter: Adapter<AcquisitionConsentAcceptance> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcquisitionConsentAcceptance = throw IllegalStateException("Input type used in output position")

  /**
   * Only name/value pairs are written here; the surrounding braces come from an obj() wrapper
   * around this call, as the other adapters here do for their nested objects.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcquisitionConsentAcceptance,
  ) {
    // Neither field is Optional, so both keys are written every time, and each name must come
    // before its value.
    writer.name("consentKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.consentKey)
    writer.name("accepted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
  }
}
