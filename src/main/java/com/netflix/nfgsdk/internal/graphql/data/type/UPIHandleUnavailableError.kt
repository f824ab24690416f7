package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

class UPIHandleUnavailableError {
  companion object {
    /**
     * Registered under both UPIErrorInterface and ErrorInterface, so fragments on either interface
     * match it.
     */
    private val objectType = ObjectType.Builder("UPIHandleUnavailableError")
        .interfaces(listOf(UPIErrorInterface.type,
            ErrorInterface.type))
        .build()

    val type: ObjectType
      get() = objectType
  }
}
