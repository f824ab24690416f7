package com.netflix.nfgsdk.internal.graphql.data.type

/** A privacy setting's value: its scope (NGPPlayerPrivacy_SettingScope), under the name the setting update's callers use. */
typealias SettingValue = HttpStack
