/*
 * Adapts a view click into a call on a ClickHandler, passing along the fixed index given at
 * construction so that one handler can tell which view fired.
 */
package com.melrivo.home.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {
    public final ClickHandler mListener;
    public final int mViewIndex;

    public interface ClickHandler {
        void _internalCallbackOnClick(int viewIndex, android.view.View view);
    }

    public ClickCallback(ClickHandler listener, int viewIndex) {
        this.mListener = listener;
        this.mViewIndex = viewIndex;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mViewIndex, view);
    }
}
