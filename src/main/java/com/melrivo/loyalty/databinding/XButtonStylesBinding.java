/*
 * Binds the x_button_styles layout, a LinearLayout root holding eleven Buttons, to typed fields so
 * callers reach each button without their own lookups. The layout is either inflated through the
 * inflate overloads or already held and passed to bind; both routes end in bind, which looks up
 * every button in a fixed order. A binding is built only when all eleven are found; otherwise the
 * first id not found is reported in a NullPointerException. The root is returned by getRoot and is
 * not exposed as a field.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class XButtonStylesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field holds the child found by bind under the id of the same name with underscores
   * dropped and camel case applied, e.g. btn_redeemse4 becomes btnRedeemse4.
   */
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnCopy2;

  @NonNull
  public final Button btnCopyg;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final Button btnRedeem2;

  @NonNull
  public final Button btnRedeem3;

  @NonNull
  public final Button btnRedeem4;

  @NonNull
  public final Button btnRedeem5;

  @NonNull
  public final Button btnRedeems4;

  @NonNull
  public final Button btnRedeemse4;

  @NonNull
  public final Button btnShare;

  /**
   * The eleven buttons come in the same order bind looks them up; since every parameter is a
   * Button, swapping two arguments would still compile yet bind the wrong views.
   */
  private XButtonStylesBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnCopy2, @NonNull Button btnCopyg, @NonNull Button btnRedeem,
      @NonNull Button btnRedeem2, @NonNull Button btnRedeem3, @NonNull Button btnRedeem4,
      @NonNull Button btnRedeem5, @NonNull Button btnRedeems4, @NonNull Button btnRedeemse4,
      @NonNull Button btnShare) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnCopy2 = btnCopy2;
    this.btnCopyg = btnCopyg;
    this.btnRedeem = btnRedeem;
    this.btnRedeem2 = btnRedeem2;
    this.btnRedeem3 = btnRedeem3;
    this.btnRedeem4 = btnRedeem4;
    this.btnRedeem5 = btnRedeem5;
    this.btnRedeems4 = btnRedeems4;
    this.btnRedeemse4 = btnRedeemse4;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XButtonStylesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XButtonStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately below.
    View root = inflater.inflate(R.layout.x_button_styles, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static XButtonStylesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id tracks the lookup in progress; if btn_redeem3 alone is absent, the five buttons before
      // it are found, the break leaves id equal to R.id.btn_redeem3, and that name ends up in the
      // exception.
      id = R.id.btn_copy;
      // The generic result is cast to Button, so a child with this id of an unrelated type fails
      // with ClassCastException rather than being reported as absent.
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_copy2;
      Button btnCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy2 == null) {
        break missingId;
      }

      id = R.id.btn_copyg;
      Button btnCopyg = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyg == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_redeem2;
      Button btnRedeem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem2 == null) {
        break missingId;
      }

      id = R.id.btn_redeem3;
      Button btnRedeem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem3 == null) {
        break missingId;
      }

      id = R.id.btn_redeem4;
      Button btnRedeem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem4 == null) {
        break missingId;
      }

      id = R.id.btn_redeem5;
      Button btnRedeem5 = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem5 == null) {
        break missingId;
      }

      id = R.id.btn_redeems4;
      Button btnRedeems4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeems4 == null) {
        break missingId;
      }

      id = R.id.btn_redeemse4;
      Button btnRedeemse4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemse4 == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Only reached with all eleven found; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new XButtonStylesBinding((LinearLayout) rootView, btnCopy, btnCopy2, btnCopyg,
          btnRedeem, btnRedeem2, btnRedeem3, btnRedeem4, btnRedeem5, btnRedeems4, btnRedeemse4,
          btnShare);
    }
    // Turns the numeric id into its full resource name so the message identifies which button the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
