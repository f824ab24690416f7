package com.netflix.nfgsdk.internal.graphql.data.type

/** The config store's name for the home experience (offline menu or discovery home): [NGPHomeExperience]. */
typealias MenuMode = NGPHomeExperience
