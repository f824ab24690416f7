package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotPostPlayLogoEntityTreatment {
	companion object {
	  /**
	   * Listing PinotEntityTreatmentInterface lets fragments on that interface match this type.
	   */
	  private val postPlayLogoEntityTreatmentType = ObjectType.Builder("AB74220_PinotPostPlayLogoEntityTreatment").interfaces(listOf(PinotEntityTreatmentInterface.type())).build()

	  fun type() = postPlayLogoEntityTreatmentType
	}
}
