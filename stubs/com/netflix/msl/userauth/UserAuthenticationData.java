package com.netflix.msl.userauth;

/**
 * Stand-in for the secure message layer's user authentication data (the layer's core is the
 * maker's and is not served by any registry): the credentials a message carries for its user.
 * The SDK only passes it around as a type; the plain envelope (see {@code MessageHeader}) carries
 * the user's id and user id token instead.
 */
public abstract class UserAuthenticationData {
}
