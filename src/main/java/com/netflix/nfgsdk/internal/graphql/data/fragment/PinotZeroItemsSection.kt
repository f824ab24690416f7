package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment PinotZeroItemsSection on PinotZeroItemsSection { id } (Apollo 4 shape).
 */
data class PinotZeroItemsSection(
  val id: String
) : Fragment.Data
