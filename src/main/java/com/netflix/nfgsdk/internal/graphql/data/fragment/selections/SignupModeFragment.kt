/*
 * Builds Apollo compiled selection trees that describe which fields are read from a signup mode
 * object, exposed through ModeFieldsSelections.__root. The root list reads __typename and then
 * offers one inline fragment per concrete mode type; the six type names are distinct, so a
 * response matches at most one of them. Each mode's field list points at smaller private lists for
 * its nested objects. Localized text and consent leaves delegate to shared selection sets from the
 * fragment.e package. All lists are immutable properties of one object, and Kotlin initializes
 * them in declaration order, so every child list sits above the list that embeds it.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.`data`.type.AccountType
import com.netflix.nfgsdk.internal.graphql.`data`.type.DeviceBatteryMetricsCollector1
import com.netflix.nfgsdk.internal.graphql.`data`.type.AcquisitionTextInputConfigurationType
import com.netflix.nfgsdk.internal.graphql.`data`.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.`data`.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.`data`.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.`data`.type.AcquisitionIcon
import com.netflix.nfgsdk.internal.graphql.`data`.type.AcquisitionActionConfigurationType
import com.netflix.nfgsdk.internal.graphql.`data`.type.LocalizedFormattedString
import com.netflix.nfgsdk.internal.graphql.`data`.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.e.ConsentFieldsSelections
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.e.LocFormattedValueSelections
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.e.LocValueSelections
import com.netflix.nfgsdk.internal.graphql.`data`.type.AcquisitionPlanFeatureType

/**
 * The object holds no mutable state and exposes only __root, so the private lists are internal
 * shape and can be reorganised freely as long as the tree reachable from __root stays the same.
 * The Suppress annotation silences naming and redundancy inspections, such as the one for the
 * underscore-prefixed __root.
 */
