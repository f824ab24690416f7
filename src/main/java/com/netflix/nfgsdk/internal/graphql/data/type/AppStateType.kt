/*
 * Holds one named schema object type with no declared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AppStateType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PromoVideo").build()
  }
}
