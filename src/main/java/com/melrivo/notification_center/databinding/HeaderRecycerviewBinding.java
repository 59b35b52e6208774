/*
 * Abstract binding for the header layout: it exposes its one TextView and static factories that
 * inflate that layout or bind an existing view of it. The factories without a component argument
 * use DataBindingUtil's default component.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.notification_center.R;

public abstract class HeaderRecycerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeaderDiscounts;

  /**
   * Subclasses pass the TextView after finding it in the tree; _localFieldCount is the number of
   * observed fields.
   */
  protected HeaderRecycerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHeaderDiscounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeaderDiscounts = txtHeaderDiscounts;
  }

  @NonNull
  public static HeaderRecycerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app registered with DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRecycerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.header_recycerview and returns the binding created for it.
    return ViewDataBinding.<HeaderRecycerviewBinding>inflateInternal(inflater, R.layout.header_recycerview, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRecycerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRecycerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view is created unattached, and the root's XML layout params
    // have no parent to be resolved against.
    return ViewDataBinding.<HeaderRecycerviewBinding>inflateInternal(inflater, R.layout.header_recycerview, null, false, component);
  }

  public static HeaderRecycerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRecycerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on the layout id
    // passed alongside it.
    return (HeaderRecycerviewBinding)bind(component, view, R.layout.header_recycerview);
  }
}
