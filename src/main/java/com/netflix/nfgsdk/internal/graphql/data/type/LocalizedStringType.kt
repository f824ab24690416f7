package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LocalizedStringType() {
  companion object {
    /**
     * The interfaces listed must match those the schema type implements.
     */
    private val objectType: ObjectType = ObjectType.Builder(name = "NGPLocalizedString").interfaces(
        interfaces = listOf(LocalizedStringInterface.type(), SharedContentInterface.type())).build()

    fun type(): ObjectType = objectType
  }
}
