/*
 * Key–value pair where both fields are required, unlike the Optional-wrapped inputs.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class Request(
  val key: GrowthSupportMetadataKey,
  val value: String,
) {
  override fun toString(): String = "GrowthPlayerSupportUrlMetadata(key=$key, value=$value)"
}
