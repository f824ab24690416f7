/*
 * Declares the GraphQL object type NGPLocalizedString, registered as implementing the
 * LocalizedString interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LocalizedStringType() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPLocalizedString").interfaces(listOf(LocalizedString.type)).build()
  }
}
