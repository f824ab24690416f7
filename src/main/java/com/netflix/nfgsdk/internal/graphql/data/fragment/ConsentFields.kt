/*
 * Describes one consent entry from a GraphQL fragment: its key, whether it is required or
 * pre-checked, and an optional label wrapping a localized value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class ConsentFields(
  val consentKey: String,
  val required: Boolean,
  val label: Label?,
  val isPreChecked: Boolean
) : Fragment.Data {
  override fun toString(): String = "ConsentFields(consentKey=$consentKey, required=$required, label=$label, isPreChecked=$isPreChecked)"

  data class Label(
    val __typename: String,
    val locValue: LocValue
  ) {
    override fun toString(): String = "Label(__typename=$__typename, locValue=$locValue)"
  }
}
