/*
 * Exposes a name-only GraphQL object type descriptor held in the companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class WebViewDebug {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotStandardCardEntityTreatment")
        .build()
  }
}
