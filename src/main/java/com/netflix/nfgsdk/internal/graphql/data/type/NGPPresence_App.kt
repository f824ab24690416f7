/*
 * Holds the Apollo compiled descriptor for the GraphQL object type NGPPresence_App.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPresence_App {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPresence_App").build()
  }
}
