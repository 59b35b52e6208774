/*
 * View binding for the loading state: a ConstraintLayout root with a circular progress indicator
 * and a message text, both required by bind.
 */
package com.melrivo.notification_center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.notification_center.ViewIds;

public final class LoadingStateBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CircularProgressIndicator progressIndicator;

  public final TextView messageText;

  public LoadingStateBinding(ConstraintLayout root, CircularProgressIndicator progressIndicator,
      TextView messageText) {
    this.root = root;
    this.progressIndicator = progressIndicator;
    this.messageText = messageText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.root;
  }

  public static LoadingStateBinding bind(View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id;
    // The progress indicator is checked first, so if both children are missing the error names
    // progressCircular.
    missingId: {
      id = ViewIds.progressCircular;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIds.textTv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Both children were found, so the cast root and the two views form the binding; a root that
      // is not a ConstraintLayout throws ClassCastException.
      return new LoadingStateBinding((ConstraintLayout) rootView, progressIndicator, messageText
      );
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
