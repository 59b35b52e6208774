/*
 * Abstract data-binding base for the trip-completed bottom sheet. A subclass passes the inflated
 * views into the protected constructor, which stores each one in a public final field, and the
 * subclass implements setTripSession to feed a TripSession into the layout's bound expressions.
 * The views stay fixed for the life of the binding. mTripSession is the only variable here that
 * changes, and it is marked @Bindable so that changes to it can be signalled to the binding.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding base of BottomSheetTripCompletedBindingImpl (written by hand from it):
 * bottom_sheet_trip_completed's binding here is the view binding BottomSheetTripCompletedBinding,
 * of another version of the layout, so this base holds the views and variables that the Impl binds
 * under its own name.
 */
public abstract class BottomSheetTripCompletedDataBinding extends ViewDataBinding {
  public final android.widget.Button btnAskMeLater;
  public final android.widget.Button btnNoteYourExperience;
  public final android.widget.FrameLayout frameLayout;
  public final android.widget.ImageView imageView2;
  public final android.widget.TextView textView;
  public final android.widget.TextView textView11;
  public final androidx.constraintlayout.widget.ConstraintLayout tripCompletedCOnstraintLayout;
  public final android.widget.TextView txtDesination;
  public final android.widget.TextView txtLeftToPay;
  @Bindable
  protected com.melrivo.vtcservice.model.TripSession mTripSession;

  protected BottomSheetTripCompletedDataBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.Button btnAskMeLater,
      android.widget.Button btnNoteYourExperience,
      android.widget.FrameLayout frameLayout,
      android.widget.ImageView imageView2,
      android.widget.TextView textView,
      android.widget.TextView textView11,
      androidx.constraintlayout.widget.ConstraintLayout tripCompletedCOnstraintLayout,
      android.widget.TextView txtDesination,
      android.widget.TextView txtLeftToPay) {
    // ViewDataBinding gets the root view and _localFieldCount before any view field is assigned.
    // Because the view fields are final, they cannot be reassigned after this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAskMeLater = btnAskMeLater;
    this.btnNoteYourExperience = btnNoteYourExperience;
    this.frameLayout = frameLayout;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView11 = textView11;
    this.tripCompletedCOnstraintLayout = tripCompletedCOnstraintLayout;
    this.txtDesination = txtDesination;
    this.txtLeftToPay = txtLeftToPay;
  }

  public abstract void setTripSession(@Nullable com.melrivo.vtcservice.model.TripSession tripSession);
}
