/*
 * Writes AccountQuery's variables as one profileIconSize entry, serialized by
 * BlockStatusAsyncAdapter. withDefaultValues is never read, so the output is the same either way.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.AccountQuery
import com.netflix.nfgsdk.internal.graphql.data.type.b.BlockStatusAsyncAdapter

public object AccountQuery_VariablesAdapter {

  @JvmStatic
  public fun serializeVariables(writer: JsonWriter, operation: AccountQuery, adapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("profileIconSize")

    BlockStatusAsyncAdapter.toJson(writer, adapters, operation.profileIconSize)
  }
}
