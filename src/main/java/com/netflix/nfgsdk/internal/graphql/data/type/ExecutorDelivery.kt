/*
 * Exposes one schema ObjectType descriptor, built once in the companion, that declares no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ExecutorDelivery {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CREX_PinotConversationalCardEntityTreatment").build()
  }
}
