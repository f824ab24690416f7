package com.netflix.hawkins.consumer.component.input

/**
 * The state an [InputField] shows below its text: a normal [message] (empty for none), or an
 * error [message] that also marks the field as in error.
 */
sealed interface InputFieldState {
    val message: String

    data class Normal(override val message: String) : InputFieldState

    data class Error(override val message: String) : InputFieldState
}
