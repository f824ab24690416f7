/*
 * Holds the Apollo compiled descriptor for the GraphQL object type
 * IrmaContinueWatchingEntityTreatment, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class IrmaContinueWatchingEntityTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IrmaContinueWatchingEntityTreatment").build()
  }
}
