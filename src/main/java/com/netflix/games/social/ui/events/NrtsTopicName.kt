package com.netflix.games.social.ui.events

// Name the NRTS callers use for the topic string.
val NrtsTopic.topicName: String
    get() = topic
