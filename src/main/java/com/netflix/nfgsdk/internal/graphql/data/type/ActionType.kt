package com.netflix.nfgsdk.internal.graphql.data.type

/** The config store's name for the sign-up link action (copy, web view, disabled): [NGPAndroidSignupAction]. */
typealias ActionType = NGPAndroidSignupAction
