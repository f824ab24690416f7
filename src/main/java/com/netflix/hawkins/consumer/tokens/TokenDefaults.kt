package com.netflix.hawkins.consumer.tokens

import com.netflix.hawkins.consumer.tokens.model.HawkinsTypography
import com.netflix.hawkins.consumer.tokens.typography.BodyMediumStyle
import com.netflix.hawkins.consumer.tokens.typography.TitleLargeStyle

/**
 * Typography tokens under the names screens import from here, each handing on to the existing
 * Material-slot style of the same name.
 */
object TokenDefaults {
    /** A dialog or screen title: [TitleLargeStyle]. */
    val HawkinsTypography.typographyTitleLarge: MetricTokens.TypographyTokens
        get() = TitleLargeStyle

    /** Body text: [BodyMediumStyle]. */
    val HawkinsTypography.typographyBodyMedium: MetricTokens.TypographyTokens
        get() = BodyMediumStyle
}
