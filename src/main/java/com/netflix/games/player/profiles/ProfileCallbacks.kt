package com.netflix.games.player.profiles

/**
 * The two mutations [LanguageRequestProcessor] retries, as [ProfileSync] runs them: set a
 * preferred language ([ProfileLookup]) and reset it ([ProfileUpdate]).
 */
interface ProfileCallbacks {
    /** How one attempt ended; [result] is what the processor makes of it. */
    enum class Outcome(val result: LanguageRequestProcessor.MutationResult) {
        SUCCESS(LanguageRequestProcessor.MutationResult.SUCCESS),
        INTERRUPT(LanguageRequestProcessor.MutationResult.INTERRUPT),
        FAILURE(LanguageRequestProcessor.MutationResult.FAILURE),
    }

    /** Sets the preferred language named by its argument. */
    interface ProfileLookup : LanguageRequestProcessor.LanguageSetter {
        suspend fun lookup(profileId: String?): Outcome

        override suspend fun setLanguage(languageSetTo: String): LanguageRequestProcessor.MutationResult =
            lookup(languageSetTo).result
    }

    /** Resets the preferred language. */
    interface ProfileUpdate : LanguageRequestProcessor.LanguageClearer {
        suspend fun update(): Outcome

        override suspend fun clear(): LanguageRequestProcessor.MutationResult = update().result
    }
}
