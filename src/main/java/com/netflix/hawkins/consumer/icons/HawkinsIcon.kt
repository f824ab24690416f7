package com.netflix.hawkins.consumer.icons

/**
 * Interface for Hawkins icons.
 * Gives the name of an icon and its drawable resource in each size.
 */
interface HawkinsIcon {
    /**
     * Returns the standard size icon resource.
     */
    fun standard(): Int
    
    /**
     * Returns the name of the icon.
     */
    fun name(): String
    
    /**
     * Returns the jumbo size icon resource.
     */
    fun jumbo(): Int
    
    /**
     * Returns the small size icon resource.
     */
    fun small(): Int
    
    /**
     * Returns the large size icon resource.
     */
    fun large(): Int
    
    /**
     * Grouping for icons. Each implementation keeps one value alongside its name and resources.
     */
    enum class IconCategory {
        Brand, Commerce, Environment, File, Film, Formatting, MediaPlayerControls, 
        Navigation, Object, Operations, Social, Status, Technology, Time, Toggle, User
    }
    
    /**
     * The empty companion lets icon lookups be added as extension functions, e.g.
     * HawkinsIcon.settingsIcon().
     */
    companion object
}
