package com.melrivo.wallet.adapters;

import com.intrusoft.sectionedrecyclerview.Section;
import com.melrivo.wallet.entities.List;

/**
 * Here List is the entity class from com.melrivo.wallet.entities, so java.util.List is always
 * written out in full.
 */
public class SectionHeaderActivities implements Section<List> {
    java.util.List<List> childList;
    String sectionText;

    public SectionHeaderActivities(java.util.List<List> childList, String sectionText) {
        this.childList = childList;
        this.sectionText = sectionText;
    }

    @Override
    public java.util.List<List> getChildItems() {
        return childList;
    }

    public String getSectionText() {
        return sectionText;
    }

}
