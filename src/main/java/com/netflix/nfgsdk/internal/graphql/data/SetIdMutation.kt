package com.netflix.nfgsdk.internal.graphql.data

/** The privacy setting update mutation, under the name the older social request imports. */
typealias SetIdMutation = NpgPrivacySettingUpdateMutation
