package com.netflix.games.social

import com.netflix.games.social.ui.provider.SocialUiProvider
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.type.Volley

// SocialUtil's name for the platform's agent registry: hands on to services().
internal val NetflixPlatformImpl.serviceManager: AgentRepository?
    get() = services()

// SocialUtil's name for the agent's social UI manager, which is the SocialUiProvider.
internal fun GameFeaturesAgent.getSocialUiProvider(): SocialUiProvider = socialUiManager

// SocialUtil's name for the evidence list of the fragment: hands on to socialEvidence.
internal val SocialEvidenceFields.items: List<SocialEvidenceFields.SocialEvidence>
    get() = socialEvidence

// SocialUtil's name for an evidence entry's type.
internal val SocialEvidenceFields.SocialEvidence.accountTag: Volley
    get() = type
