/*
 * Wraps a non-blank player ID string. The private constructor leaves create as the only way to
 * build one, and it returns either Valid or Invalid with a Blank check.
 */
package com.netflix.games.player.profiles

import com.netflix.games.ValidationResult

@JvmInline
value class PlayerId private constructor(val value: String) {
    companion object {
        @JvmStatic
        fun create(value: String): ValidationResult<PlayerId, PlayerIdCheck> {
            return when {
                // Both "" and whitespace-only input such as "  " count as blank; any other string
                // is kept untrimmed.
                value.isBlank() -> ValidationResult.Invalid(PlayerIdCheck.Blank)
                else -> ValidationResult.Valid(PlayerId(value))
            }
        }
    }

    sealed interface PlayerIdCheck {
        /** Player ID input is blank. */
        object Blank : PlayerIdCheck {
            // Singleton equality with a fixed hash and name
            override fun equals(other: Any?): Boolean = this === other || other is Blank

            override fun hashCode(): Int = 1733717856

            override fun toString(): String = "diff"
        }
    }
}
