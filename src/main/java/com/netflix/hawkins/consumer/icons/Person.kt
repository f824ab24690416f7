package com.netflix.hawkins.consumer.icons

/**
 * The icon of a person (before a player's handle): the [User] icon.
 */
public val HawkinsIcon.Companion.Person: HawkinsIcon get() = User
