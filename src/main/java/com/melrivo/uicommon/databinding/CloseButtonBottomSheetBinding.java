/*
 * Abstract view holder for a layout whose root is a ConstraintLayout; it keeps that root in
 * rootLayout and leaves the rest of the setup to ViewDataBinding.
 */
package com.melrivo.uicommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CloseButtonBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public CloseButtonBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
