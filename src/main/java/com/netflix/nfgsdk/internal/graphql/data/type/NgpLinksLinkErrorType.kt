/*
 * Exposes a GraphQL object type descriptor through a companion, built once from its schema name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * NGP links link error
 */
class NgpLinksLinkErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_LinkError").build()
  }
}
