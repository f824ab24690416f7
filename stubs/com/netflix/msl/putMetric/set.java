package com.netflix.msl.putMetric;

/**
 * Stand-in for the secure message layer's response codes, under the name the SDK's own code calls
 * them by (the layer's core is the maker's and is not served by any registry): the codes of an
 * error reply that ask the sender to authenticate its user again.
 */
public enum set {
    /** The user's authentication data must be given again. */
    USERDATA_REAUTH,
    /** The user's SSO token was refused. */
    SSOTOKEN_REJECTED
}
