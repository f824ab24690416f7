package com.netflix.hawkins.consumer.component.checkbox

import com.netflix.hawkins.consumer.component.text.DisplayText

/**
 * Wrapper for the text of the Checkbox component
 *
 * @property label Required label
 * @property description Optional description
 * @property errorMessage Optional error message
 */
data class HawkinsCheckboxText(
    val label: DisplayText,
    val description: Description? = null,
    val errorMessage: String? = null,
)
