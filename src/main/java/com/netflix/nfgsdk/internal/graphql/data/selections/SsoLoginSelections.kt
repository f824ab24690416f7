package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.SsoLoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.SsoLoginResult

/**
 * Selection tree for the ngpSSOLogin mutation. Lists are declared above the ones that nest them,
 * since object properties initialize in order.
 */
object SsoLoginSelections {
 /**
  * The Account fragment's fields are merged in when __typename is Account.
  */
 private val accountSelections: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.Companion.type.notNull()
                        )
                        .build(),
                CompiledFragment.Builder(typeCondition = "Account", possibleTypes = listOf("Account"))
                        .selections(AccountFragmentSelections.root())
                        .build(),
        )

  /**
   * On success the account is always present, because the type is non-null.
   */
  private val accountField: List<CompiledSelection> = listOf(CompiledField.Builder(name = "account",
          type = Account.Companion.type.notNull(),
        )
              .selections(accountSelections).build())

  /**
   * value takes a locale argument from the "locale" variable. The operation must therefore supply
   * locale as well as ssoToken.
   */
  private val localeValueFields: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(
                        name = "value",
                        type = GraphQLString.Companion.type
                        ) .arguments(
                        listOf(CompiledArgument.Builder(LocalizedString.Companion.valueLocaleArgument).value(CompiledVariable("locale")).build())
                      )
                        .build()
        )

  /**
   * On failure, cause is always present. The localized text may be null.
   */
  private val causeFields: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(
                        name = "cause",
                        type = SsoLoginFailureCause.Companion.type.notNull()
                        )
                        .build(),
                CompiledField.Builder(
                        name = "localizedString",
                        type = LocalizedString.Companion.type
                        ) .selections(localeValueFields)
                        .build()
        )

  /**
   * __typename decides between the success and failure fragments. Only the matching fragment's
   * fields are filled.
   */
  private val ssoLoginFragments: List<CompiledSelection> =
        listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.Companion.type.notNull()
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
   * The result may be null. The token reaches the server only through the ssoToken variable.
   */
  private val ssoLogin: List<CompiledSelection> = listOf(CompiledField.Builder(name = "ngpSSOLogin",
          type = SsoLoginResult.Companion.type,
        )
              .arguments(listOf(CompiledArgument.Builder(MutationType.Companion.ssoLoginArgument).value(CompiledVariable("ssoToken")).build()))
            .selections(ssoLoginFragments)
            .build())

  @JvmStatic
  fun root(): List<CompiledSelection> = ssoLogin
}
