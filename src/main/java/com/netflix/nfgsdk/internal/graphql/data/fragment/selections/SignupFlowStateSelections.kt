/*
 * Defines the compiled selection tree for the signupFlowState fragment, which reads a flow key,
 * the current signup mode and an optional error with its alert dialog. Nested lists are declared
 * bottom-up, each above the lists that capture it, and __root is what operations embed. Localized
 * strings and modes are polymorphic: each reads __typename and spreads a shared fragment, and that
 * fragment's possibleTypes list decides which concrete types get its fields. Reading __root also
 * initializes LocValueSelections and ModeFieldsSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LocValueSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AlertDialogAction
import com.netflix.nfgsdk.internal.graphql.data.type.AlertDialogType
import com.netflix.nfgsdk.internal.graphql.data.type.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupModeType
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason

/**
 * Selections of fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields }
 * error { reason alert { title message errorCode dismissAction { label } secondaryAction { label } } } }
 * (Apollo 4 shape), following the operations' documents. The first commit's fragment/e/rewind.kt holds the
 * same selections with hidden field names; it stays out of the build.
 */
public object SignupFlowStateSelections {
  /**
   * This list is shared by title, message and both action labels. The LocValueSelections fields
   * are filled only when __typename is one of the nine listed concrete types, and any other type
   * yields just __typename.
   */
  private val __locValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = listOf("CLCSLegacyMessagingCopy",
        "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
        "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocValueSelections.__root).build()
  )

  /**
   * Reused for dismissAction and secondaryAction, so both actions parse the same nullable label.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "label", type = LocalizedString.type).selections(__locValue).build()
  )

  private val __alert: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "title", type = LocalizedString.type).selections(__locValue).build(),
    CompiledField.Builder(name = "message", type = LocalizedString.type).selections(__locValue).build(),
    CompiledField.Builder(name = "errorCode", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "dismissAction", type = AlertDialogAction.type).selections(__action).build(),
    CompiledField.Builder(name = "secondaryAction", type = AlertDialogAction.type).selections(__action).build()
  )

  /**
   * reason is non-null, so an error object without a reason fails to parse, while alert may be
   * null.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "reason", type = SignupErrorReason.type.notNull()).build(),
    CompiledField.Builder(name = "alert", type = AlertDialogType.type).selections(__alert).build()
  )

  /**
   * The modeFields apply to the six listed concrete NGPSignupMode types, and a mode type that is
   * not listed parses with only __typename.
   */
  private val __mode: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "NGPSignupMode", possibleTypes = listOf("NGPSignupRegistrationMode",
        "NGPSignupOrderConfirmMode", "NGPSignupReturningAccountMode", "NGPSignupMembershipActiveMode",
        "NGPSignupAccountConfirmMode", "NGPSignupCopyLinkMode")).selections(ModeFieldsSelections.__root).build()
  )

  /**
   * flowKey and mode are non-null while error is nullable, so a state with no error is normal
   * data.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "flowKey", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "mode", type = NGPSignupModeType.type.notNull()).selections(__mode).build(),
    CompiledField.Builder(name = "error", type = AuthFailureError.type).selections(__error).build()
  )
}
