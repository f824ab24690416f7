package com.netflix.hawkins.consumer.component.button

import com.netflix.hawkins.consumer.component.action.HawkinsPrimaryAction
import com.netflix.hawkins.consumer.component.action.HawkinsSecondaryAction

/** The block sheet's name for a sheet's primary action, [HawkinsPrimaryAction]. */
typealias PrimaryButton = HawkinsPrimaryAction

/** The block sheet's name for a sheet's secondary action, [HawkinsSecondaryAction]. */
typealias SecondaryButton = HawkinsSecondaryAction
