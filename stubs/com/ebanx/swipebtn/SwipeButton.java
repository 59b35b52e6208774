// Stand-in for swipe-button's SwipeButton (JCenter, not served): a track with a sliding button; a
// swipe from the start across most of its width (or a click, on this host) turns it on and tells
// the listener.
package com.ebanx.swipebtn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SwipeButton extends FrameLayout {
    private final ImageView slidingButton;
    private OnStateChangeListener listener;
    private boolean active = false;
    private float downX;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        slidingButton = new ImageView(context);
        addView(slidingButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> toggleState());
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void setSlidingButtonBackground(Drawable drawable) {
        slidingButton.setBackground(drawable);
    }

    public boolean isActive() {
        return active;
    }

    public void toggleState() {
        active = !active;
        if (listener != null) listener.onStateChange(active);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && event.getX() - downX > getWidth() * 0.85f) {
            toggleState();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
