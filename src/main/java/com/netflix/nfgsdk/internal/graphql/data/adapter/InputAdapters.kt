/*
 * Writes the variables of UnlockAchievementsMutation as JSON: its one input variable becomes an
 * array whose elements are written by AchievementInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AchievementInputAdapter
import java.io.IOException

public object UnlockAchievementsMutation_VariablesAdapter {
  @JvmStatic
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UnlockAchievementsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // writer.name only adds a key, so the caller must already have opened the variables object,
    // and obj() puts braces around each element.
    writer.name("input")
    AchievementInputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.input)
  }
}
