package com.netflix.nfgsdk.internal.graphql.data.type

/** The config store's name for how the social UI is shown: [NGPSocialExperience]. */
typealias PromptType = NGPSocialExperience
