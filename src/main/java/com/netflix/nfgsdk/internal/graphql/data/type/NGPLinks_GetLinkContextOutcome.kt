/*
 * Declares the schema union NGPLinks_GetLinkContextOutcome, whose possible members are the three
 * object types listed in its constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLinks_GetLinkContextOutcome {
	companion object {
	  val type: UnionType = UnionType("NGPLinks_GetLinkContextOutcome",
	      GetLinkContextSuccessType.type,
	      NgpLinksLinkErrorType.type,
	      LinkNotFoundError.type)
	}
}
