/*
 * GraphQL input whose androidParams may be Absent (omitted), present with null (sent as explicit
 * null), or present with a value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SdkConfigParams(
  val androidParams: Optional<NGPAndroidSdkConfigParams?> = Optional.Absent
) {
  override fun toString(): String = """NGPSdkConfigParams(androidParams=$androidParams)"""
}
