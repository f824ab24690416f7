/*
 * Declares the schema union NGPPlayerPrivacy_RemovePlayerBlockOutcome, whose possible members are
 * the two types listed in its constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayerPrivacy_RemovePlayerBlockOutcome {
	companion object {
	  val type: UnionType = UnionType("NGPPlayerPrivacy_RemovePlayerBlockOutcome",
	      NGPPlayerPrivacy_RemovePlayerBlockSuccess.type,
	      HttpHeaderParser.type)
	}
}
