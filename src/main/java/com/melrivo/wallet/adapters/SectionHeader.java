/*
 * Groups a list of Contact rows under one heading string for the sectioned recycler library.
 * getChildItems supplies the rows and getSectionText supplies the heading.
 */
package com.melrivo.wallet.adapters;

import com.intrusoft.sectionedrecyclerview.Section;
import com.melrivo.wallet.entities.Contact;

import java.util.List;

public class SectionHeader implements Section<Contact> {
    List<Contact> childList;
    String sectionText;


    public SectionHeader(List<Contact> childList, String sectionText) {
        this.childList = childList;
        this.sectionText = sectionText;
    }

    @Override
    public List<Contact> getChildItems()
    {
        return childList;
    }

    public String getSectionText() {
        return sectionText;
    }

}
