/*
 * Fragment result for a snapshot: an id, an untyped creation timestamp and base64 download data.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class Snapshot(
  val id: String,
  val createTimestamp: Any,
  val directDownload: DirectDownload,
) : Fragment.Data {
  data class DirectDownload(
    val base64Data: String,
  )
}
