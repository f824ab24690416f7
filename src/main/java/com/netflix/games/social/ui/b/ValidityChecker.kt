/*
 * Suspending wrapper that calls the agent's checkValidity directly.
 */
package com.netflix.games.social.ui.b

class ValidityChecker(private val agent: SocialUiAgent) {

    suspend fun check() {
       agent.checkValidity()
    }
}
