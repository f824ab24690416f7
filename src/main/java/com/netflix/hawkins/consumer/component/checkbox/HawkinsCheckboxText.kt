package com.netflix.hawkins.consumer.component.checkbox

/**
 * Wrapper for the text of the Checkbox component
 *
 * @property label Required label
 * @property description Optional description
 * @property errorMessage Optional error message
 */
data class HawkinsCheckboxText(
    val label: String,
    val description: Description? = null,
    val errorMessage: String? = null,
)
