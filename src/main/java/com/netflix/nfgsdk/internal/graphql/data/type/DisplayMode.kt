package com.netflix.nfgsdk.internal.graphql.data.type

/** The config store's name for where to go after login: [NgpPostLoginNavigation]. */
typealias DisplayMode = NgpPostLoginNavigation
