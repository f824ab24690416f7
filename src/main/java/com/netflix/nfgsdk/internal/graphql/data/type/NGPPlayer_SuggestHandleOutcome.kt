/*
 * Declares the schema union NGPPlayer_SuggestHandleOutcome, whose possible members are the three
 * types listed in its constructor, built from their own descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayer_SuggestHandleOutcome {
	companion object {
	  val type: UnionType = UnionType("NGPPlayer_SuggestHandleOutcome",
	      NGPPlayer_SuggestedHandle.type,
	      HandleSuggestionsPoolExhaustedError.type,
	      NGPPlayerSuggestHandleThottledErrorType.type)
	}
}
