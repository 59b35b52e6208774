/*
 * Declares the abstract data-binding base for the service-details bottom sheet. It keeps final
 * references to the sheet's twenty views and two @Bindable variables, a Service and a boxed
 * price-details flag, which subclasses set through setService and setShowPriceDetails. A subclass
 * builds it once, passing every view to the constructor. The constructor hands the binding
 * component, root and local field count to ViewDataBinding first, then stores each view.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding base of BottomSheetServiceDetailsBindingImpl (written by hand from it):
 * bottom_sheet_service_details's binding here is the view binding
 * BottomSheetServiceDetailsBinding, of another version of the layout, so this base holds the views
 * and variables that the Impl binds under its own name.
 */
public abstract class BottomSheetServiceDetailsDataBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never replaced. No null check is made
   * here, so a field is null if the subclass passed null for it.
   */
  public final com.google.android.material.button.MaterialButton chooseButton;
  public final androidx.constraintlayout.widget.ConstraintLayout closeContainer;
  public final android.widget.TextView discountLabel;
  public final android.widget.TextView discountValue;
  public final androidx.recyclerview.widget.RecyclerView recyclerViewServiceDetails;
  /**
   * The separators are typed as plain View, so only View methods such as visibility apply to them
   * without a cast.
   */
  public final android.view.View separatorOne;
  public final android.view.View separatorThree;
  public final android.view.View separatorTwo;
  public final android.widget.TextView serviceDescription;
  public final androidx.appcompat.widget.AppCompatImageView serviceImage;
  public final androidx.constraintlayout.widget.ConstraintLayout servicePriceDetails;
  public final android.widget.TextView serviceTitle;
  public final com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout subIconsLayout;
  public final android.widget.TextView textDetailsTitle;
  public final androidx.constraintlayout.widget.ConstraintLayout totalContainer;
  public final android.widget.TextView totalLabel;
  public final android.widget.TextView totalValue;
  public final androidx.constraintlayout.widget.ConstraintLayout tripPriceContainer;
  public final android.widget.TextView tripPriceLabel;
  public final android.widget.TextView tripPriceValue;
  /**
   * vtcservice's BR lists service as 3 and showPriceDetails as 4, the variable names these two
   * fields carry once the m prefix is dropped.
   */
  @Bindable
  protected com.melrivo.vtcservice.model.Service mService;
  /**
   * Being a boxed Boolean, the flag can be null as well as true or false, so readers must handle
   * null before unboxing.
   */
  @Bindable
  protected java.lang.Boolean mShowPriceDetails;

  /**
   * The parameter order must match the subclass's super call argument by argument. Many parameters
   * share a type (TextView, ConstraintLayout, View), so a swap still compiles but stores the wrong
   * view in a field.
   */
  protected BottomSheetServiceDetailsDataBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton chooseButton,
      androidx.constraintlayout.widget.ConstraintLayout closeContainer,
      android.widget.TextView discountLabel,
      android.widget.TextView discountValue,
      androidx.recyclerview.widget.RecyclerView recyclerViewServiceDetails,
      android.view.View separatorOne,
      android.view.View separatorThree,
      android.view.View separatorTwo,
      android.widget.TextView serviceDescription,
      androidx.appcompat.widget.AppCompatImageView serviceImage,
      androidx.constraintlayout.widget.ConstraintLayout servicePriceDetails,
      android.widget.TextView serviceTitle,
      com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout subIconsLayout,
      android.widget.TextView textDetailsTitle,
      androidx.constraintlayout.widget.ConstraintLayout totalContainer,
      android.widget.TextView totalLabel,
      android.widget.TextView totalValue,
      androidx.constraintlayout.widget.ConstraintLayout tripPriceContainer,
      android.widget.TextView tripPriceLabel,
      android.widget.TextView tripPriceValue) {
    // Java requires super first, so ViewDataBinding is set up with the root and local field count
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseButton = chooseButton;
    this.closeContainer = closeContainer;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.recyclerViewServiceDetails = recyclerViewServiceDetails;
    this.separatorOne = separatorOne;
    this.separatorThree = separatorThree;
    this.separatorTwo = separatorTwo;
    this.serviceDescription = serviceDescription;
    this.serviceImage = serviceImage;
    this.servicePriceDetails = servicePriceDetails;
    this.serviceTitle = serviceTitle;
    this.subIconsLayout = subIconsLayout;
    this.textDetailsTitle = textDetailsTitle;
    this.totalContainer = totalContainer;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.tripPriceContainer = tripPriceContainer;
    this.tripPriceLabel = tripPriceLabel;
    this.tripPriceValue = tripPriceValue;
  }

  public abstract void setService(@Nullable com.melrivo.vtcservice.model.Service service);

  /**
   * Also nullable, so a caller may pass null to clear the flag rather than only true or false.
   */
  public abstract void setShowPriceDetails(@Nullable java.lang.Boolean showPriceDetails);
}
