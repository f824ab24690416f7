/*
 * Wraps the PinotHawkinsButton fields behind a __typename check. A value whose type is
 * PinotHawkinsButton gets every field of PinotHawkinsButtonSelections.__root, and any other type
 * yields only __typename. The list is exposed unchanged as __root.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object PinotButtonSelections {
	private val buttonSelections: List<CompiledSelection> =
	listOf(
		CompiledField.Builder(
			name = "__typename",
			type = GraphQLString.type.notNull()
		).build(),
		CompiledFragment.Builder(
			typeCondition = "PinotHawkinsButton",
			possibleTypes = listOf("PinotHawkinsButton")
		).selections(PinotHawkinsButtonSelections.__root
		).build()
	)

	val __root: List<CompiledSelection>  = buttonSelections
}
