package com.netflix.games.social.ui.components.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.HeadingTypography

/**
 * The title of a section of a social screen, marked as a heading for accessibility.
 */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    HawkinsText(
        text = text,
        modifier = modifier.semantics { heading() },
        color = PrimaryTextColor,
        style = HeadingTypography,
    )
}
