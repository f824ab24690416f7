package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.model.ThemeColors

// Every key resolves to the same palette.
fun colorsFor(metric: ThemeColors.Key): ThemeColors = ListenerColors
