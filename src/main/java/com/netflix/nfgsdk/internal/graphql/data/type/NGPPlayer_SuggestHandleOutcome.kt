package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayer_SuggestHandleOutcome {
	companion object {
	  /**
	   * Three possible members, success, error or failure, and each response holds exactly one.
	   */
	  private val suggestHandleOutcomeType = UnionType("NGPPlayer_SuggestHandleOutcome", SuggestHandleSuccess.type(), SuggestHandleError.type(), SuggestHandleFailure.type())

	  fun type() = suggestHandleOutcomeType
	}
}
