/*
 * Describes the NgpLogin GraphQL mutation for Apollo Kotlin. The constructor holds the four
 * operation variables, and the overridden Mutation methods give Apollo the operation text, name
 * and id, a variables writer and a response adapter. The nested classes mirror the response: Data
 * holds the nullable ngpLogin result, whose __typename decides which of three inline-fragment
 * branches is filled. Each nested class overrides equals and hashCode over all of its properties.
 * DOCUMENT supplies the mutation text and every fragment it references, and the $profileIconSize
 * and $locale variables are used only inside those fragments.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpLoginMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpLoginMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLoginMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaResult
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * The nullability of the parameters matches the document: credentials and profileIconSize are
 * declared with "!", while recaptchaResult and locale are optional variables and may be null.
 */
class NgpLoginMutation(
    val credentials: LoginCredentials,
    val recaptchaResult: AcquisitionRecaptchaResult?,
    val profileIconSize: ProfileIconSize,
    val locale: String?,
) : Mutation<NgpLoginMutation.Data> {
    /**
     * DOCUMENT is a getter, so each call rebuilds the concatenated text rather than reading a
     * stored field.
     */
    override fun document(): String = DOCUMENT

    override fun name(): String = "NgpLogin"

    /**
     * A fixed id that Apollo can send to identify the operation. It is the same for every
     * instance, whatever the variables are.
     */
    override fun id(): String = "d05e64e2-c4aa-439f-b5cd-a2f8cd03d3b6"

    /**
     * Writing the variables is left to the generated variables adapter, which receives this
     * instance and the withDefaultValues flag unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        NgpLoginMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the response adapter so that it reads the "data" JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = NgpLoginMutation_ResponseAdapter.Data.obj()

    /**
     * Builds the root field of the response tree, named "data" and typed as the schema's Mutation
     * type, with the generated root selections attached. Apollo walks responses field by field
     * through this tree.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type,
        ).selections(NgpLoginMutationSelections.__root).build()

    /**
     * Two instances are equal when all four variables match, so two requests with the same inputs
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = this === other || (
        other is NgpLoginMutation
            && credentials == other.credentials
            && recaptchaResult == other.recaptchaResult
            && profileIconSize === other.profileIconSize
            && locale == other.locale
        )

    /**
     * This uses the usual 31-multiplier fold, with 0 for each null. For example, with a null
     * recaptchaResult and a null locale, the result is ((c*31 + 0)*31 + p)*31 + 0, where c and p
     * are the hash codes of credentials and profileIconSize.
     */
    override fun hashCode(): Int = ((credentials.hashCode() * 31 + (recaptchaResult?.hashCode()
        ?: 0)) * 31 + profileIconSize.hashCode()) * 31 + (locale?.hashCode() ?: 0)

    override fun toString(): String = "NgpLoginMutation(credentials=$credentials, recaptchaResult=$recaptchaResult, profileIconSize=$profileIconSize, locale=$locale)"

    /**
     * ngpLogin is nullable, so a response whose ngpLogin field is null still parses into a Data.
     */
    class Data(
        val ngpLogin: NgpLogin?,
    ) : Mutation.Data {
        override fun toString(): String = "Data(ngpLogin=$ngpLogin)"

        override fun hashCode(): Int = ngpLogin?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean = this === other || (
            other is Data
                && ngpLogin == other.ngpLogin
            )

        companion object {
            const val FORMAT_VERSION: Int = 8
        }
    }

    /**
     * The document asks for __typename and three inline fragments on LoginSuccess, LoginFailure
     * and NGPSignupRequired. At most one of the three properties can be filled, namely the one
     * matching __typename. For any other type name, all three stay null.
     */
    class NgpLogin(
        val __typename: String,
        val onLoginSuccess: OnLoginSuccess?,
        val onLoginFailure: OnLoginFailure?,
        val onNGPSignupRequired: OnNGPSignupRequired?,
    ) {
        override fun toString(): String = "NgpLogin(__typename=$__typename, onLoginSuccess=$onLoginSuccess, onLoginFailure=$onLoginFailure, onNGPSignupRequired=$onNGPSignupRequired)"

        override fun hashCode(): Int =
            ((((__typename.hashCode() * 31) + (onLoginSuccess?.hashCode() ?: 0)) * 31) + (onLoginFailure?.hashCode()
                ?: 0)) * 31 + (onNGPSignupRequired?.hashCode() ?: 0)

        override fun equals(other: Any?): Boolean = this === other || (
            other is NgpLogin
                && __typename == other.__typename
                && onLoginSuccess == other.onLoginSuccess
                && onLoginFailure == other.onLoginFailure
                && onNGPSignupRequired == other.onNGPSignupRequired
            )

        companion object {
            const val FORMAT_VERSION: Int = 8
        }
    }

    /**
     * Holds the account returned on a successful login. It is non-null because the selection asks
     * for account directly under LoginSuccess.
     */
    class OnLoginSuccess(
        val account: Account,
    ) {
        override fun toString(): String = "OnLoginSuccess(account=$account)"

        override fun hashCode(): Int = account.hashCode()

        override fun equals(other: Any?): Boolean = this === other || (
            other is OnLoginSuccess
                && account == other.account
            )

        companion object {
            const val FORMAT_VERSION: Int = 8
        }
    }

    /**
     * __typename is kept next to the accountFields fragment data. The document selects both,
     * because accountFields is spread with __typename inside account.
     */
    class Account(
        val __typename: String,
        val accountFields: AccountFields,
    ) {
        override fun toString(): String = "Account(__typename=$__typename, accountFields=$accountFields)"

        override fun hashCode(): Int = __typename.hashCode() * 31 + accountFields.hashCode()

        override fun equals(other: Any?): Boolean = this === other || (
            other is Account
                && __typename == other.__typename
                && accountFields == other.accountFields
        )

        companion object {
            const val FORMAT_VERSION: Int = 8
        }
    }

    /**
     * cause comes from cause(supportsPasswordNotSet: true) in the document. The order of the
     * properties follows the selection order: cause, message, then __typename.
     */
    class OnLoginFailure(
        val cause: LoginFailureCause,
        val message: Message?,
        val __typename: String,
    ) {
        override fun toString(): String = "OnLoginFailure(cause=$cause, message=$message, __typename=$__typename)"

        override fun hashCode(): Int = ((
            cause.hashCode()
                * 31
            ) + (message?.hashCode() ?: 0)) * 31 + __typename.hashCode()

        /**
         * Like profileIconSize in the outer equals, cause is compared with === rather than ==.
         */
        override fun equals(other: Any?): Boolean = this === other || (
            other is OnLoginFailure
                && cause === other.cause
                && message == other.message
                && __typename == other.__typename
            )
    }

    /**
     * The document selects message { value } without a locale argument, so value is read as the
     * server sends it and may be null.
     */
    class Message(
        val value: String?,
    ) {
        override fun toString(): String = "Message(value=$value)"

        override fun hashCode(): Int = value?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean = this === other || (
            other is Message
                && value == other.value
            )
    }

    /**
     * flowState is nullable, so an NGPSignupRequired response without a flow state still parses,
     * just with no signup data.
     */
    class OnNGPSignupRequired(
        val flowState: FlowState?,
    ) {
        override fun toString(): String = "OnNGPSignupRequired(flowState=$flowState)"

        override fun hashCode(): Int = flowState?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean = this === other || (
            other is OnNGPSignupRequired
                && flowState == other.flowState
            )

        companion object {
            const val FORMAT_VERSION: Int = 8
        }
    }

    /**
     * Wraps the signupFlowState fragment. That fragment pulls in modeFields, which in turn pulls
     * in locValue, textInputConfig, consentFields and locFormattedValue.
     */
    class FlowState(
        val __typename: String,
        val signupFlowState: SignupFlowState,
    ) {
        override fun toString(): String = "FlowState(__typename=$__typename, signupFlowState=$signupFlowState)"

        override fun hashCode(): Int = __typename.hashCode() * 31 + signupFlowState.hashCode()

        override fun equals(other: Any?): Boolean = this === other || (
            other is FlowState
                && __typename == other.__typename
                && signupFlowState == other.signupFlowState
            )

        companion object {
            const val FORMAT_VERSION: Int = 8
        }
    }

    companion object {
        /**
         * The pieces joined here form one document: the operation first, then each fragment, each
         * piece starting with a space. Every fragment that is spread somewhere, including
         * fragments nested inside other fragments, has to be present in this text.
         * $profileIconSize is used only in profileFields, and $locale only in locValue and
         * locFormattedValue, even though both are declared on the operation.
         */
        val DOCUMENT: String
            get() =
                "mutation NgpLogin(\$credentials: LoginCredentials!, \$recaptchaResult: AcquisitionRecaptchaResult, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpLogin(credentials: \$credentials, recaptchaResult: \$recaptchaResult) { __typename ... on LoginSuccess { account { __typename ...accountFields } } ... on LoginFailure { cause(supportsPasswordNotSet: true) message { value } __typename } ... on NGPSignupRequired { flowState { __typename ...signupFlowState } } } } " +
                    " fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } } " +
                    " fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus } " +
                    " fragment locValue on LocalizedString { value(locale: \$locale) } " +
                    " fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value } " +
                    " fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked } " +
                    " fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) } " +
                    " fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } } " +
                    " fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
    }
}
