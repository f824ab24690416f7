/*
 * Publishes one companion ObjectType descriptor for a schema object with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ExecutorDelivery1 {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ConsumerCountry").build()
  }
}
