/*
 * Describes the compiled registerPushConsent mutation. It sends one argument holding a nested
 * pushDeviceInfo object and reads back a non-null response. That response has an optional infos
 * list, and each entry carries a nullable success flag. Most device fields are bound to operation
 * variables, while osType is fixed. The lists are declared innermost first to match the
 * initialization order of object properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.RegisterPushConsentResponse

/**
 * Compiled selections of the registerPushConsent mutation.
 */
internal object RegisterPushConsentMutationSelections {
    private val successFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "success", type = GraphQLBoolean.type)
                    .build()
    )

    /**
     * Both the infos list and its entries are nullable, so either may be missing from the
     * response.
     */
    private val infosFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "infos", type =
                    ErrorType.type.list())
                    .selections(successFields)
                    .build()
    )

    /**
     * osType is the literal ANDROID, and the appVersion variable feeds both appVersion and
     * uiVersion. The operation must therefore define pushDeviceToken, appVersion, sdkVersion and
     * the five is...Enabled flags.
     */
    private val registerPushConsentFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "registerPushConsent", type =
                    RegisterPushConsentResponse.type.notNull())
                    .arguments(listOf(
                            CompiledArgument.Builder(Mutation.registerArg).value(mapOf<String,
                                    Any>("pushDeviceInfo" to mapOf<String,
                                    Any>("deviceToken" to CompiledVariable("pushDeviceToken"),
                                    "osType" to "ANDROID", "appVersion" to CompiledVariable("appVersion"),
                                    "uiVersion" to CompiledVariable("appVersion"), "sdkVersion" to
                                    CompiledVariable("sdkVersion"), "isAlertEnabled" to
                                    CompiledVariable("isAlertEnabled"), "isBadgeEnabled" to
                                    CompiledVariable("isBadgeEnabled"), "isSoundEnabled" to
                                    CompiledVariable("isSoundEnabled"), "isVibrateEnabled" to
                                    CompiledVariable("isVibrateEnabled"), "isEasyModeEnabled" to
                                    CompiledVariable("isEasyModeEnabled")))).build()
                    ))
                    .selections(infosFields)
                    .build()
    )

    /**
     * Exposed as the operation's root; this is the same list instance as
     * registerPushConsentFields.
     */
    val __root: List<CompiledSelection> = registerPushConsentFields
}
