/*
 * Shows a success sheet under the send-amount title. Its exit icon dismisses the sheet and, after
 * a short delay, applies a fade transition to the host activity if the fragment is still attached.
 * The navigation bar is styled like the other sheets, and a white bar is set on API 27 and above.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;
import com.melrivo.wallet.utils.Utils;

public class SuccesBottomSheet  extends BottomSheetDialogFragment {

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.succes_bottomsheet, container, false);
     TextView title_toolbar_bottomsheet = (TextView) v.findViewById(R.id.title_toolbar_bottomsheet);
        title_toolbar_bottomsheet.setText(R.string.send_amount);
        ImageView img_exit = (ImageView)v.findViewById(R.id.img_exit);
        img_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed first, so the delayed task below may run after the
                // fragment has left its activity.
                SuccesBottomSheet.super.dismiss();
                try {
                    // A no-argument Handler binds to the looper of the thread that creates it,
                    // here the main thread running the click. The runnable therefore runs on the
                    // UI thread about 200 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // the fragment may already be detached after the dismiss
                            if (getActivity() != null) {
                                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.splashfadeout);
                            }
                        }
                    }, 200);
                } catch (Exception e) {
                    // Any exception raised while the task is being scheduled is printed and the
                    // click ends. The sheet is already dismissed by then.
                    e.printStackTrace();
                }
            }
        });
        Utils.setNavigationBarColor(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Utils.setWhiteNavigationBar(getDialog());
        }

        return v;
    }

}
