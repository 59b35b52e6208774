/*
 * Maps three layouts to their generated binding classes for the data binding library.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local number from 1 to 3.
 * getDataBinder switches on that number, checks the root view's tag against the exact layout tag
 * string, and only then constructs the binding. InnerLayoutIdLookup answers the reverse question,
 * from tag string to layout id, and InnerBrLookup turns variable numbers into names.
 * collectDependencies hands the library two further mappers for layouts not handled here.
 */
package com.melrivo.assistance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
     * for a layout this mapper does not know.
     */
    private static final int LAYOUT_ASSISTANCE_ACTIVITY_CONTACT_US = 1;

    private static final int LAYOUT_ASSISTANCE_ACTIVITY_FACEBOOK_LINKS = 2;

    private static final int LAYOUT_ASSISTANCE_ACTIVITY_FAQ = 3;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistance_activity_contact_us, LAYOUT_ASSISTANCE_ACTIVITY_CONTACT_US);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistance_activity_facebook_links, LAYOUT_ASSISTANCE_ACTIVITY_FACEBOOK_LINKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistance_activity_faq, LAYOUT_ASSISTANCE_ACTIVITY_FAQ);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout id other than the three put above gets 0 and falls through to return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ASSISTANCE_ACTIVITY_CONTACT_US: {
                    // The tag must match exactly, including the _0 suffix. Any other non-null tag
                    // throws IllegalArgumentException rather than returning null, so a known
                    // layout with a wrong tag is an error, not a miss.
                    if("layout/assistance_activity_contact_us_0".equals(tag)) {
                        return new com.melrivo.assistance.databinding.AssistanceActivityContactUsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for assistance_activity_contact_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ASSISTANCE_ACTIVITY_FACEBOOK_LINKS: {
                    if("layout/assistance_activity_facebook_links_0".equals(tag)) {
                        return new com.melrivo.assistance.databinding.AssistanceActivityFacebookLinksBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for assistance_activity_facebook_links is invalid. Received: " + tag);
                }
                case  LAYOUT_ASSISTANCE_ACTIVITY_FAQ: {
                    if("layout/assistance_activity_faq_0".equals(tag)) {
                        return new com.melrivo.assistance.databinding.AssistanceActivityFaqBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for assistance_activity_faq is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup. For a known layout only the tag of
        // views[0] is checked, and a missing tag throws; every path that does not throw returns
        // null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
        if (tag == null) {
            return 0;
        }
        // Maps the same tag strings that getDataBinder checks back to layout ids, e.g.
        // "layout/assistance_activity_faq_0" gives R.layout.assistance_activity_faq. Unknown tags
        // give 0, as null does.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for ids outside 0 to 3, since SparseArray.get yields null for a missing
        // key; 3 gives "viewModel".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added, and each call creates new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.melrivo.uicommon.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "title");
            sKeys.put(3, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/assistance_activity_contact_us_0", com.melrivo.assistance.R.layout.assistance_activity_contact_us);
            sKeys.put("layout/assistance_activity_facebook_links_0", com.melrivo.assistance.R.layout.assistance_activity_facebook_links);
            sKeys.put("layout/assistance_activity_faq_0", com.melrivo.assistance.R.layout.assistance_activity_faq);
        }
    }
}
