/*
 * Holds non-null references to the five views of an error panel with an allow button: the button,
 * an error image, the root ConstraintLayout, and a title and a subtitle text view. A subclass
 * finds the views and passes them in. The constructor forwards the binding component, root view
 * and observed-field count to ViewDataBinding, then stores each view.
 */
package com.melrivo.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ErrorAllowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final AppCompatImageView icError;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvErrorSubtitle;

  @NonNull
  public final TextView tvErrorTitle;

  public ErrorAllowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAllow, AppCompatImageView icError, ConstraintLayout rootLayout,
      TextView tvErrorSubtitle, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.icError = icError;
    this.rootLayout = rootLayout;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
  }
}
