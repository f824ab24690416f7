/*
 * Declares the schema object type NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError as a static
 * descriptor that implements no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError {
	companion object {
	  val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError").build()
	}
}
