package com.netflix.games.social.ui.nrts

import com.netflix.mediaclient.service.nrts.api.NrtsData
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import org.json.JSONObject

// Hands on to NrtsMessage.TopicData.data: the payload of a topic message.
internal val NrtsMessage.TopicData.payload: NrtsData
    get() = data

// Hands on to NrtsData.value: the payload's JSON.
internal fun NrtsData.toJson(): JSONObject = value

// Hands on to UserAgent.getCurrentProfile.
internal val UserAgent.currentProfile: UserProfile?
    get() = getCurrentProfile()
