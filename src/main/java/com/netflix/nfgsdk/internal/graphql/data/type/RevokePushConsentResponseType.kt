/*
 * Declares the schema object type RevokePushConsentResponse as a descriptor held by the companion
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class RevokePushConsentResponseType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("RevokePushConsentResponse").build()
  }
}
