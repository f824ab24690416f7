/*
 * Describes, as CompiledSelection data, the fields the alertFields fragment selects on an
 * AlertDialog and each field's schema type. __root names the five alert members. title, message
 * and both action labels share __localizedString, and both actions share __action, so a change to
 * one shared list affects every field that uses it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LocalizedStringFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AlertDialogAction
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString

/**
 * Selections of fragment alertFields on AlertDialog { title { __typename ...localizedStringFields }
 * message { ... } errorCode dismissAction { label { ... } } secondaryAction { label { ... } } } (Apollo 4 shape).
 */
public object AlertFieldsSelections {
  /**
   * Nine concrete type names; the LocalizedString fragment's selections apply to an object whose
   * __typename is one of them.
   */
  private val localizedStringPossibleTypes: List<String> = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
      "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName",
      "PulseLocalString")

  /**
   * The non-null __typename comes first, followed by the fragment holding the LocalizedString
   * field selections.
   */
  private val __localizedString: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = localizedStringPossibleTypes)
      .selections(LocalizedStringFieldsSelections.__root).build()
  )

  /**
   * An object's vals initialize top to bottom, so this list must stay after __localizedString and
   * before __root, or the reference would see null.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "label", type = LocalizedString.type).selections(__localizedString).build()
  )

  /**
   * errorCode is the only scalar member and so has no nested selections; the other four are
   * nullable object fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "title", type = LocalizedString.type).selections(__localizedString).build(),
    CompiledField.Builder(name = "message", type = LocalizedString.type).selections(__localizedString).build(),
    CompiledField.Builder(name = "errorCode", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "dismissAction", type = AlertDialogAction.type).selections(__action).build(),
    CompiledField.Builder(name = "secondaryAction", type = AlertDialogAction.type).selections(__action).build()
  )
}
