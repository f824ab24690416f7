/*
 * Holds the Apollo object type descriptor "SSOTokenRenewed", built with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SlotStatus {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SSOTokenRenewed").build()
  }
}
