/*
 * Maps the auth package's data-bound layouts to their binding classes. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The root view's tag must
 * then match the expected "layout/<name>_0" string before the binding is built; unknown layouts
 * give null and bad tags throw. getLayoutId goes the other way, from tag to layout id,
 * convertBrIdToString names binding variable ids, and collectDependencies lists two further
 * mappers.
 */
package com.melrivo.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.auth.databinding.CountriesBindingImpl;
import com.melrivo.auth.databinding.CountryCodeBinding;
import com.melrivo.auth.databinding.CountryListItemBindingImpl;
import com.melrivo.auth.databinding.PhoneInputBindingImpl;
import com.melrivo.auth.databinding.PhoneNumberFragmentBindingImpl;
import com.melrivo.auth.databinding.PinCodeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean an unmapped layout.
   */
  private static final int LAYOUT_COUTRYLISTITEM = 1;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 2;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 3;

  private static final int LAYOUT_FRAGMENTPINCODE = 4;

  private static final int LAYOUT_HEADERLISTITEM = 5;

  private static final int LAYOUT_PHONENUMBERINPUT = 6;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.coutry_list_item, LAYOUT_COUTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_pin_code, LAYOUT_FRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.header_list_item, LAYOUT_HEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.phone_number_input, LAYOUT_PHONENUMBERINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutRes.fragment_pin_code maps to 4, and a tag of "layout/fragment_pin_code_0"
    // then yields PinCodeFragmentBindingImpl; an id not in the table maps to 0 and skips to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws here before any case runs, even though the layout id itself was
      // recognised.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COUTRYLISTITEM: {
          if ("layout/coutry_list_item_0".equals(tag)) {
            return new CountryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coutry_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if ("layout/fragment_country_0".equals(tag)) {
            return new CountriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONENUMBER: {
          if ("layout/fragment_phone_number_0".equals(tag)) {
            return new PhoneNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINCODE: {
          if ("layout/fragment_pin_code_0".equals(tag)) {
            return new PinCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLISTITEM: {
          if ("layout/header_list_item_0".equals(tag)) {
            return new CountryCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERINPUT: {
          if ("layout/phone_number_input_0".equals(tag)) {
            // This binding's constructor takes a view array, so the single view is wrapped in a
            // one-element array, the same form the array overload passes through.
            return new PhoneInputBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only phone_number_input is handled for view arrays; any other recognised layout id falls out
    // of the switch and returns null, and the tag is read from the first view alone.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHONENUMBERINPUT: {
          if ("layout/phone_number_input_0".equals(tag)) {
            return new PhoneInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check: "layout/fragment_country_0" returns LayoutRes.fragment_country,
    // while a null or unlisted tag returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, holding a new instance of each of the two mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrivo.uicommon.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Index 0 is "_all", and 1 to 6 follow the variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "country");
      sKeys.put(3, "header");
      sKeys.put(4, "isSelected");
      sKeys.put(5, "title");
      sKeys.put(6, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Keys must equal the tag strings compared in getDataBinder, or a tag accepted there would
      // map to 0 here.
      sKeys.put("layout/coutry_list_item_0", LayoutRes.coutry_list_item);
      sKeys.put("layout/fragment_country_0", LayoutRes.fragment_country);
      sKeys.put("layout/fragment_phone_number_0", LayoutRes.fragment_phone_number);
      sKeys.put("layout/fragment_pin_code_0", LayoutRes.fragment_pin_code);
      sKeys.put("layout/header_list_item_0", LayoutRes.header_list_item);
      sKeys.put("layout/phone_number_input_0", LayoutRes.phone_number_input);
    }
  }
}
