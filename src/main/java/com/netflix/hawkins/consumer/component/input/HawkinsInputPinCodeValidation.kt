package com.netflix.hawkins.consumer.component.input

/** Defines the different status types used to control the PinCodeInput's decorator styling. */
public sealed class HawkinsInputPinCodeValidation(private val message: String) {
    /** Indicates that the current input has been validated and there are no errors. */
    public object Default : HawkinsInputPinCodeValidation("")

    /**
     * Variant of [HawkinsInputPinCodeValidation] indicating that current input has errors.
     * Requires an associated error message describing the error.
     */
    public class Error(message: String) : HawkinsInputPinCodeValidation(message)

    /**
     * Variant of [HawkinsInputPinCodeValidation] indicating user action is required. Requires
     * an associated message indicating required action.
     */
    public class Warning(message: String) : HawkinsInputPinCodeValidation(message)

    /**
     * Variant of [HawkinsInputPinCodeValidation] indicating input has completed successfully.
     * Requires an associated success message.
     */
    public class Success(message: String) : HawkinsInputPinCodeValidation(message)

    /**
     * Default always returns an empty string; the other variants return the message they were built
     * with, which may also be empty.
     */
    public fun message(): String {
        return message
    }

    /**
     * Prints only the variant name, never the message: Error("Wrong PIN") prints "Error".
     */
    override fun toString(): String {
        return javaClass.simpleName
    }
}
