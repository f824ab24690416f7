package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment BasicImage on Image { key url } (Apollo 4 shape). Both fields may be null.
 */
data class BasicImage(
  val key: String?,
  val url: String?
) : Fragment.Data
