package com.netflix.games.social.network

import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingUpdateMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_UpdatePrivacySettingError
import com.netflix.nfgsdk.internal.graphql.data.type.UpdatePrivacySettingSuccess

// Hands on to Data.ngpPlayerPrivacy_updatePrivacySetting: the reply of the update.
internal val NpgPrivacySettingUpdateMutation.Data.setId: NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting
    get() = ngpPlayerPrivacy_updatePrivacySetting

// Hands on to the success outcome.
internal val NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting.success:
    NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess?
    get() = onNGPPlayerPrivacy_UpdatePrivacySettingSuccess

// Hands on to setting: the id of the setting the server updated.
internal val NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess.id: String
    get() = setting

// Hands on to the error outcome.
internal val NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting.error:
    NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError?
    get() = onNGPPlayerPrivacy_UpdatePrivacySettingError

// Hands on to description.
internal val NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError.message: String?
    get() = description

// Hands on to the companion's type.
internal fun UpdatePrivacySettingSuccess.Companion.type() = type

// Hands on to the companion's type.
internal fun NGPPlayerPrivacy_UpdatePrivacySettingError.Companion.type() = type

/** The privacy setting update, under the name the social screens send it by. */
internal typealias SettingUpdateOperation = SystemMetrics
