package com.netflix.hawkins.consumer.component.input

/**
 * The sizes of a Hawkins input. Small uses the small paddings of the input tokens and a lower
 * minimum height.
 */
public enum class HawkinsInputSize {
    Small,
    Standard,
}
