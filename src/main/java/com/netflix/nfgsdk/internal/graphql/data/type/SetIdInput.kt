package com.netflix.nfgsdk.internal.graphql.data.type

/** The input of the privacy setting update: the setting [expectedId] and its new scope [stack]. */
fun SetIdInput(expectedId: String, stack: HttpStack): UpdatePrivacySettingInput =
    UpdatePrivacySettingInput(expectedId, stack)
