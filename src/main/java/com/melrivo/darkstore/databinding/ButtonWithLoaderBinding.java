/*
 * Binds the button-with-loader layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which finds the button and the progress bar by id
 * and stores them with the root. The fields are final and set once by the constructor, so a
 * binding always points at the tree it was built from.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class ButtonWithLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ProgressBar pb;

  public ButtonWithLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.btn = btn;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // attaching. Attaching is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(AppLayouts.gse_module_button_with_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWithLoaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so leaving this block names the first missing view in
    // lookup order. For example, if btn is found but pb is not, the message names pb.
    missingId: {
      id = ResourceIds.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = ResourceIds.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new ButtonWithLoaderBinding((ConstraintLayout) rootView, btn, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
