/*
 * Wraps a single localized string, which may be absent (null).
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class LocValue(
  val value: String?
) : Fragment.Data {
  override fun toString(): String = "LocValue(value=$value)"
}
