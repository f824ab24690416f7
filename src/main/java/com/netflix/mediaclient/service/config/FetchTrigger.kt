package com.netflix.mediaclient.service.config

/** What makes ConfigAgent fetch its SDK config: a [ConfigEvent] (Refresh ...). */
typealias FetchSource = ConfigEvent

// getName is the event's enum name.
fun ConfigEvent.getName(): String = name

/** Why ConfigAgent fetches the runtime config, by the names its callers use; each is a [ConfigTrigger]. */
object FetchTrigger {
    val Initial: ConfigTrigger = ConfigTrigger.OnInit
    val Login: ConfigTrigger = ConfigTrigger.OnLogin
    val ProfileChange: ConfigTrigger = ConfigTrigger.OnProfileChange
}
