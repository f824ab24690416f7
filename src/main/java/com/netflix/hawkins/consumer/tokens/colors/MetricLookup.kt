package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken

// Every id resolves to the same token.
fun themedColorToken(id: ThemedColorToken.Id): ThemedColorToken =
    DefaultColorToken
