package com.netflix.hawkins.consumer.component.input

/**
 * Defines the different icon types used to control the PinCodeInput's decorator styling. Some
 * examples include success, error, loading, or info type icons.
 */
public sealed class HawkinsInputPinCodeIcon {
    /**
     * Variant of [HawkinsInputPinCodeIcon] that defines a status ui state that displays no
     * icons for status.
     */
    public class None(private val value: Int = 3) : HawkinsInputPinCodeIcon() {
        /**
         * Defaults to 3 when None is built without an argument.
         */
        public fun value(): Int {
            return value
        }
    }

    /**
     * Defines a status ui state that uses one of the static Hawkins icons as an indicator icon.
     * Requires the icon to use for [HawkinsIcon]. Optionally allows a content
     * description to describe the icon.
     */
    public class StaticIcon(
        private val icon: Int,
        private val contentDescription: Int?,
    ) : HawkinsInputPinCodeIcon() {
        /**
         * Null when no content description was given.
         */
        public fun contentDescription(): Int? {
            return contentDescription
        }

        public fun icon(): Int {
            return icon
        }
    }

    /**
     * Prints only the variant name, such as "StaticIcon"; the icon and description ids are left
     * out.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }
}
