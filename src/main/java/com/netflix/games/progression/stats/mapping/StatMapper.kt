package com.netflix.games.progression.stats.mapping

import com.netflix.cl.model.game.StatItem
import com.netflix.games.progression.stats.db.Stat

/**
 * The client-logging item of a stored stat: its name and its value as a decimal string. The
 * stored stat has no category (the backend takes none), so none is sent.
 */
object StatMapper {
    fun toItem(stat: Stat): StatItem = StatItem(stat.name, null, stat.value.toString())
}
