// Stand-in for the StepProgressBar view (JCenter, not served): a row of dots, the current one
// drawn full and the others faded.
package com.marcok.stepprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numDots = 0;
    private int current = 0;

    public StepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumDots(int numDots) {
        this.numDots = numDots;
        invalidate();
    }

    public void setCurrentProgressDot(int current) {
        this.current = current;
        invalidate();
    }

    public int getNumDots() {
        return numDots;
    }

    public int getCurrentProgressDot() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (numDots == 0) return;
        float radius = getHeight() / 2f;
        float step = getWidth() / (float) numDots;
        for (int i = 0; i < numDots; i++) {
            paint.setColor(i == current ? Color.BLACK : Color.LTGRAY);
            canvas.drawCircle(step * i + step / 2f, radius, radius * 0.6f, paint);
        }
    }
}
