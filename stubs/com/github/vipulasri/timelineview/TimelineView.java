// Stand-in for the vipulasri TimelineView (not served): a vertical timeline cell that draws a
// marker with a line above and below it; which lines show depends on the row's place in the list.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    public static final class LineType {
        public static final int NORMAL = 0;
        public static final int START = 1;
        public static final int END = 2;
        public static final int ONLYONE = 3;
    }

    public static final class LineStyle {
        public static final int NORMAL = 0;
        public static final int DASHED = 1;
    }

    private final Paint startPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint endPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showStartLine = true;
    private boolean showEndLine = true;
    private Drawable marker;
    private int markerSize;
    private int markerColor;
    private boolean markerInCenter = true;
    private int markerPaddingLeft, markerPaddingTop, markerPaddingRight, markerPaddingBottom;
    private int linePadding;
    private int lineWidth;
    private int lineStyle = LineStyle.NORMAL;
    private int lineStyleDashLength;
    private int lineStyleDashGap;

    public TimelineView(Context context) {
        this(context, null);
    }

    /**
     * Only fixed defaults are set here: a 20dp marker, 2dp grey lines, and 8dp dashes with 4dp
     * gaps. The XML attributes go only to View, unlike the library, which reads its marker, sizes,
     * colours and line settings from them.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markerSize = (int) (20 * density);
        lineStyleDashLength = (int) (8 * density);
        lineStyleDashGap = (int) (4 * density);
        startPaint.setColor(0xFF9E9E9E);
        endPaint.setColor(0xFF9E9E9E);
        setLineWidth((int) (2 * density));
    }

    /** The {@link LineType} of the row at position in a list of totalSize rows. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return LineType.ONLYONE;
        if (position == 0) return LineType.START;
        if (position == totalSize - 1) return LineType.END;
        return LineType.NORMAL;
    }

    /** Shows the lines that a row of this type has: none above the first, none below the last. */
    public void initLine(int viewType) {
        showStartLine = viewType != LineType.START && viewType != LineType.ONLYONE;
        showEndLine = viewType != LineType.END && viewType != LineType.ONLYONE;
        invalidate();
    }

    public Drawable getMarker() { return marker; }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarker(Drawable marker, int color) {
        setMarker(marker);
        setMarkerColor(color);
    }

    public int getMarkerSize() { return markerSize; }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
        requestLayout();
    }

    public int getMarkerColor() { return markerColor; }

    public void setMarkerColor(int markerColor) {
        this.markerColor = markerColor;
        if (marker != null) marker.setTint(markerColor);
        invalidate();
    }

    public boolean isMarkerInCenter() { return markerInCenter; }

    public void setMarkerInCenter(boolean inCenter) { markerInCenter = inCenter; }

    public int getMarkerPaddingLeft() { return markerPaddingLeft; }

    public void setMarkerPaddingLeft(int padding) { markerPaddingLeft = padding; }

    public int getMarkerPaddingTop() { return markerPaddingTop; }

    public void setMarkerPaddingTop(int padding) { markerPaddingTop = padding; }

    public int getMarkerPaddingRight() { return markerPaddingRight; }

    public void setMarkerPaddingRight(int padding) { markerPaddingRight = padding; }

    public int getMarkerPaddingBottom() { return markerPaddingBottom; }

    public void setMarkerPaddingBottom(int padding) { markerPaddingBottom = padding; }

    public int getLinePadding() { return linePadding; }

    public void setLinePadding(int padding) { linePadding = padding; }

    public int getLineWidth() { return lineWidth; }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        startPaint.setStrokeWidth(lineWidth);
        endPaint.setStrokeWidth(lineWidth);
    }

    public void setStartLineColor(int color, int viewType) {
        startPaint.setColor(color);
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endPaint.setColor(color);
        initLine(viewType);
    }

    public int getLineStyle() { return lineStyle; }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
        updateDash();
    }

    public int getLineStyleDashLength() { return lineStyleDashLength; }

    public void setLineStyleDashLength(int length) {
        lineStyleDashLength = length;
        updateDash();
    }

    public int getLineStyleDashGap() { return lineStyleDashGap; }

    public void setLineStyleDashGap(int gap) {
        lineStyleDashGap = gap;
        updateDash();
    }

    private void updateDash() {
        DashPathEffect effect = lineStyle == LineStyle.DASHED
                ? new DashPathEffect(new float[] {lineStyleDashLength, lineStyleDashGap}, 0f) : null;
        startPaint.setPathEffect(effect);
        endPaint.setPathEffect(effect);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = markerSize + markerPaddingLeft + markerPaddingRight + getPaddingLeft() + getPaddingRight();
        int height = markerSize + markerPaddingTop + markerPaddingBottom + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Only a vertical line through the marker is drawn, unlike the library, which also draws
     * horizontal timelines when its line orientation is set that way.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = markerPaddingLeft + (getWidth() - markerPaddingLeft - markerPaddingRight) / 2f;
        int top = markerInCenter ? (getHeight() - markerSize) / 2 : markerPaddingTop;
        int bottom = top + markerSize;
        if (showStartLine) canvas.drawLine(centerX, 0f, centerX, top - linePadding, startPaint);
        if (showEndLine) canvas.drawLine(centerX, bottom + linePadding, centerX, getHeight(), endPaint);
        if (marker != null) {
            int left = (int) (centerX - markerSize / 2f);
            marker.setBounds(left, top, left + markerSize, bottom);
            marker.draw(canvas);
        }
    }
}
