/*
 * Binds the registration dialog's FrameLayout root. It finds the form view by R.id.register_form
 * and delegates to RegisterFormBinding.bind on it, then finds the loading container and its
 * message. A missing top-level view throws a NullPointerException naming its resource. A form
 * lacking one of its own views throws from the nested bind, naming that inner view's id.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binds the registration dialog (layout register_layout): the registration form
 * ({@link RegisterFormBinding}) and the loading overlay shown while the registration is sent (its
 * container, progress view loading_view and message).
 */
public final class RegisterLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RegisterFormBinding registerForm;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final NetflixTextView loadingMessage;

  private RegisterLayoutBinding(@NonNull FrameLayout rootView, @NonNull RegisterFormBinding registerForm,
      @NonNull LinearLayout loadingContainer, @NonNull NetflixTextView loadingMessage) {
    this.rootView = rootView;
    this.registerForm = registerForm;
    this.loadingContainer = loadingContainer;
    this.loadingMessage = loadingMessage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.register_form;
      // Left uncast, because it is only handed on as the root of the nested binding.
      View registerForm = ViewLookup.findChildView(rootView, id);
      if (registerForm == null) {
        break missingId;
      }
      // Runs before the loading lookups, so a form failure throws here and the loading views are
      // not checked. The nested search stays within the form view's descendants.
      RegisterFormBinding binding_registerForm = RegisterFormBinding.bind(registerForm);

      id = R.id.loading_container;
      LinearLayout loadingContainer = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_message;
      NetflixTextView loadingMessage = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeeded.
      return new RegisterLayoutBinding((FrameLayout) rootView, binding_registerForm, loadingContainer,
          loadingMessage);
    }
    // id holds whichever top-level id failed. Failures inside the form never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
