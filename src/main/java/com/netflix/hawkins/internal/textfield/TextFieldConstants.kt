package com.netflix.hawkins.internal.textfield

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Smallest height of a line of input text, placeholder, prefix or suffix, and of the resting label. */
internal val MinTextLineHeight: Dp = 24.dp

/** Smallest height of the label once it has moved up to its filled position. */
internal val MinFocusedLabelLineHeight: Dp = 16.dp

/** Smallest height of a line of supporting text. */
internal val MinSupportingTextLineHeight: Dp = 16.dp

/** Space between a prefix or suffix and the input text. */
internal val PrefixSuffixTextPadding: Dp = 2.dp
