/*
 * Declares the single field that Apollo reads for the standard section treatment fragment: a
 * required GraphQLID named id. PinotSectionDataSelections nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

public object PinotStandardSectionTreatmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    
    ).build(),
  )
}
