/*
 * Wraps the time_limit_view layout, a ConstraintLayout root with an icon ImageView and a message
 * TextView, as typed fields. The inflate overloads inflate detached, optionally attach to a
 * parent, and delegate to bind. bind finds the icon, then the message, and builds the instance
 * only when both are present. If either is absent, it throws a NullPointerException carrying the
 * missing view's resource name.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class TimeLimitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView timeLimitIcon;

  @NonNull
  public final TextView timeLimitMessage;

  private TimeLimitViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView timeLimitIcon, @NonNull TextView timeLimitMessage) {
    this.rootView = rootView;
    this.timeLimitIcon = timeLimitIcon;
    this.timeLimitMessage = timeLimitMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root, which bind needs;
    // addView handles attaching separately.
    View root = inflater.inflate(R.layout.time_limit_view, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLimitViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // timeLimitIcon is checked first; if both views are absent, the error names it and never
    // reaches timeLimitMessage.
    missingId: {
      id = R.id.timeLimitIcon;
      ImageView timeLimitIcon = rootView.findViewById(id);
      if (timeLimitIcon == null) {
        break missingId;
      }

      id = R.id.timeLimitMessage;
      TextView timeLimitMessage = rootView.findViewById(id);
      if (timeLimitMessage == null) {
        break missingId;
      }

      // Reached only with both views found; the cast fails if the root is not a ConstraintLayout.
      return new TimeLimitViewBinding((ConstraintLayout) rootView, timeLimitIcon, timeLimitMessage);
    }
    // An absent message view, for example, produces a name ending in id/timeLimitMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
