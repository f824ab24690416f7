/*
 * Wraps the inflated login dialog so callers reach the nested login form and the loading overlay
 * through typed fields. bind finds login_content and hands that subtree to
 * LoginTrialFormBinding.bind. It then finds the overlay container and its text, and at the first
 * missing id it throws a NullPointerException naming that id.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binds the login dialog (layout login_layout): the login form ({@link LoginTrialFormBinding}) and
 * the loading overlay shown while signing in (its container, progress view loading_view and text).
 */
public final class LoginLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoginTrialFormBinding loginContent;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final NetflixTextView loadingText;

  private LoginLayoutBinding(@NonNull FrameLayout rootView, @NonNull LoginTrialFormBinding loginContent,
      @NonNull LinearLayout loadingContainer, @NonNull NetflixTextView loadingText) {
    this.rootView = rootView;
    this.loginContent = loginContent;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_content;
      View loginContent = ViewLookup.findChildView(rootView, id);
      if (loginContent == null) {
        break missingId;
      }
      // A missing view inside the form is thrown by LoginTrialFormBinding.bind itself, naming the
      // form's id, before loading_container is ever looked up.
      LoginTrialFormBinding binding_loginContent = LoginTrialFormBinding.bind(loginContent);

      id = R.id.loading_container;
      LinearLayout loadingContainer = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_text;
      NetflixTextView loadingText = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout shows up as ClassCastException
      // only after every child has been found.
      return new LoginLayoutBinding((FrameLayout) rootView, binding_loginContent, loadingContainer,
          loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
