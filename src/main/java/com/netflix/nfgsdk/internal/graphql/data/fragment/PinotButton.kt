/*
 * Holds a button fragment result with its __typename and an optional PinotHawkinsButton.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotButton
constructor(
  val __typename: String,
  val pinotHawkinsButton: PinotHawkinsButton?
) : Fragment.Data
