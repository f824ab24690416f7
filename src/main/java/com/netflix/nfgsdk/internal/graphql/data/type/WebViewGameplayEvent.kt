/*
 * Declares a GraphQL object type descriptor with just a name and no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class WebViewGameplayEvent {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotStandardChannelEntityTreatment")
        .build()
  }
}
