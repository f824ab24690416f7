package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AuthFailureError {
  public companion object Type {
    /**
     * No interfaces are declared; only exact type conditions match this type.
     */
    public val acquisitionSignupError: ObjectType = ObjectType.Builder("AcquisitionSignupError").build()
  }
}
