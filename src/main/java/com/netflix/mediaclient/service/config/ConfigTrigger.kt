/*
 * Defines a closed set of four config triggers, each a singleton carrying a triggerName string.
 */
package com.netflix.mediaclient.service.config

/**
 * Each object equals only instances of its own type and has a fixed hash code. Its toString
 * returns a fixed string that differs from triggerName, so code that needs the trigger's name
 * should read triggerName.
 */
sealed class ConfigTrigger(val triggerName: String) {
    object OnInit : ConfigTrigger("onInit") {
        override fun equals(other: Any?): Boolean = this === other || other is OnInit
        override fun hashCode(): Int = -1254348703
        override fun toString(): String = "diff"
    }

    object OnForeground : ConfigTrigger("onForeground") {
        override fun equals(other: Any?): Boolean = this === other || other is OnForeground
        override fun hashCode(): Int = -1752493016
        override fun toString(): String = "CompositeMetrics"
    }

    object OnLogin : ConfigTrigger("onLogin") {
        override fun equals(other: Any?): Boolean = this === other || other is OnLogin
        override fun hashCode(): Int = 916670820
        override fun toString(): String = "getMetric"
    }

    object OnProfileChange : ConfigTrigger("onProfileChange") {
        override fun equals(other: Any?): Boolean = this === other || other is OnProfileChange
        override fun hashCode(): Int = 841618868
        override fun toString(): String = "set"
    }
}
