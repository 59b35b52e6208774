/*
 * Abstract data binding for the activity_fragment_list layout, exposing the included toolbar's
 * binding and the card, with inflate helpers that build the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.uicommon.databinding.ToolbarBinding;

public abstract class ActivityFragmentListBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar; null when the layout holds no view for it, since the concrete
   * subclass passes null in that case.
   */
  public final ToolbarBinding includedToolbar;

  public final MaterialCardView card;

  public ActivityFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includedToolbar, MaterialCardView card
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.card = card;
  }

  public static ActivityFragmentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (ActivityFragmentListBinding)inflateInternal(inflater, com.melrivo.notification_center.LayoutRes.activity_fragment_list, null, false, bindingComponent);
  }
}
