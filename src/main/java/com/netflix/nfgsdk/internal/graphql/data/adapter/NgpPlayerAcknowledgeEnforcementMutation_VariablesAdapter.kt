/*
 * Serializes the one variable of the enforcement-acknowledge mutation into a JSON object the
 * caller has opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerAcknowledgeEnforcementMutation

/**
 * Writes $enforcementId (ID!, sent as a string), the enforcement to acknowledge.
 */
public object NgpPlayerAcknowledgeEnforcementMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpPlayerAcknowledgeEnforcementMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("enforcementId")
    // StringAdapter has no null handling, so enforcementId must be set; the ID goes out as a plain
    // JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
  }
}
