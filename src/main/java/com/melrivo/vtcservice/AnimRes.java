package com.melrivo.vtcservice;

/** Animation resource ids of this module, as its callers name them. */
public final class AnimRes {
  public static final int slide_enter_anim = R.anim.slide_enter_anim;
  public static final int slide_pop_exit_anim = R.anim.slide_pop_exit_anim;
}
