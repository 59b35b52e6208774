// Stand-in for swipe-button's listener (JCenter, not served): told when the button turns on or off.
package com.ebanx.swipebtn;

public interface OnStateChangeListener {
    void onStateChange(boolean active);
}
