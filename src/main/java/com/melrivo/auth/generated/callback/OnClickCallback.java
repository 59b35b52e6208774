/*
 * Turns a view click into a Listener call that carries a fixed source id, so one listener can
 * serve several views and tell them apart.
 */
package com.melrivo.auth.generated.callback;

public final class OnClickCallback implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
