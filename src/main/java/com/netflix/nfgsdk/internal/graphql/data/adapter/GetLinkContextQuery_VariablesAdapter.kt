/*
 * Writes the GetLinkContext query's single variable, url, as a JSON string member. The value goes
 * through the non-null StringAdapter, so it is never written as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

import com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery

/**
 * Writes $url, the link whose context is read.
 */
public object GetLinkContextQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetLinkContextQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
