/*
 * Holds typed references to the views of the edit-profile screen, so callers reach them through
 * fields instead of repeated lookups. The static bind method takes an already built view tree
 * whose root is a NestedScrollView. It looks up each required child by its id from ViewIds and
 * passes all of them to the constructor, and getRoot hands back that root. The fields are final
 * and set once, so a binding stays tied to the tree it was made from. If any child is absent, bind
 * throws with the first missing id.
 */
package com.melrivo.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.melrivo.account.ViewIds;

/**
 * Implements ViewBinding, so code that accepts any binding can call getRoot on it.
 */
public final class EditProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to this type, so it is the same object as
   * scrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final MaterialCardView cardViewRefCode;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final TextInputEditText editReferralCode;

  @NonNull
  public final AppCompatImageView imgHelpReferral;

  /**
   * The name matches the id ViewIds.linearLayou5 that bind looks up, and renaming the field alone
   * does not change that lookup.
   */
  @NonNull
  public final LinearLayout linearLayou5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and rootView point
   * to the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView textUnderRefCode;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtInvitation;

  /**
   * Stores the references as given and does not check them; bind is the path that ensures each one
   * was found. Several parameters share a type, such as five LinearLayout, seven TextView and
   * three EditText, so swapped arguments would still compile; keep the field order.
   */
  public EditProfileBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSave,
      @NonNull MaterialCardView cardViewRefCode, @NonNull EditText editEmail,
      @NonNull EditText editFirstName, @NonNull EditText editLastName,
      @NonNull TextInputEditText editReferralCode, @NonNull AppCompatImageView imgHelpReferral,
      @NonNull LinearLayout linearLayou5, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout test, @NonNull TextView textUnderRefCode, @NonNull TextView textView12,
      @NonNull TextView textView2, @NonNull TextView textView9, @NonNull TextView txtAddress,
      @NonNull TextView txtBirthday, @NonNull TextView txtInvitation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardViewRefCode = cardViewRefCode;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editReferralCode = editReferralCode;
    this.imgHelpReferral = imgHelpReferral;
    this.linearLayou5 = linearLayou5;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.test = test;
    this.textUnderRefCode = textUnderRefCode;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.txtAddress = txtAddress;
    this.txtBirthday = txtBirthday;
    this.txtInvitation = txtInvitation;
  }

  /**
   * Declared to return NestedScrollView rather than View, so callers get the scroll view without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a NestedScrollView whose tree holds every listed id. A root of
   * another type fails at the cast with ClassCastException, and an absent id ends in the exception
   * below.
   */
  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in field order and stop at the first null. If both editEmail and txtAddress are
    // absent, only editEmail is reported. Every break comes right after an id is assigned, so id
    // holds the id last tried when the block is left.
    missingId: {
      id = ViewIds.btnSave;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing matches, which the null checks rely on; its result is cast to the variable's type,
      // so a view of another class under this id throws ClassCastException instead.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ViewIds.cardViewRefCode;
      MaterialCardView cardViewRefCode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRefCode == null) {
        break missingId;
      }

      id = ViewIds.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = ViewIds.editFirstName;
      EditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = ViewIds.editLastName;
      EditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = ViewIds.editReferralCode;
      TextInputEditText editReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (editReferralCode == null) {
        break missingId;
      }

      id = ViewIds.imgHelpReferral;
      AppCompatImageView imgHelpReferral = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpReferral == null) {
        break missingId;
      }

      id = ViewIds.linearLayou5;
      LinearLayout linearLayou5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayou5 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // No lookup here: the root itself fills scrollView, so id is left unchanged and this step
      // cannot break out of the block.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = ViewIds.textUnderRefCode;
      TextView textUnderRefCode = ViewBindings.findChildViewById(rootView, id);
      if (textUnderRefCode == null) {
        break missingId;
      }

      id = ViewIds.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = ViewIds.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = ViewIds.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = ViewIds.txtInvitation;
      TextView txtInvitation = ViewBindings.findChildViewById(rootView, id);
      if (txtInvitation == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast again for rootView,
      // giving it the same object as scrollView.
      return new EditProfileBinding((NestedScrollView) rootView, btnSave, cardViewRefCode, editEmail,
          editFirstName, editLastName, editReferralCode, imgHelpReferral, linearLayou5,
          linearLayout, linearLayout3, linearLayout4, scrollView, progressBar, test, textUnderRefCode,
          textView12, textView2, textView9, txtAddress, txtBirthday, txtInvitation);
    }
    // Turns the numeric id into its resource name for the message. For example, if editEmail is
    // missing, id stays at ViewIds.editEmail and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout without one of these views fails here rather than leaving a
    // null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
