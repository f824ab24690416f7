package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SsoLoginSuccessType {

  companion object {
    /**
     * Built once when the companion initialises; type() always returns this same instance.
     */
    private val ssoLoginSuccessObjectType = ObjectType.Builder("NGPSSOLoginSuccess").build()

    fun type(): ObjectType = ssoLoginSuccessObjectType

  }
}