@Suppress("LocalVariableName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "PropertyName")
public object ModeFieldsSelections {
  /**
   * Sub-selection for the registration title. __typename is read first so the parser can tell
   * which concrete localized string type arrived. If it is one of the nine listed possibleTypes,
   * the fields of LocValueSelections.__root are read as well. For example, a title whose
   * __typename is DlocString matches the fragment, while a type name outside the list gets only
   * __typename.
   */
  private val registrationTitle: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Same shape as registrationTitle, but it is a separate list, so changing the description's
   * selection leaves the title's untouched.
   */
  private val registrationDescription: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Email input configuration. Only the single concrete type AcquisitionTextInputConfiguration can
   * match the fragment, so the TextInputConfigSelections fields apply exactly when __typename
   * carries that name.
   */
  private val registrationEmail: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "AcquisitionTextInputConfiguration",
            possibleTypes = listOf("AcquisitionTextInputConfiguration")
          ).selections(
              selections = TextInputConfigSelections.__root
          ).build()
        )

  /**
   * The password input has the same shape as the email input and reuses TextInputConfigSelections.
   * It is kept as its own list so the two fields can diverge without touching each other.
   */
  private val registrationPassword: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "AcquisitionTextInputConfiguration",
            possibleTypes = listOf("AcquisitionTextInputConfiguration")
          ).selections(
              selections = TextInputConfigSelections.__root
          ).build()
        )

  /**
   * Applied to each element of the consents list, not to the list itself. Every element reads
   * __typename and, when that is AcquisitionConsent, the ConsentFieldsSelections fields. An empty
   * list produces no element reads at all.
   */
  private val registrationConsents: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "AcquisitionConsent",
            possibleTypes = listOf("AcquisitionConsent")
          ).selections(
              selections = ConsentFieldsSelections.__root
          ).build()
        )

  /**
   * Label text for the submit action, one level below registrationSubmit. It must stay declared
   * above registrationSubmit, because that property reads this one during object initialization,
   * which runs in declaration order.
   */
  private val registrationSubmitLabel: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * The submit action selects nothing but its label. No __typename or other field of the action
   * object is requested, so the label is the only data kept from it.
   */
  private val registrationSubmit: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "label",
            type = LocalizedString.type
          ).selections(
              selections = registrationSubmitLabel
          ).build()
        )

  /**
   * Per-element selection for the registration footerLines. The field type makes the list nullable
   * but its items non-null, so a missing list is allowed while each present line must be an object
   * that this selection can read.
   */
  private val registrationFooterLines: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Fields read when the root fragment matches NGPSignupRegistrationMode. The mode has eight
   * fields. Only consents and footerLines are lists, each nullable with non-null items.
   * privacyStatementURL is a nullable String leaf built without sub-selections, so it is read as a
   * plain value. Every other field is a nullable object whose nested fields come from its own list
   * above.
   */
  private val registrationMode: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
          ).selections(
              selections = registrationTitle
          ).build(),
          CompiledField.Builder(
            name = "description",
            type = LocalizedString.type
          ).selections(
              selections = registrationDescription
          ).build(),
          CompiledField.Builder(
            name = "email",
            type = AcquisitionTextInputConfigurationType.type
          ).selections(
              selections = registrationEmail
          ).build(),
          CompiledField.Builder(
            name = "password",
            type = AcquisitionTextInputConfigurationType.type
          ).selections(
              selections = registrationPassword
          ).build(),
          CompiledField.Builder(
            name = "consents",
            type = DeviceBatteryMetricsCollector1.type.notNull().list()
          ).selections(
              selections = registrationConsents
          ).build(),
          CompiledField.Builder(
            name = "submit",
            type = AcquisitionActionConfigurationType.type
          ).selections(
              selections = registrationSubmit
          ).build(),
          CompiledField.Builder(
            name = "privacyStatementURL",
            type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
            name = "footerLines",
            type = LocalizedString.type.notNull().list()
          ).selections(
              selections = registrationFooterLines
          ).build()
        )

  /**
   * Title text for the order-confirm mode, the only thing that mode selects.
   */
  private val orderConfirmTitle: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Order-confirm mode reads just one nullable title. A response of this type therefore yields no
   * other data through this fragment, however many fields the server object has.
   */
  private val orderConfirmMode: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
          ).selections(
              selections = orderConfirmTitle
          ).build()
        )

  /**
   * Account fields for the membership-active mode. Unlike the localized-string lists, this one has
   * no __typename and no inline fragment, so both fields are read directly. ownerGuid is a
   * non-null ID; isNonMember is a nullable Boolean, so null is a valid value for it.
   */
  private val membershipActiveAccount: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "ownerGuid",
            type = GraphQLID.type.notNull()
          ).build(),
          CompiledField.Builder(
            name = "isNonMember",
            type = GraphQLBoolean.type
          ).build()
        )

  /**
   * The account field is declared non-null, so under the schema a membership-active mode always
   * carries an account. Its two leaf fields come from membershipActiveAccount.
   */
  private val membershipActiveMode: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "account",
            type = AccountType.type.notNull()
          ).selections(
              selections = membershipActiveAccount
          ).build()
        )

  /**
   * Plain title for the returning-account mode, matched against the same nine LocalizedString
   * types as the other titles.
   */
  private val returningAccountTitle: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * This description is a formatted string rather than a plain one. The fragment's condition is
   * LocalizedFormattedString, only three concrete types match it, and its fields come from
   * LocFormattedValueSelections instead of LocValueSelections. For example, a
   * GrowthLocalizedFormattedString matches, but a DlocString would not, because it is absent from
   * this list.
   */
  private val returningAccountDescription: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedFormattedString",
            possibleTypes = listOf("CLCSLegacyMessagingFormattedCopy",
                "GrowthLocalizedFormattedString", "ObelixFormattedString")
          ).selections(
              selections = LocFormattedValueSelections.__root
          ).build()
        )

  /**
   * Label text of the continue action in the returning-account mode.
   */
  private val returningAccountContinueLabel: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Wraps the continue action and selects only its label, mirroring registrationSubmit. The schema
   * field name continue is a Kotlin keyword, but here it is only a string value, so no escaping is
   * needed.
   */
  private val returningAccountContinue: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "label",
            type = LocalizedString.type
          ).selections(
              selections = returningAccountContinueLabel
          ).build()
        )

  /**
   * Fields read when the root fragment matches NGPSignupReturningAccountMode: a plain title, a
   * formatted description and a continue action. The description is declared as
   * LocalizedFormattedString so its type lines up with the fragment condition inside
   * returningAccountDescription.
   */
  private val returningAccountMode: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
          ).selections(
              selections = returningAccountTitle
          ).build(),
          CompiledField.Builder(
            name = "description",
            type = LocalizedFormattedString.type
          ).selections(
              selections = returningAccountDescription
          ).build(),
          CompiledField.Builder(
            name = "continue",
            type = AcquisitionActionConfigurationType.type
          ).selections(
              selections = returningAccountContinue
          ).build()
        )

  /**
   * Plain localized title for the account-confirm mode.
   */
  private val accountConfirmTitle: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Formatted description for the account-confirm mode, with the same shape as
   * returningAccountDescription: three formatted string types whose fields come from
   * LocFormattedValueSelections.
   */
  private val accountConfirmDescription: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedFormattedString",
            possibleTypes = listOf("CLCSLegacyMessagingFormattedCopy",
                "GrowthLocalizedFormattedString", "ObelixFormattedString")
          ).selections(
              selections = LocFormattedValueSelections.__root
          ).build()
        )

  /**
   * Disclaimer text for the account-confirm mode, a plain localized string with the usual nine
   * possible types.
   */
  private val accountConfirmDisclaimer: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Selection for the single primaryConsent object. Its content matches the per-item consent
   * selection below, but it applies to one nullable object rather than to list elements.
   */
  private val accountConfirmPrimaryConsent: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "AcquisitionConsent",
            possibleTypes = listOf("AcquisitionConsent")
          ).selections(
              selections = ConsentFieldsSelections.__root
          ).build()
        )

  /**
   * Per-element selection for the account-confirm consents list. It is a separate list from
   * accountConfirmPrimaryConsent even though the content is identical, so the two can be changed
   * independently.
   */
  private val accountConfirmConsentsSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "AcquisitionConsent",
            possibleTypes = listOf("AcquisitionConsent")
          ).selections(
              selections = ConsentFieldsSelections.__root
          ).build()
        )

  /**
   * Per-element selection for the account-confirm footerLines. Like the registration footer, the
   * list is nullable but its items are non-null.
   */
  private val accountConfirmFooterLines: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Label text of the accept action in the account-confirm mode.
   */
  private val accountConfirmAcceptLabel: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Accept action, reduced to its label in the same way as submit and continue in the other modes.
   */
  private val accountConfirmAccept: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "label",
            type = LocalizedString.type
          ).selections(
              selections = accountConfirmAcceptLabel
          ).build()
        )

  /**
   * Fields read when the root fragment matches NGPSignupAccountConfirmMode, the largest mode with
   * nine fields. primaryConsent uses the consent type as a single nullable object, while consents
   * uses it as a nullable list of non-null items. termsOfUseURL and privacyStatementURL are
   * nullable String leaves with no sub-selections. The remaining fields delegate to the lists
   * declared directly above.
   */
  private val accountConfirmMode: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
          ).selections(
              selections = accountConfirmTitle
          ).build(),
          CompiledField.Builder(
            name = "description",
            type = LocalizedFormattedString.type
          ).selections(
              selections = accountConfirmDescription
          ).build(),
          CompiledField.Builder(
            name = "disclaimer",
            type = LocalizedString.type
          ).selections(
              selections = accountConfirmDisclaimer
          ).build(),
          CompiledField.Builder(
            name = "primaryConsent",
            type = DeviceBatteryMetricsCollector1.type
          ).selections(
              selections = accountConfirmPrimaryConsent
          ).build(),
          CompiledField.Builder(
            name = "consents",
            type = DeviceBatteryMetricsCollector1.type.notNull().list()
          ).selections(
              selections = accountConfirmConsentsSelections
          ).build(),
          CompiledField.Builder(
            name = "termsOfUseURL",
            type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
            name = "privacyStatementURL",
            type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
            name = "footerLines",
            type = LocalizedString.type.notNull().list()
          ).selections(
              selections = accountConfirmFooterLines
          ).build(),
          CompiledField.Builder(
            name = "accept",
            type = AcquisitionActionConfigurationType.type
          ).selections(
              selections = accountConfirmAccept
          ).build()
        )

  /**
   * Plain localized title for the copy-link mode.
   */
  private val copyLinkTitle: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Plain localized description for the copy-link mode.
   */
  private val copyLinkDescription: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Description text for a single plan feature. It is embedded in planFeatures, so it runs once
   * per item of the planFeatures list.
   */
  private val planFeatureDescription: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Applied to each planFeatures item. icon is built without sub-selections, so it is read as a
   * leaf value, and description delegates to planFeatureDescription. A response with three
   * features, for example, runs this list three times, once per item.
   */
  private val planFeatures: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "icon",
            type = AcquisitionIcon.type
          ).build(),
          CompiledField.Builder(
            name = "description",
            type = LocalizedString.type
          ).selections(
              selections = planFeatureDescription
          ).build()
        )

  /**
   * Instruction text shown with the copy link, a plain localized string.
   */
  private val copyLinkInstruction: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Selection for the copyLink field. That field is a localized string object read through
   * LocValueSelections, not a String leaf like privacyStatementURL.
   */
  private val copyLink: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Text for deferCopyLink, with the same localized-string shape as copyLink.
   */
  private val deferCopyLink: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Text for signOut in the copy-link mode, again a plain localized string.
   */
  private val signOut: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
                "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
          ).selections(
              selections = LocValueSelections.__root
          ).build()
        )

  /**
   * Fields read when the root fragment matches NGPSignupCopyLinkMode. The mode has seven fields,
   * all nullable. planFeatures is the only list, with non-null items. The other six are localized
   * strings, each with its own selection list declared above this one.
   */
  private val copyLinkMode: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
          ).selections(
              selections = copyLinkTitle
          ).build(),
          CompiledField.Builder(
            name = "description",
            type = LocalizedString.type
          ).selections(
              selections = copyLinkDescription
          ).build(),
          CompiledField.Builder(
            name = "planFeatures",
            type = AcquisitionPlanFeatureType.type.notNull().list()
          ).selections(
              selections = planFeatures
          ).build(),
          CompiledField.Builder(
            name = "copyLinkInstruction",
            type = LocalizedString.type
          ).selections(
              selections = copyLinkInstruction
          ).build(),
          CompiledField.Builder(
            name = "copyLink",
            type = LocalizedString.type
          ).selections(
              selections = copyLink
          ).build(),
          CompiledField.Builder(
            name = "deferCopyLink",
            type = LocalizedString.type
          ).selections(
              selections = deferCopyLink
          ).build(),
          CompiledField.Builder(
            name = "signOut",
            type = LocalizedString.type
          ).selections(
              selections = signOut
          ).build()
        )

  // Top-level selections: one fragment per signup mode.
  private val rootSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "NGPSignupRegistrationMode",
            possibleTypes = listOf("NGPSignupRegistrationMode")
          ).selections(
              selections = registrationMode
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "NGPSignupOrderConfirmMode",
            possibleTypes = listOf("NGPSignupOrderConfirmMode")
          ).selections(
              selections = orderConfirmMode
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "NGPSignupMembershipActiveMode",
            possibleTypes = listOf("NGPSignupMembershipActiveMode")
          ).selections(
              selections = membershipActiveMode
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "NGPSignupReturningAccountMode",
            possibleTypes = listOf("NGPSignupReturningAccountMode")
          ).selections(
              selections = returningAccountMode
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "NGPSignupAccountConfirmMode",
            possibleTypes = listOf("NGPSignupAccountConfirmMode")
          ).selections(
              selections = accountConfirmMode
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "NGPSignupCopyLinkMode",
            possibleTypes = listOf("NGPSignupCopyLinkMode")
          ).selections(
              selections = copyLinkMode
          ).build()
        )

  /**
   * Public entry point and a plain alias of rootSelections. It is declared after rootSelections
   * because the object's properties initialize in declaration order. Code that needs this
   * fragment's selection tree reads it from here.
   */
  public val __root: List<CompiledSelection> = rootSelections
}
