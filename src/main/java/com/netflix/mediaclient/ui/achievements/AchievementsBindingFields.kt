package com.netflix.mediaclient.ui.achievements

import android.widget.FrameLayout
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.databinding.AchievementsBinding
import com.netflix.nfgsdk.databinding.ListTitleBinding

// AchievementsFragment's names for the views of AchievementsBinding (layout achievements_fragment);
// each hands on to the binding's field. The optional ones are null in a layout without that view.

/** The list of every achievement. */
internal val AchievementsBinding.recyclerView: EpoxyRecyclerView?
    get() = allAchievementsRecyclerView

/** The list of the unlocked achievements, in layouts that split the list. */
internal val AchievementsBinding.unlockedRecyclerView: EpoxyRecyclerView?
    get() = unlockedAchievementsRecyclerView

/** The list of the locked achievements, in layouts that split the list. */
internal val AchievementsBinding.lockedRecyclerView: EpoxyRecyclerView?
    get() = lockedAchievementsRecyclerView

/** Where the title of the section at the top of the list stays pinned. */
internal val AchievementsBinding.sublistContainer: FrameLayout?
    get() = sublistTitlesContainer

/** Shown while the device is offline. */
internal val AchievementsBinding.offlineBanner: LinearLayout?
    get() = offlineGroup

internal val AchievementsBinding.unlockedTitle: ListTitleBinding?
    get() = listTitleUnlocked

internal val AchievementsBinding.lockedTitle: ListTitleBinding?
    get() = listTitleLocked

/** "unlocked / total". */
internal val AchievementsBinding.achievementCountText: NetflixTextView
    get() = achievementCount
