package com.netflix.hawkins.consumer.component.text

/**
 * The content of a rich text component ([HawkinsRichText]).
 */
sealed class TextContent {
    /**
     * Text written in Markdown: `**bold**`, `*italic*` / `_italic_` and `[label](url)` links are
     * styled; everything else is shown as written.
     */
    data class MarkdownText(val markdown: String) : TextContent()

    /** Text shown as written, with no styling. */
    data class Plain(val text: String) : TextContent()
}
