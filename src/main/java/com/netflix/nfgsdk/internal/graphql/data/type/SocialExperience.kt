package com.netflix.nfgsdk.internal.graphql.data.type

/** The config's name for how the social UI is shown: [NGPSocialExperience]. */
typealias SocialExperience = NGPSocialExperience
