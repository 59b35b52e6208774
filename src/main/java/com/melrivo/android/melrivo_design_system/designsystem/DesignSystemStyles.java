package com.melrivo.android.melrivo_design_system.designsystem;

/**
 * Holder for style resources.
 */
public final class DesignSystemStyles {

    /**
     * The value comes from R.style, so renaming the style requires renaming this field too.
     */
    public static final int system_loading = R.style.system_loading;

}
