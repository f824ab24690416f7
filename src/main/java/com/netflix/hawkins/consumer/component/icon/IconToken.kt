package com.netflix.hawkins.consumer.component.icon

import com.netflix.hawkins.consumer.icons.CircleExclamationPoint
import com.netflix.hawkins.consumer.icons.CircleSlash
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.Lock

/** Icons of the block sheet's items, each a Hawkins icon; [resId] is its standard drawable. */
enum class IconToken(val icon: HawkinsIcon) {
    IconBlocked(CircleSlash),
    IconInfo(CircleExclamationPoint),
    IconShield(Lock),
    ;

    val resId: Int get() = icon.standard()
}
