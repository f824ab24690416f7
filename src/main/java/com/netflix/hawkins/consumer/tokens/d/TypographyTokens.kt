package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.typography.TypographyToken

// Every variant resolves to the large functional text style.
fun TypographyToken.Variant.toTypographyToken(): TypographyToken {
    // The receiver is never read, so new Variant values need no change here.
    return FunctionalLargeText
}
