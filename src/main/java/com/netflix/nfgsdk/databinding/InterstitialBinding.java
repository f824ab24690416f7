/*
 * Binds an interstitial layout rooted at a CardView and exposes its pager, tab strip and four
 * buttons as public final fields for callers to wire up. bind resolves the six children from the
 * given root in declaration order and stops on the first null. Only then does it wrap them with
 * the root through the private constructor; getRoot returns that root.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

public final class InterstitialBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NetflixTextButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final NetflixTextButton doneButton;

  @NonNull
  public final ViewPager2 interstitialPager;

  @NonNull
  public final TabLayout interstitialTabLayout;

  @NonNull
  public final NetflixTextButton primaryButton;

  private InterstitialBinding(@NonNull CardView rootView, @NonNull NetflixTextButton backButton,
      @NonNull ImageButton closeButton, @NonNull NetflixTextButton doneButton,
      @NonNull ViewPager2 interstitialPager, @NonNull TabLayout interstitialTabLayout,
      @NonNull NetflixTextButton primaryButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.interstitialPager = interstitialPager;
    this.interstitialTabLayout = interstitialTabLayout;
    this.primaryButton = primaryButton;
  }

  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterstitialBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the child that was not
    // found. When several children are absent, the order of the steps decides which id is
    // reported.
    missingId: {
      id = R.id.back_button;
      NetflixTextButton backButton = getLatestDiff.diff(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the others, so the layout must keep that exact id
      // name for the lookup to succeed.
      id = R.id.closeButton;
      ImageButton closeButton = getLatestDiff.diff(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      NetflixTextButton doneButton = getLatestDiff.diff(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.interstitial_pager;
      ViewPager2 interstitialPager = getLatestDiff.diff(rootView, id);
      if (interstitialPager == null) {
        break missingId;
      }

      id = R.id.interstitial_tab_layout;
      TabLayout interstitialTabLayout = getLatestDiff.diff(rootView, id);
      if (interstitialTabLayout == null) {
        break missingId;
      }

      id = R.id.primary_button;
      NetflixTextButton primaryButton = getLatestDiff.diff(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new InterstitialBinding((CardView) rootView, backButton, closeButton, doneButton,
          interstitialPager, interstitialTabLayout, primaryButton);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message ends with, say, id/done_button rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
