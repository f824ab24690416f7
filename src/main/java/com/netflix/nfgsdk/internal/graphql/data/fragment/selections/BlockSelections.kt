/*
 * Selects a required block object that holds a required status and an optional createdAt, with the
 * field list nested under block.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerPrivacyBlockType
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType

/**
 * Compiled selections for the "block" field and its status.
 */
object BlockFieldsSelections {
  private val blockFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "status",
          type = BlockStatus.type.notNull(),
        ).build(),
        CompiledField.Builder(
          name = "createdAt",
          type = DateTimeType.type,
        ).build()
      )

  /**
   * The nested list sits above this one because object properties initialize in order; block
   * itself is declared non-null, unlike createdAt inside it.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "block",
          type = PlayerPrivacyBlockType.type.notNull(),
        ).selections(blockFields).build()
      )
}
