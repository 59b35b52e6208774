/*
 * Binds the contact-us layout to an AssistanceViewModel and a BaseListAdapter, and exposes four of
 * its views as final fields: a RecyclerView, the SwipeRefreshLayout around it, a LinearLayout and
 * a toolbar CardView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.assistance_activity_contact_us. When no component is passed, those overloads
 * use DataBindingUtil's default component. The setters are abstract, so a subclass decides how a
 * new view model or adapter marks views for rebinding, while the getters only read the protected
 * fields.
 */
package com.melrivo.assistance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class AssistanceActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactUsRV;

  @NonNull
  public final SwipeRefreshLayout contactUsRefreshLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView toolbarCard;

  @Bindable
  protected AssistanceViewModel mViewModel;

  @Bindable
  protected BaseListAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the four
   * views are taken from the already inflated hierarchy and never reassigned.
   */
  protected AssistanceActivityContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contactUsRV, SwipeRefreshLayout contactUsRefreshLayout,
      LinearLayout linearLayout, CardView toolbarCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsRV = contactUsRV;
    this.contactUsRefreshLayout = contactUsRefreshLayout;
    this.linearLayout = linearLayout;
    this.toolbarCard = toolbarCard;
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
  public static AssistanceActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistanceActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistanceActivityContactUsBinding>inflateInternal(inflater, R.layout.assistance_activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static AssistanceActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistanceActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params and is not
    // attached; the caller adds it to a hierarchy.
    return ViewDataBinding.<AssistanceActivityContactUsBinding>inflateInternal(inflater, R.layout.assistance_activity_contact_us, null, false, component);
  }

  public static AssistanceActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistanceActivityContactUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a hierarchy inflated from
    // assistance_activity_contact_us.
    return (AssistanceActivityContactUsBinding)bind(component, view, R.layout.assistance_activity_contact_us);
  }
}
