/*
 * Builds the compiled selection tree for the renewSSOToken mutation. The mutation sends the
 * ssoToken variable and receives either an SSOTokenRenewed with a new non-null ssoToken or an
 * SSOTokenNotRenewed with an optional reason. The __typename selected next to the two fragments
 * tells the parser which branch the server returned.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardService
import com.netflix.nfgsdk.internal.graphql.data.type.SSOTokenNotRenewedReason

/**
 * Compiled selection set for the renewSSOToken field.
 */
public object RenewSsoTokenMutationSelections {
  private val renewedFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ssoToken",
      type = GraphQLString.type.notNull(),
    ).build()
  )

  /**
   * reason is nullable, so a not-renewed result may carry no reason at all.
   */
  private val notRenewedFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = SSOTokenNotRenewedReason.type,
    ).build()
  )

  private val renewResultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SSOTokenRenewed",
      possibleTypes = listOf(
        "SSOTokenRenewed"
      ),
    ).selections(renewedFields)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SSOTokenNotRenewed",
      possibleTypes = listOf(
        "SSOTokenNotRenewed"
      ),
    ).selections(notRenewedFields)
    .build()
  )

  /**
   * The variable ssoToken shares its name with the field inside SSOTokenRenewed, but one is the
   * token sent and the other the token returned.
   */
  private val renewSsoTokenFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "renewSSOToken",
      type = LeaderboardService.type,
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.ssoTokenArg2
      ).value(CompiledVariable("ssoToken")).build(),
    ))
    .selections(renewResultFields)
    .build()
  )

  public val __root: List<CompiledSelection> = renewSsoTokenFields
}
