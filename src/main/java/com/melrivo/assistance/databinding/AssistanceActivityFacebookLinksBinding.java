/*
 * Binds the Facebook-links layout to an AssistanceViewModel and a BaseListAdapter, and exposes six
 * of its views as final fields. They are a LinearLayout, the RecyclerView, its SwipeRefreshLayout,
 * a toolbar held as a plain View, the toolbar's CardView and a subtitle TextView. All inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.assistance_activity_facebook_links, substituting DataBindingUtil's default component
 * when none is passed. Subclasses implement setViewModel and setAdapter, and the getters return
 * the protected fields.
 */
package com.melrivo.assistance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrivo.assistance.R;
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter;
import com.melrivo.assistance.viewmodel.AssistanceViewModel;

public abstract class AssistanceActivityFacebookLinksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fbLinksLL;

  @NonNull
  public final RecyclerView fbLinksRV;

  @NonNull
  public final SwipeRefreshLayout fbLinksRefreshLayout;

  /**
   * Typed only as View, so code needing a specific toolbar class has to cast it.
   */
  @NonNull
  public final View fbLinksToolbar;

  @NonNull
  public final CardView fbLinksToolbarCard;

  @NonNull
  public final TextView fbSubTitle;

  @Bindable
  protected AssistanceViewModel mViewModel;

  @Bindable
  protected BaseListAdapter mAdapter;

  /**
   * Each view is assigned once from the inflated hierarchy; _localFieldCount passes straight
   * through to ViewDataBinding.
   */
  protected AssistanceActivityFacebookLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fbLinksLL, RecyclerView fbLinksRV,
      SwipeRefreshLayout fbLinksRefreshLayout, View fbLinksToolbar, CardView fbLinksToolbarCard,
      TextView fbSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbLinksLL = fbLinksLL;
    this.fbLinksRV = fbLinksRV;
    this.fbLinksRefreshLayout = fbLinksRefreshLayout;
    this.fbLinksToolbar = fbLinksToolbar;
    this.fbLinksToolbarCard = fbLinksToolbarCard;
    this.fbSubTitle = fbSubTitle;
  }

  public abstract void setViewModel(@Nullable AssistanceViewModel viewModel);

  @Nullable
  public AssistanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AssistanceActivityFacebookLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, in which case inflation proceeds without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistanceActivityFacebookLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated view; attachToRoot decides whether it is added
    // to root as well.
    return ViewDataBinding.<AssistanceActivityFacebookLinksBinding>inflateInternal(inflater, R.layout.assistance_activity_facebook_links, root, attachToRoot, component);
  }

  @NonNull
  public static AssistanceActivityFacebookLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistanceActivityFacebookLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is neither given container layout params nor attached.
    return ViewDataBinding.<AssistanceActivityFacebookLinksBinding>inflateInternal(inflater, R.layout.assistance_activity_facebook_links, null, false, component);
  }

  public static AssistanceActivityFacebookLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistanceActivityFacebookLinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a hierarchy inflated from assistance_activity_facebook_links for
    // the cast to hold.
    return (AssistanceActivityFacebookLinksBinding)bind(component, view, R.layout.assistance_activity_facebook_links);
  }
}
