// Stand-in for sectionedrecyclerview's Section (JCenter, not served): one section of a sectioned list,
// with the child items shown under its header.
package com.intrusoft.sectionedrecyclerview;

import java.util.List;

public interface Section<C> {
    List<C> getChildItems();
}
