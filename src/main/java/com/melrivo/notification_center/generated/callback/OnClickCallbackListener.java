/*
 * Adapts View.OnClickListener to a handler that also receives a fixed integer id chosen at
 * construction. One handler can then serve several views and tell them apart by that id.
 */
package com.melrivo.notification_center.generated.callback;

import android.view.View;

public final class OnClickCallbackListener implements android.view.View.OnClickListener{
    public final OnClickCallbackListener.ClickCallbackHandler callback;
    public final int viewId;
    public OnClickCallbackListener(OnClickCallbackListener.ClickCallbackHandler callback,
                int viewId) {
        this.callback = callback;
            this.viewId = viewId;
    }

    public interface ClickCallbackHandler {
        void onViewEvent(int viewId,
                android.view.View view);
    }

    @Override
    public void onClick(android.view.View view) {
        this.callback.onViewEvent(viewId, view);
    }
}
