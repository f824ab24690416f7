package com.netflix.hawkins.consumer.component.button

import com.netflix.hawkins.consumer.component.action.HawkinsPrimaryAction
import com.netflix.hawkins.consumer.component.action.HawkinsSecondaryAction

/** The relationship sheet's name for a sheet's primary action, [HawkinsPrimaryAction]. */
typealias PrimaryButtonData = HawkinsPrimaryAction

/** The relationship sheet's name for a sheet's secondary action, [HawkinsSecondaryAction]. */
typealias SecondaryButtonData = HawkinsSecondaryAction
