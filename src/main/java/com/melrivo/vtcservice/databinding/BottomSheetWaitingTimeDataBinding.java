package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding base of BottomSheetWaitingTimeBindingImpl (written by hand from it):
 * bottom_sheet_waiting_time's binding here is the view binding BottomSheetWaitingTimeBinding, of
 * another version of the layout, so this base holds the views and variables that the Impl binds
 * under its own name.
 */
public abstract class BottomSheetWaitingTimeDataBinding extends ViewDataBinding {
  public final android.widget.Button timeWaitingBSDoneBtn;
  public final android.widget.TextView timeWaitingBSMessage;
  public final android.widget.TextView timeWaitingBSSubMessage;
  public final android.widget.TextView timeWaitingBSTitle;
  public final android.widget.TextView timeWaitingBSUnit;

  protected BottomSheetWaitingTimeDataBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.Button timeWaitingBSDoneBtn,
      android.widget.TextView timeWaitingBSMessage,
      android.widget.TextView timeWaitingBSSubMessage,
      android.widget.TextView timeWaitingBSTitle,
      android.widget.TextView timeWaitingBSUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeWaitingBSDoneBtn = timeWaitingBSDoneBtn;
    this.timeWaitingBSMessage = timeWaitingBSMessage;
    this.timeWaitingBSSubMessage = timeWaitingBSSubMessage;
    this.timeWaitingBSTitle = timeWaitingBSTitle;
    this.timeWaitingBSUnit = timeWaitingBSUnit;
  }
}
