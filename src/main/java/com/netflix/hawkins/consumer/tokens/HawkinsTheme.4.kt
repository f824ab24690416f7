package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The nested classes below are not tied to any one constant. Base, Eclipse and Debug all share the
 * same token shapes.
 */
public enum class HawkinsTheme {
    Base,
    Eclipse,
    Debug;

    public data class Chevron(
        val colors: Colors,
        val icons: Icons,
    ) {
        public data class Colors(
            val foregroundCollapsed: Color,
            val foregroundExpanded: Color,
            val foregroundDefault: Color,
            val foregroundPressed: Color,
        )
        public data class Icons(
            val default: String,
        )
    }

    public data class Divider(
        val dimensions: Dimensions,
        val colors: Colors,
    ) {
        public data class Dimensions(
            val size: Dp,
        )
        public data class Colors(
            val dividerColor: Color,
        )
    }

    /**
     * At WARNING level, uses of an API marked with this annotation still compile but report a
     * warning unless the caller opts in. Raising it to ERROR would break callers that have not
     * opted in.
     */
    @RequiresOptIn(
        message = """
            This Hawkins API is in development and may change without notice.
            DO NOT USE this API without consulting Hawkins maintainers first.
            """,
        level = RequiresOptIn.Level.WARNING,
    )
    public annotation class Experimental

    /**
     * As a data class, two instances with equal tokens compare equal, and copy() can override a
     * single token.
     */
    public data class Checkbox(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies,
    ) {
        public data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val borderError: Color,
            val foreground: Color,
            val foregroundDescription: Color,
            val foregroundDescriptionDisabled: Color,
            val foregroundLabel: Color,
            val foregroundLabelDisabled: Color,
            val foregroundMessageError: Color,
            val surface: Color,
            val surfaceRipple: Color,
            val surfaceSelected: Color,
            val surfaceSelectedDisabled: Color,
        )
        @Suppress("MagicNumber")
        public data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenText: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceTextTop: Dp,
        )
        public data class Typographies(
            val textLabel: TextStyle,
            val textMessage: TextStyle,
        )
    }
}
