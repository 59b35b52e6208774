/*
 * Abstract binding for a single-TextView item that also carries a bindable CountryModel. The
 * constructor stores the view and passes the rest to ViewDataBinding.
 */
package com.melrivo.auth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.auth.data.network.model.CountryModel;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView textView;

  @Bindable
  public CountryModel mDisplayModel;

  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
