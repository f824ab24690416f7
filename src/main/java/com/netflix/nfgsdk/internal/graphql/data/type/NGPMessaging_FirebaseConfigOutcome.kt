package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPMessaging_FirebaseConfigOutcome {
	companion object {
	  /**
	   * A result is either the config itself or a not-found error, never both.
	   */
	  private val firebaseConfigOutcomeType = UnionType("NGPMessaging_FirebaseConfigOutcome", FirebaseConfig.type(), NGPMessaging_FirebaseConfigNotFoundError.type())

	  fun type() = firebaseConfigOutcomeType
	}
}
