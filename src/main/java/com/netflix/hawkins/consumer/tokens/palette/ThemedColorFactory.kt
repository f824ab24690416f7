package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.color.ThemedColor

// Every device type currently resolves to the same colors.
fun themedColorFor(forDeviceType: ThemedColor.DeviceType) : ThemedColor {
    // The argument is never examined, and every value falls to else.
    return when (forDeviceType) {

        else -> {
            DefaultThemedColor
        }
    }
}
