package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment locFormattedValue on LocalizedFormattedString: the value in the requested locale, formatted as HTML.
 * value may be null even when the LocFormattedValue itself is present.
 */
data class LocFormattedValue(
  val value: String?
) : Fragment.Data
