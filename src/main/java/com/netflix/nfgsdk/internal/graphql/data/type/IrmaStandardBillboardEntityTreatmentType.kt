/*
 * Holds the object type metadata for IrmaStandardBillboardEntityTreatment, built once from its
 * name alone, with no interfaces declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class IrmaStandardBillboardEntityTreatmentType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IrmaStandardBillboardEntityTreatment")
        .build()
  }
}
