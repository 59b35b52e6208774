/*
 * Abstract view holder for a bottom sheet with a header, a date row, a time row, a limit label,
 * and cancel and save buttons. The header and the two rows are nested bindings rather than plain
 * views, so callers reach their inner views through those objects. The constructor only stores
 * each reference after ViewDataBinding setup.
 */
package com.melrivo.uicommon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DatePickerBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final DatePickerRowBinding datePickerRow;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView datePickerLimit;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SheetSubtitleBinding headerBinding;

  @NonNull
  public final TimePickerRowBinding timePickerRow;

  public DatePickerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerRowBinding datePickerRow, MaterialButton cancelButton, TextView datePickerLimit,
      Button saveButton, SheetSubtitleBinding headerBinding, TimePickerRowBinding timePickerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerRow = datePickerRow;
    this.cancelButton = cancelButton;
    this.datePickerLimit = datePickerLimit;
    this.saveButton = saveButton;
    this.headerBinding = headerBinding;
    this.timePickerRow = timePickerRow;
  }
}
