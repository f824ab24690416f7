package com.netflix.hawkins.consumer.tokens.compose

/**
 * Receiver of the component token builders, such as button(ComponentTokens) and
 * ComponentTokens.inputTextArea(). Each builder resolves its component's colour, dimension and
 * typography tokens for the theme and colour scheme provided above the call.
 */
public object ComponentTokens
