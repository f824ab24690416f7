package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CREX_PinotOptInSectionTreatment {
	companion object {
	  /**
	   * Implements PinotSectionTreatmentInterface so fragments on that interface can match this
	   * type.
	   */
	  private val pinotOptInSectionTreatmentType = ObjectType.Builder("CREX_PinotOptInSectionTreatment").interfaces(listOf(PinotSectionTreatmentInterface.type())).build()

	  fun type() = pinotOptInSectionTreatmentType
	}
}
