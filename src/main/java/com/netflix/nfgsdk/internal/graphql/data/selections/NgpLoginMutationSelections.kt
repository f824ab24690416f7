/*
 * Declares, as Apollo compiled selections, what the ngpLogin mutation asks for and how its
 * response is read. The root field passes the credentials and recaptchaResult variables and nests
 * __ngpLogin. __ngpLogin reads __typename and then at most one of three type-conditioned branches:
 * LoginSuccess with the account, LoginFailure with cause and message, or NGPSignupRequired with a
 * flow state. Each list is a property initialized in declaration order, so it must sit below every
 * list it nests; moving one higher would make it capture null.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AccountType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureType
import com.netflix.nfgsdk.internal.graphql.data.type.LoginOutcomeType
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSignupFlowStateType

/**
 * Selections of ngpLogin (Apollo 4 shape), following NgpLoginMutation's document. The first commit's
 * src/main/kotlin/.../selections/LoginSelections.kt holds the same selections with a hidden field name; it stays out
 * of the build.
 */
public object NgpLoginMutationSelections {
  /**
   * Account details come from the shared AccountFieldsSelections and apply only when __typename is
   * "Account". __typename is selected beside the fragment so that condition can be tested.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "Account", possibleTypes = listOf("Account"))
      .selections(AccountFieldsSelections.__root).build()
  )

  /**
   * account is declared non-null inside the LoginSuccess branch, and the nested __account list
   * decides which of its fields are read.
   */
  private val __onLoginSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "account", type = AccountType.type.notNull()).selections(__account).build()
  )

  /**
   * The message object's only selected member is a nullable value string.
   */
  private val __message: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "value", type = GraphQLString.type).build()
  )

  /**
   * cause is non-null and takes the constant true as its argument instead of an operation
   * variable; message may be null. Here __typename comes after the fields, while the other lists
   * in this object put it first.
   */
  private val __onLoginFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "cause", type = LoginFailureCause.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(LoginFailureType.argument).value(true).build())).build(),
    CompiledField.Builder(name = "message", type = LocalizedString.type).selections(__message).build(),
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()
  )

  /**
   * The sign-up flow state fields come from SignupFlowStateSelections and apply only when
   * __typename is "NGPSignupFlowState".
   */
  private val __flowState: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "NGPSignupFlowState", possibleTypes = listOf("NGPSignupFlowState"))
      .selections(SignupFlowStateSelections.__root).build()
  )

  /**
   * flowState is nullable, so an NGPSignupRequired outcome may carry no flow state.
   */
  private val __onNGPSignupRequired: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "flowState", type = NgpSignupFlowStateType.type).selections(__flowState).build()
  )

  /**
   * __typename picks the branch. For example, "LoginFailure" makes only __onLoginFailure apply,
   * and a type matching none of the three conditions yields only __typename.
   */
  private val __ngpLogin: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "LoginSuccess", possibleTypes = listOf("LoginSuccess"))
      .selections(__onLoginSuccess).build(),
    CompiledFragment.Builder(typeCondition = "LoginFailure", possibleTypes = listOf("LoginFailure"))
      .selections(__onLoginFailure).build(),
    CompiledFragment.Builder(typeCondition = "NGPSignupRequired", possibleTypes = listOf("NGPSignupRequired"))
      .selections(__onNGPSignupRequired).build()
  )

  /**
   * The root field's LoginOutcomeType is nullable, so the whole outcome may be null. Both
   * arguments bind to operation variables at execution time, so their values come from the
   * operation's variables and not from this object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpLogin", type = LoginOutcomeType.type)
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.credentials).value(CompiledVariable("credentials")).build(),
        CompiledArgument.Builder(Mutation.recaptchaResultArg).value(CompiledVariable("recaptchaResult")).build()
      ))
      .selections(__ngpLogin).build()
  )
}
