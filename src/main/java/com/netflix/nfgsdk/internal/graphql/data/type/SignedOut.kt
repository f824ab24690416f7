/*
 * Holds the Apollo object type descriptor "PinotSectionConnection", built from its name alone with
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SignedOut {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotSectionConnection").build()
  }
}
