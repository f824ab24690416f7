/*
 * Holds typed references to the views of an achievements screen whose root is a NestedScrollView;
 * the static bind fills them once, and callers then read the public final fields. bind looks up
 * each child by resource ID. Five views are required, and binding fails when any of them is
 * absent. The recycler views, list titles, offline group and sublist container may be null, so
 * callers must null-check them. The two list titles are wrapped in nested ListTitleBinding
 * objects, and the root also serves as scrollView.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class AchievementsBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NetflixTextView achievementCount;

  @NonNull
  private NetflixImageView achievementCountTrophy;

  @Nullable
  public final EpoxyRecyclerView allAchievementsRecyclerView;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  private NetflixTextView body;

  @NonNull
  private NetflixImageView centeredLogo;

  /**
   * Wraps the title view through ListTitleBinding.bind; when the ID is absent the field stays null
   * and that nested bind is never called.
   */
  @Nullable
  public final ListTitleBinding listTitleLocked;

  @Nullable
  public final ListTitleBinding listTitleUnlocked;

  @Nullable
  public final EpoxyRecyclerView lockedAchievementsRecyclerView;

  @Nullable
  public final LinearLayout offlineGroup;

  /**
   * Same object as rootView, since bind casts the root itself instead of looking up a child.
   */
  @NonNull
  private NestedScrollView scrollView;

  @Nullable
  public final FrameLayout sublistTitlesContainer;

  @Nullable
  public final EpoxyRecyclerView unlockedAchievementsRecyclerView;

  private AchievementsBinding(@NonNull NestedScrollView rootView,
      @NonNull NetflixTextView achievementCount, @NonNull NetflixImageView achievementCountTrophy,
      @Nullable EpoxyRecyclerView allAchievementsRecyclerView, @NonNull NetflixImageView backButton,
      @NonNull NetflixTextView body, @NonNull NetflixImageView centeredLogo,
      @Nullable ListTitleBinding listTitleLocked, @Nullable ListTitleBinding listTitleUnlocked,
      @Nullable EpoxyRecyclerView lockedAchievementsRecyclerView,
      @Nullable LinearLayout offlineGroup, @NonNull NestedScrollView scrollView,
      @Nullable FrameLayout sublistTitlesContainer,
      @Nullable EpoxyRecyclerView unlockedAchievementsRecyclerView) {
    this.rootView = rootView;
    this.achievementCount = achievementCount;
    this.achievementCountTrophy = achievementCountTrophy;
    this.allAchievementsRecyclerView = allAchievementsRecyclerView;
    this.backButton = backButton;
    this.body = body;
    this.centeredLogo = centeredLogo;
    this.listTitleLocked = listTitleLocked;
    this.listTitleUnlocked = listTitleUnlocked;
    this.lockedAchievementsRecyclerView = lockedAchievementsRecyclerView;
    this.offlineGroup = offlineGroup;
    this.scrollView = scrollView;
    this.sublistTitlesContainer = sublistTitlesContainer;
    this.unlockedAchievementsRecyclerView = unlockedAchievementsRecyclerView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Collects the views in a fixed order and returns the binding, or throws when a required one is
   * missing. A view found under a required ID but of another type fails its cast with
   * ClassCastException instead of reaching the NullPointerException below.
   */
  @NonNull
  public static AchievementsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: break jumps past the return straight to the throw, so the return is reached
    // only after all five required lookups succeed.
    missingId: {
      id = R.id.achievement_count;
      NetflixTextView achievementCount = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (achievementCount == null) {
        break missingId;
      }

      id = R.id.achievement_count_trophy;
      NetflixImageView achievementCountTrophy = (NetflixImageView) ViewLookup.findChildView(rootView, id);
      if (achievementCountTrophy == null) {
        break missingId;
      }

      // This optional lookup does not update id, so id still holds achievement_count_trophy here.
      // That does no harm, because each later required lookup reassigns id before its own check.
      EpoxyRecyclerView allAchievementsRecyclerView = (EpoxyRecyclerView) ViewLookup.findChildView(rootView,
          R.id.all_achievements_recycler_view);

      id = R.id.back_button;
      NetflixImageView backButton = (NetflixImageView) ViewLookup.findChildView(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      NetflixTextView body = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.centered_logo;
      NetflixImageView centeredLogo = (NetflixImageView) ViewLookup.findChildView(rootView, id);
      if (centeredLogo == null) {
        break missingId;
      }

      // No break follows any lookup from here on, so a missing view below yields a null field
      // rather than an exception; only a failure inside ListTitleBinding.bind can still escape.
      id = R.id.list_title_locked;
      ListTitleBinding listTitleLocked;
      View listTitleLockedView = ViewLookup.findChildView(rootView, id);
      if (listTitleLockedView == null) {
        listTitleLocked = null;
      } else {
        listTitleLocked = ListTitleBinding.bind(listTitleLockedView);
      }

      id = R.id.list_title_unlocked;
      ListTitleBinding listTitleUnlocked;
      View listTitleUnlockedView = ViewLookup.findChildView(rootView, id);
      if (listTitleUnlockedView == null) {
        listTitleUnlocked = null;
      } else {
        listTitleUnlocked = ListTitleBinding.bind(listTitleUnlockedView);
      }

      id = R.id.locked_achievements_recycler_view;
      EpoxyRecyclerView lockedAchievementsRecyclerView = (EpoxyRecyclerView) ViewLookup.findChildView(rootView, id);

      id = R.id.offline_group;
      LinearLayout offlineGroup = (LinearLayout) ViewLookup.findChildView(rootView, id);

      // Casts the root without a lookup; a root that is not a NestedScrollView throws
      // ClassCastException here, after the required children were already found.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sublist_titles_container;
      FrameLayout sublistTitlesContainer = (FrameLayout) ViewLookup.findChildView(rootView, id);

      id = R.id.unlocked_achievements_recycler_view;
      EpoxyRecyclerView unlockedAchievementsRecyclerView = (EpoxyRecyclerView) ViewLookup.findChildView(rootView, id);

      return new AchievementsBinding((NestedScrollView) rootView, achievementCount,
          achievementCountTrophy, allAchievementsRecyclerView, backButton, body, centeredLogo,
          listTitleLocked, listTitleUnlocked, lockedAchievementsRecyclerView, offlineGroup,
          scrollView, sublistTitlesContainer, unlockedAchievementsRecyclerView);
    }
    // id holds the last required ID reached, so the message names the view that was missing.
    // getResourceName renders it as package:type/entry, so the message ends in an entry such as
    // id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
