package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/**
 * Binds the account-found dialog (layout account_found_layout). Its views are those of the
 * sign-out screen, so the lookup hands on to {@link SignOutBinding}: title is its header, the
 * description its sub-header, and the sign-out button its signOut.
 */
public final class AccountFoundLayoutBinding {
  @NonNull
  private final SignOutBinding binding;

  @NonNull
  public final NetflixTextView titleText;

  @NonNull
  public final NetflixTextView descriptionText;

  @NonNull
  public final NetflixTextButton primaryButton;

  @NonNull
  public final NetflixTextButton secondaryButton;

  @NonNull
  public final NetflixTextButton signOutButton;

  private AccountFoundLayoutBinding(@NonNull SignOutBinding binding) {
    this.binding = binding;
    this.titleText = binding.header;
    this.descriptionText = binding.subHeader;
    this.primaryButton = binding.primaryButton;
    this.secondaryButton = binding.secondaryButton;
    this.signOutButton = binding.signOut;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return binding.getRoot();
  }

  /** Throws NullPointerException naming the first missing view, as SignOutBinding does. */
  @NonNull
  public static AccountFoundLayoutBinding bind(@NonNull View rootView) {
    return new AccountFoundLayoutBinding(SignOutBinding.bind(rootView));
  }
}
