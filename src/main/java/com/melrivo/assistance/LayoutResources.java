/*
 * Holds five int constants. null_ is a compile-time constant at 2130903045, while the other four
 * get the consecutive values 2130903040 to 2130903043 in the static block.
 */
package com.melrivo.assistance;

public final class LayoutResources {


    public static final int null_ = 2130903045;
    public static final int assistance_main_descriptions;
    public static final int assistance_main_links;
    public static final int assistance_main_links_desc;
    public static final int assistance_main_sections;

    static {
        assistance_main_descriptions = 2130903040;
        assistance_main_links = 2130903041;
        assistance_main_links_desc = 2130903042;
        assistance_main_sections = 2130903043;
    }
}
