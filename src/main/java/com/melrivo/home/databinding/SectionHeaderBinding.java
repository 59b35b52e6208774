/*
 * Holds a container LinearLayout and a RecyclerView, plus the bindable title and retryAction, for
 * a subclass to bind.
 */
package com.melrivo.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public Function0<Unit> retryAction;

  @Bindable
  public String title;

  /**
   * Stores the two views in argument order, container first. The local field count goes straight
   * to ViewDataBinding.
   */
  public SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
