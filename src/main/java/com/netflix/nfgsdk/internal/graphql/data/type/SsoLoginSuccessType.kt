/*
 * Holds one ObjectType, built once when the companion object is initialised.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SsoLoginSuccessType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSSOLoginSuccess").build()
  }
}
