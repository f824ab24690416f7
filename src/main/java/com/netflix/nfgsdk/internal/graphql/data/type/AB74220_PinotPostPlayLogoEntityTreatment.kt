/*
 * Declares the schema object type AB74220_PinotPostPlayLogoEntityTreatment as a static descriptor
 * that implements no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotPostPlayLogoEntityTreatment {
	companion object {
	  val type: ObjectType = ObjectType.Builder("AB74220_PinotPostPlayLogoEntityTreatment").build()
	}
}
