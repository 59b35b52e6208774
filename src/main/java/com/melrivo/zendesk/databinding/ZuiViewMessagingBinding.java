/*
 * Binds the zui_view_messaging layout into a caller-supplied parent, exposing the custom header,
 * input box, lost-connection view and recycler view. Unlike the other bindings, inflate adds the
 * layout's views to the parent itself and then binds that parent. As a result, getRoot returns the
 * parent rather than a newly inflated view.
 */
package com.melrivo.zendesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrivo.zendesk.CustomHeader;
import com.melrivo.zendesk.R;

import zendesk.messaging.ui.InputBox;

public final class ZuiViewMessagingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomHeader customheader;

  @NonNull
  public final InputBox zuiInputBox;

  @NonNull
  public final View zuiLostConnectionView;

  @NonNull
  public final RecyclerView zuiRecyclerView;

  private ZuiViewMessagingBinding(@NonNull View rootView, @NonNull CustomHeader customheader,
      @NonNull InputBox zuiInputBox, @NonNull View zuiLostConnectionView,
      @NonNull RecyclerView zuiRecyclerView) {
    this.rootView = rootView;
    this.customheader = customheader;
    this.zuiInputBox = zuiInputBox;
    this.zuiLostConnectionView = zuiLostConnectionView;
    this.zuiRecyclerView = zuiRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiViewMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated straight into it, and there is no
    // overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the child lookups in
    // bind search under parent.
    inflater.inflate(R.layout.zui_view_messaging, parent);
    return bind(parent);
  }

  @NonNull
  public static ZuiViewMessagingBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and on the first null the block exits with id still set to that
    // view's ID, which the exception message resolves to its resource name. The root is never
    // cast, so any View type is accepted.
    int id;
    missingId: {
      id = R.id.customheader;
      CustomHeader customheader = (CustomHeader) rootView.findViewById(id);
      if (customheader == null) {
        break missingId;
      }

      id = R.id.zui_input_box;
      InputBox zuiInputBox = (InputBox) rootView.findViewById(id);
      if (zuiInputBox == null) {
        break missingId;
      }

      id = R.id.zui_lost_connection_view;
      View zuiLostConnectionView = rootView.findViewById(id);
      if (zuiLostConnectionView == null) {
        break missingId;
      }

      id = R.id.zui_recycler_view;
      RecyclerView zuiRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (zuiRecyclerView == null) {
        break missingId;
      }

      return new ZuiViewMessagingBinding(rootView, customheader, zuiInputBox,
          zuiLostConnectionView, zuiRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
