package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.LocaleArgument
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object LocaleValueFragment {
  private val valueFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "value",
      type = StringScalar.Companion.getType() as
      com.apollographql.apollo.api.CompiledType).arguments(listOf(CompiledArgument.Builder(
      LocaleArgument.Companion.getDefinition()).value(CompiledVariable(name = "locale")).build())).build())

  val selections: List<CompiledSelection>
    get() = valueFields
}
