/*
 * Describes what the SSO login mutation reads back. ngpSSOLogin takes the ssoToken variable and
 * returns an outcome whose __typename picks one of two branches. The success branch reads a
 * required account through the shared account fields fragment. The failure branch reads a required
 * cause and an optional localized message. The message's value field takes a second operation
 * variable, locale, so the operation depends on locale as well as ssoToken. Lists are declared
 * leaf-first because Kotlin initializes them top to bottom.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AccountType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSSOLoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSSOLoginOutcome

object NgpSSOLoginMutationSelections {
 /**
  * The account object is read with __typename and the Account fragment. The fragment applies only
  * when __typename is Account.
  */
 private val accountSelections: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                        )
                        .build(),
                CompiledFragment.Builder(typeCondition = "Account", possibleTypes = listOf("Account"))
                        .selections(AccountFieldsSelections.__root)
                        .build(),
        )

  /**
   * On success the account is declared non-null, so a success outcome is expected to always carry
   * an account.
   */
  private val accountField: List<CompiledSelection> = listOf(CompiledField.Builder(name = "account",
          type = AccountType.type.notNull(),
        )
              .selections(accountSelections).build())

  /**
   * value receives the operation's locale variable through LocalizedString.argument. The string
   * that comes back is nullable.
   */
  private val localeValueFields: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(
                        name = "value",
                        type = GraphQLString.type
                        ) .arguments(
                        listOf(CompiledArgument.Builder(LocalizedString.argument).value(CompiledVariable("locale")).build())
                      )
                        .build()
        )

  /**
   * These are the failure details. cause is required, while localizedString and its value may each
   * be null, so a failure can arrive with a cause but no readable text.
   */
  private val causeFields: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(
                        name = "cause",
                        type = NGPSSOLoginFailureCause.type.notNull()
                        )
                        .build(),
                CompiledField.Builder(
                        name = "localizedString",
                        type = LocalizedString.type
                        ) .selections(localeValueFields)
                        .build()
        )

  /**
   * The branch is chosen by __typename. For example, a response with __typename NGPSSOLoginSuccess
   * is read with accountField only, and one with NGPSSOLoginFailure is read with causeFields only.
   */
  private val ssoLoginFragments: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                        )
                        .build(),
                CompiledFragment.Builder(
                          typeCondition = "NGPSSOLoginSuccess",
                          possibleTypes = listOf("NGPSSOLoginSuccess")
                        )
                        .selections(accountField)
                        .build(),
                CompiledFragment.Builder(
                          typeCondition = "NGPSSOLoginFailure",
                          possibleTypes = listOf("NGPSSOLoginFailure")
                        )
                        .selections(causeFields)
                        .build(),
        )

  /**
   * The outcome itself is nullable. Its single argument binds Mutation.ssoTokenArg to the ssoToken
   * variable.
   */
  private val ssoLogin: List<CompiledSelection> = listOf(CompiledField.Builder(name = "ngpSSOLogin",
          type = NGPSSOLoginOutcome.type,
        )
              .arguments(listOf(CompiledArgument.Builder(Mutation.ssoTokenArg).value(CompiledVariable("ssoToken")).build()))
            .selections(ssoLoginFragments)
            .build())

  val __root: List<CompiledSelection> = ssoLogin
}
