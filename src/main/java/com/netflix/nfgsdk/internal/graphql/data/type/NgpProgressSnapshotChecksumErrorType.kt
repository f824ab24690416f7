/*
 * Exposes a GraphQL object type descriptor through a companion, built once from its schema name
 * with no interfaces declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * NGP progress checksum error
 */
class NgpProgressSnapshotChecksumErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SnapshotChecksumError").build()
  }
}
