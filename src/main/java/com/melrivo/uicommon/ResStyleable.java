/*
 * Holds the styleable arrays and attribute indexes that YRatingBar and SelectionListView read from
 * their XML attributes.
 */
package com.melrivo.uicommon;

/**
 * Styleable arrays and attribute indexes of this module's custom views, taken from the R class.
 */
public final class ResStyleable {
    /**
     * The array goes to obtainStyledAttributes. Each index below reads one slot of the returned
     * TypedArray, and an index only fits the array of its own view.
     */
    public static final int[] YRatingBar = R.styleable.YRatingBar;
    public static final int YRatingBar_circleSize = R.styleable.YRatingBar_circleSize;
    public static final int YRatingBar_starSize = R.styleable.YRatingBar_starSize;
    public static final int YRatingBar_spaceBetweenCircles = R.styleable.YRatingBar_spaceBetweenCircles;
    public static final int YRatingBar_colorBackgroundActive = R.styleable.YRatingBar_colorBackgroundActive;
    public static final int YRatingBar_colorBackground = R.styleable.YRatingBar_colorBackground;
    /**
     * SelectionListView_selectType indexes into SelectionListView, not into YRatingBar.
     */
    public static final int[] SelectionListView = R.styleable.SelectionListView;
    public static final int SelectionListView_selectType = R.styleable.SelectionListView_selectType;
}
