/*
 * Maps layout resource ids and view tags to generated ViewDataBinding classes for six layouts. A
 * layout id is first turned into a local index from 1 to 6 through layoutIndexById. The view's tag
 * must then equal that layout's "layout/<name>_0" string before the matching binding is built.
 * LayoutIds holds the reverse lookup from tag string to layout id, and BrKeys turns binding ids
 * into names. collectDependencies adds the base-adapter mapper, which covers lookups this class
 * does not handle.
 */
package com.melrivo.uicommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.uicommon.databinding.DatePickerRowBindingImpl;
import com.melrivo.uicommon.databinding.TimePickerRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the id is not one of these layouts.
   */
  private static final int LAYOUT_MELRIVO_UI_BOOKING_DATE_PICKER = 1;

  private static final int LAYOUT_MELRIVO_UI_BOTTOM_SHEET_HEADER = 2;

  private static final int LAYOUT_MELRIVO_UI_BOTTOM_SHEET_HEADER_WITH_DRAG = 3;

  private static final int LAYOUT_MELRIVO_UI_CLOSE_BUTTON_BOTTOM_SHEET = 4;

  private static final int LAYOUT_MELRIVO_UI_DATE_PICKER_ROW = 5;

  private static final int LAYOUT_MELRIVO_UI_TIME_PICKER_ROW = 6;

  /**
   * Filled once in the static block below and keyed by the resource ids from AppLayoutIds.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(6);

  static {
    layoutIndexById.put(AppLayoutIds.melrivo_ui_booking_date_picker, LAYOUT_MELRIVO_UI_BOOKING_DATE_PICKER);
    layoutIndexById.put(AppLayoutIds.melrivo_ui_bottom_sheet_header, LAYOUT_MELRIVO_UI_BOTTOM_SHEET_HEADER);
    layoutIndexById.put(AppLayoutIds.melrivo_ui_bottom_sheet_header_with_drag, LAYOUT_MELRIVO_UI_BOTTOM_SHEET_HEADER_WITH_DRAG);
    layoutIndexById.put(AppLayoutIds.melrivo_ui_close_button_bottom_sheet, LAYOUT_MELRIVO_UI_CLOSE_BUTTON_BOTTOM_SHEET);
    layoutIndexById.put(AppLayoutIds.melrivo_ui_date_picker_row, LAYOUT_MELRIVO_UI_DATE_PICKER_ROW);
    layoutIndexById.put(AppLayoutIds.melrivo_ui_time_picker_row, LAYOUT_MELRIVO_UI_TIME_PICKER_ROW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding one base-adapter mapper that the data binding
    // framework can consult for layouts not listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, AppLayoutIds.melrivo_ui_date_picker_row gives 5. Any id not put in the static
    // block gives 0, skips the branch and falls through to the final return null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with a null tag fails with a RuntimeException instead of returning null, so
      // an inflated view of these layouts must carry its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MELRIVO_UI_BOOKING_DATE_PICKER: {
          // Each case accepts only the exact _0 tag, so a view tagged
          // layout/melrivo_ui_booking_date_picker_1 reaches the throw below. The check uses
          // equals, so a tag that is not a String never matches.
          if ("layout/melrivo_ui_booking_date_picker_0".equals(tag)) {
            return new com.melrivo.uicommon.databinding.DatePickerBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_booking_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_MELRIVO_UI_BOTTOM_SHEET_HEADER: {
          if ("layout/melrivo_ui_bottom_sheet_header_0".equals(tag)) {
            return new com.melrivo.uicommon.databinding.PickerHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_bottom_sheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MELRIVO_UI_BOTTOM_SHEET_HEADER_WITH_DRAG: {
          if ("layout/melrivo_ui_bottom_sheet_header_with_drag_0".equals(tag)) {
            return new com.melrivo.uicommon.databinding.SheetSubtitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_bottom_sheet_header_with_drag is invalid. Received: " + tag);
        }
        case  LAYOUT_MELRIVO_UI_CLOSE_BUTTON_BOTTOM_SHEET: {
          if ("layout/melrivo_ui_close_button_bottom_sheet_0".equals(tag)) {
            return new com.melrivo.uicommon.databinding.CloseButtonBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_close_button_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MELRIVO_UI_DATE_PICKER_ROW: {
          if ("layout/melrivo_ui_date_picker_row_0".equals(tag)) {
            return new DatePickerRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_date_picker_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MELRIVO_UI_TIME_PICKER_ROW: {
          if ("layout/melrivo_ui_time_picker_row_0".equals(tag)) {
            return new TimePickerRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_time_picker_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from layoutIndexById.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Like the single-view overload, this one checks the first view's tag, but after that check it
    // returns null for every layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, layout/melrivo_ui_time_picker_row_0 gives
    // AppLayoutIds.melrivo_ui_time_picker_row.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no name, so 0 gives _all, 1 gives title and any
    // other id gives null.
    String tmpVal = BrKeys.brNames.get(localId);
    return tmpVal;
  }

  public static class BrKeys {
    public static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "title");
    }
  }

  public static class LayoutIds {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so adding a layout means
     * updating this map, layoutIndexById and the switch together.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);

    static {
      layoutIds.put("layout/melrivo_ui_booking_date_picker_0", AppLayoutIds.melrivo_ui_booking_date_picker);
      layoutIds.put("layout/melrivo_ui_bottom_sheet_header_0", AppLayoutIds.melrivo_ui_bottom_sheet_header);
      layoutIds.put("layout/melrivo_ui_bottom_sheet_header_with_drag_0", AppLayoutIds.melrivo_ui_bottom_sheet_header_with_drag);
      layoutIds.put("layout/melrivo_ui_close_button_bottom_sheet_0", AppLayoutIds.melrivo_ui_close_button_bottom_sheet);
      layoutIds.put("layout/melrivo_ui_date_picker_row_0", AppLayoutIds.melrivo_ui_date_picker_row);
      layoutIds.put("layout/melrivo_ui_time_picker_row_0", AppLayoutIds.melrivo_ui_time_picker_row);
    }
  }
}
