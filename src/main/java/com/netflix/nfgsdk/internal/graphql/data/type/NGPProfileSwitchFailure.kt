/*
 * Holds the Apollo compiled descriptor for the GraphQL object type NGPProfileSwitchFailure.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPProfileSwitchFailure {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPProfileSwitchFailure").build()
  }
}
