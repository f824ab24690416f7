/*
 * Checks a birth year against the current calendar year and the minimum and maximum ages of the
 * given PlayerAgeGate, and returns a sealed Result whose invalid cases each carry a fixed message.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.config.PlayerAgeGate
import java.time.LocalDate

class BirthYearValidator(private val ageGate: PlayerAgeGate) {

    sealed interface Result {
        object Valid : Result
        sealed class Invalid(val message: String) : Result {
            object TooYoung : Invalid("Must be at least 18 years old")
            object TooOld : Invalid("Birth year cannot be earlier than 1900")
            object FutureYear : Invalid("Birth year cannot be in the future")
        }
    }

    /**
     * Pass or fail only; callers that need the reason use validate.
     */
    fun isValid(birthYear: Int): Boolean = validate(birthYear) is Result.Valid

    fun validate(birthYear: Int): Result {
        val currentYear = LocalDate.now().year
        val cutoffYear = currentYear - ageGate.minimumAllowedAgeYears
        val earliestBirthYear = currentYear - ageGate.maximumAllowedAgeYears

        // Checks run in this order, so a future year is reported as FutureYear even though it is
        // also too young. Example with current year C, minimum 18 and maximum 120: C-10 is
        // TooYoung, C-18 is Valid, C-120 is Valid and C-121 is TooOld.
        return when {
            birthYear > currentYear -> Result.Invalid.FutureYear
            birthYear > cutoffYear -> Result.Invalid.TooYoung
            birthYear < earliestBirthYear -> Result.Invalid.TooOld
            else -> Result.Valid
        }
    }
}
