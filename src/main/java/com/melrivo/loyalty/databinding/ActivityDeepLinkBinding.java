/*
 * Wraps the deep-link screen layout so its views can be reached as typed fields instead of by id
 * lookups. Both inflate overloads end in bind, which checks for the one required child and throws
 * if it is absent. A binding that is returned therefore never holds a null view.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ActivityDeepLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so the
   * layout's outermost view must be a FrameLayout or the cast throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flDeepLink;

  @NonNull
  public final TextView textView2;

  private ActivityDeepLinkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDeepLink,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.flDeepLink = flDeepLink;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkBinding bind(@NonNull View rootView) {
    FrameLayout flDeepLink = (FrameLayout) rootView;

    int id = R.id.textView2;
    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
    if (textView2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ActivityDeepLinkBinding((FrameLayout) rootView, flDeepLink, textView2);
  }
}
