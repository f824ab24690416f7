package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ContentAdvisoryReason {
	companion object {
	  /**
	   * Declares no interfaces, unlike ContentAdvisory, which implements ContentAdvisoryInterface.
	   */
	  private val contentAdvisoryReasonType = ObjectType.Builder("ContentAdvisoryReason").build()

	  fun type() = contentAdvisoryReasonType
	}
}
