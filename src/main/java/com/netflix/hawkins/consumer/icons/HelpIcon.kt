package com.netflix.hawkins.consumer.icons

/**
 * The icon of the menu's help entry: the [CircleQuestionMark] icon.
 */
object HelpIcon : HawkinsIcon by CircleQuestionMark
