package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.manager.SocialUiManager
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.games.social.ui.repo.SocialRepoImpl
import com.netflix.nfgsdk.internal.graphql.data.type.SettingValue

/** Stores [value], which the server accepted, as the current online visibility of the social repository. */
internal fun SocialUiManager.applySetting(value: SettingValue) {
    (SocialRepoProvider.provideSocialRepo() as? SocialRepoImpl)?.applyVisibility(value)
}
