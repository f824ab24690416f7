package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLinks_GetLinkContextOutcome {
	companion object {
	  /**
	   * A result is LinkContext on success, otherwise the error or the failure member.
	   */
	  private val getLinkContextOutcomeType = UnionType("NGPLinks_GetLinkContextOutcome", LinkContext.type(), GetLinkContextError.type(), GetLinkContextFailure.type())

	  fun type() = getLinkContextOutcomeType
	}
}
