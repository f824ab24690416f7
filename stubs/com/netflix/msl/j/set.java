package com.netflix.msl.j;

import com.netflix.msl.userauth.UserAuthenticationData;

/**
 * Stand-in for the secure message layer's user authentication data, under the name the SDK's own
 * code calls it by (the layer's core is the maker's and is not served by any registry). It is the
 * same thing as {@link UserAuthenticationData}: the credentials a message carries for its user.
 */
public abstract class set extends UserAuthenticationData {
}
