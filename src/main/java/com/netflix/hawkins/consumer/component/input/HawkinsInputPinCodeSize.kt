package com.netflix.hawkins.consumer.component.input

/**
 * The sizes of a pin code input: picks the paddings and text style of its digit boxes from the
 * input pin code tokens.
 */
public enum class HawkinsInputPinCodeSize {
    /**
     * Small digit boxes: the small paddings and text style.
     */
    Small,

    /**
     * Digit boxes of standard size.
     */
    Standard,
}
