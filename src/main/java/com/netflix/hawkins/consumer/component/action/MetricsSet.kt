package com.netflix.hawkins.consumer.component.action

/** The social bottom sheet's name for its secondary action, [HawkinsSecondaryAction]. */
typealias MetricsSet = HawkinsSecondaryAction
