/*
 * Fragment result for a button: optional display text plus a required onPress holding an
 * AnyAction.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotHawkinsButton(
    val __typename: String,
    val displayString: String?,
    val onPress: OnPress
) : Fragment.Data {
  data class OnPress(
      val __typename: String,
      val anyAction: AnyAction,
  )
}
