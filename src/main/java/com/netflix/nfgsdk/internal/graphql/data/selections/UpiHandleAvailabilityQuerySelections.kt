/*
 * Declares the compiled selections of the upiHandleAvailability query, which checks the handle
 * passed as the handle variable. The response branches on __typename: an available handle carries
 * an optional localized description, and an unavailable one carries an optional alert dialog. Both
 * nested objects read shared selections, LocalizedStringFieldsSelections and
 * AlertFieldsSelections, each guarded by its own __typename. Lists appear innermost first because
 * each property must be initialized before the list that nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AlertFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LocalizedStringFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AlertDialogType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.TransferType

/**
 * Selections of upiHandleAvailability (Apollo 4 shape), following UpiHandleAvailabilityQuery's document. The tree had none.
 */
public object UpiHandleAvailabilityQuerySelections {
  /**
   * The LocalizedString condition names nine possible concrete types. A __typename such as
   * "DlocString" matches it, while a type outside the list does not, so a new concrete type would
   * have to be added here to match.
   */
  private val __localizedDescription: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = listOf("CLCSLegacyMessagingCopy",
        "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
        "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringFieldsSelections.__root).build()
  )

  /**
   * localizedDescription is nullable, so an available handle may come without a description.
   */
  private val __onUPIHandleAvailable: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "localizedDescription", type = LocalizedString.type).selections(__localizedDescription).build()
  )

  /**
   * The alert fields come from AlertFieldsSelections and apply only when the alert's __typename is
   * "AlertDialog".
   */
  private val __alert: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "AlertDialog", possibleTypes = listOf("AlertDialog"))
      .selections(AlertFieldsSelections.__root).build()
  )

  /**
   * alert is nullable, and the unavailable branch reads nothing else.
   */
  private val __onUPIHandleUnavailableError: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "alert", type = AlertDialogType.type).selections(__alert).build()
  )

  /**
   * There are only two branches. A __typename that is neither "UPIHandleAvailable" nor
   * "UPIHandleUnavailableError" yields just the typename.
   */
  private val __upiHandleAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "UPIHandleAvailable", possibleTypes = listOf("UPIHandleAvailable"))
      .selections(__onUPIHandleAvailable).build(),
    CompiledFragment.Builder(typeCondition = "UPIHandleUnavailableError", possibleTypes = listOf("UPIHandleUnavailableError"))
      .selections(__onUPIHandleUnavailableError).build()
  )

  /**
   * The nullable root field is typed TransferType, and its handle argument binds to the operation
   * variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "upiHandleAvailability", type = TransferType.type)
      .arguments(listOf(CompiledArgument.Builder(Query.handle).value(CompiledVariable("handle")).build()))
      .selections(__upiHandleAvailability).build()
  )
}
