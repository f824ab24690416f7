package com.netflix.hawkins.consumer.tokens.model

/**
 * The receiver under which screens name semantic colour tokens (`HawkinsTokens.textSuccess` ...):
 * each name is an extension in `tokens.request` that hands on to an existing colour token.
 */
object HawkinsTokens
