package com.melrivo.uicommon;

/** Attribute ids of the express text styles (res/values/attrs_express_common.xml). */
public final class AttrIds {
    public static final int ComposeLineHeight = R.attr.ComposeLineHeight;
    public static final int ComposeTextDecoration = R.attr.ComposeTextDecoration;
    public static final int ComposeFontWeight = R.attr.ComposeFontWeight;

    private AttrIds() {
    }
}
