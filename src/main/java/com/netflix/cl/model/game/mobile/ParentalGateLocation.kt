package com.netflix.cl.model.game.mobile

/**
 * CL values of ParentalGateLocation, written into events by name.
 */
enum class ParentalGateLocation {
    apiInitiated,
    appOpen,
    helpPage,
    learnMore,
    menu,
    privacyPolicy,
    resetPassword,
    signIn,
    signUp,
}
