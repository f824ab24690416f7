/*
 * Binds a login screen rooted at a FrameLayout that holds a nested login form and a status group
 * with its message text. bind first binds the nested form through LoginFormBinding.bind, then
 * looks up the status views. It returns a holder whose root and private rootFrame field are the
 * same object.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoginFormBinding loginForm;

  @NonNull
  public final LinearLayout loginStatusGroup;

  @NonNull
  public final NetflixTextView loginStatusMessage;

  @NonNull
  private FrameLayout rootFrame;

  private LoginBinding(@NonNull FrameLayout rootView, @NonNull LoginFormBinding loginForm,
      @NonNull LinearLayout loginStatusGroup, @NonNull NetflixTextView loginStatusMessage,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.loginForm = loginForm;
    this.loginStatusGroup = loginStatusGroup;
    this.loginStatusMessage = loginStatusMessage;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.login_form;
      View loginForm = getLatestDiff.diff(rootView, id);
      if (loginForm == null) {
        break missingId;
      }
      // The nested bind runs before the status views are checked, so a missing child inside the
      // form throws from LoginFormBinding.bind and is reported ahead of any missing status view.
      LoginFormBinding binding_loginForm = LoginFormBinding.bind(loginForm);

      id = R.id.login_status_group;
      LinearLayout loginStatusGroup = getLatestDiff.diff(rootView, id);
      if (loginStatusGroup == null) {
        break missingId;
      }

      id = R.id.login_status_message;
      NetflixTextView loginStatusMessage = getLatestDiff.diff(rootView, id);
      if (loginStatusMessage == null) {
        break missingId;
      }

      // rootFrame is the root itself, cast again, not a looked-up child, so no id check guards it.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new LoginBinding((FrameLayout) rootView, binding_loginForm, loginStatusGroup,
          loginStatusMessage, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
