package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameDeveloper {
	companion object {
	  private val gameDeveloperType = ObjectType.Builder("GameDeveloper").build()

	  /**
	   * Returns the one instance built when the companion initializes.
	   */
	  fun type() = gameDeveloperType
	}
}
