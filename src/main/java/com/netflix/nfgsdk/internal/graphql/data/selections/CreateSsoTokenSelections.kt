package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object CreateSsoTokenSelections {
  /**
   * A single non-null String field with no arguments or sub-selections.
   */
  private val `createSSOToken`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "createSSOToken", StringScalar.type.notNull()).build())

  @JvmStatic
  public val root: List<CompiledSelection>
    get() = createSSOToken
}
