package com.netflix.hawkins.consumer.component.emoji

/**
 * An emoji as the design system shows it: its text (one or more code points).
 */
@JvmInline
value class Emoji(val text: String)
