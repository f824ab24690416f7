/*
 * Binds a login status screen with a FrameLayout root: a nested login form binding, a status group
 * and a status message, all three required. bind checks them in that order and throws on the first
 * one missing. A nested form that fails its own bind therefore stops binding before the group and
 * message are looked up.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginStatusBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built by LoginFormBinding.bind on the included form view, so the form's own required children
   * are checked there and not in this class.
   */
  @NonNull
  public final LoginFormBinding loginForm;

  @NonNull
  public final LinearLayout loginStatusGroup;

  @NonNull
  public final NetflixTextView loginStatusMessage;

  private LoginStatusBinding(@NonNull FrameLayout rootView, @NonNull LoginFormBinding loginForm,
      @NonNull LinearLayout loginStatusGroup, @NonNull NetflixTextView loginStatusMessage) {
    this.rootView = rootView;
    this.loginForm = loginForm;
    this.loginStatusGroup = loginStatusGroup;
    this.loginStatusMessage = loginStatusMessage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_form;
      // Fetched as a plain View because it is handed to the nested binding instead of being stored
      // directly.
      View loginForm = ViewLookup.findChildView(rootView, id);
      if (loginForm == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates out of
      // this method unchanged, ahead of a missing group or message.
      LoginFormBinding binding_loginForm = LoginFormBinding.bind(loginForm);

      id = R.id.login_status_group;
      LinearLayout loginStatusGroup = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (loginStatusGroup == null) {
        break missingId;
      }

      id = R.id.login_status_message;
      NetflixTextView loginStatusMessage = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (loginStatusMessage == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout throws ClassCastException only
      // after all three children are found.
      return new LoginStatusBinding((FrameLayout) rootView, binding_loginForm, loginStatusGroup,
          loginStatusMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
