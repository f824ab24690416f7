/*
 * Fragment result with an optional image key and url; Java sees the getters under their JvmName
 * names.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public data class createMetrics(
  @get:JvmName("getMetric")
  public val key: String?,
  @get:JvmName("diff")
  public val url: String?,
) : Fragment.Data {
  public override fun toString(): String = "BasicImage(key=$key, url=$url)"
}
