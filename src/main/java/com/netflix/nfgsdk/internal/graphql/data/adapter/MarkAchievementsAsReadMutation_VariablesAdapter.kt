/*
 * Writes the single input variable of MarkAchievementsAsReadMutation as a JSON array, with each
 * element serialized by NGPAchievement_MarkAsReadInput_InputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.MarkAchievementsAsReadMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPAchievement_MarkAsReadInput_InputAdapter

/**
 * Writes $input, the unlocked achievements to mark as read.
 */
public object MarkAchievementsAsReadMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MarkAchievementsAsReadMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj().list() has no nullable() step, so the list and its elements must be non-null, and an
    // empty list is written as [].
    NGPAchievement_MarkAsReadInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
