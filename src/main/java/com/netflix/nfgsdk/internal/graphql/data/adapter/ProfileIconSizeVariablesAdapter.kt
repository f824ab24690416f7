package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.ProfileIconSizeOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter

public object ProfileIconSizeVariablesAdapter {

  @JvmStatic
  public fun serializeVariables(writer: JsonWriter, operation: ProfileIconSizeOperation, adapters: CustomScalarAdapters) {
    writer.name("profileIconSize")

    ProfileIconSizeAdapter.write(writer, adapters, operation.profileIconSize)
  }
}
