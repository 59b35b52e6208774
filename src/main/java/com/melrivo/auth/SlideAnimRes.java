/*
 * Named int constants for six slide enter, exit and pop animation resources, inlined wherever they
 * are read.
 */
package com.melrivo.auth;

public final class SlideAnimRes {
  public static final int slide_enter_anim = 2130772041;

  public static final int slide_in_left = 2130772042;

  public static final int slide_in_right = 2130772043;

  public static final int slide_out_left = 2130772045;

  public static final int slide_out_right = 2130772047;

  public static final int slide_pop_exit_anim = 2130772048;
}
