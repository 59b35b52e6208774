/*
 * Bottom sheet that shows an error message, passed to its constructor, under a send-amount title,
 * with one button that returns to MainActivity. The button starts MainActivity with NEW_TASK and
 * CLEAR_TOP flags and then finishes the hosting activity.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;
import com.melrivo.wallet.ui.activities.MainActivity;
import com.melrivo.wallet.utils.Utils;

public class BlockedSendCredit extends BottomSheetDialogFragment {
    Button button_essayer;
    TextView txt_send_rrror;

    String error;

    public BlockedSendCredit() {
    }

    /**
     * The message lives only in this field; the no-argument constructor leaves it null, and
     * setText then shows empty text.
     */
    public BlockedSendCredit(String error) {
        this.error = error;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.blocked_send_credit_bottomsheet, container, false);
        Utils.setNavigationBarColor(this);

        // The white navigation bar is applied only from API level 27 upward; on older versions
        // only setNavigationBarColor runs.
        if (Build.VERSION.SDK_INT >= 27) {
            Utils.setWhiteNavigationBar(getDialog());
        }

        txt_send_rrror = view.findViewById(R.id.txt_send_rrror);
        TextView title_toolbar_bottomsheet = view.findViewById(R.id.title_toolbar_bottomsheet);

        title_toolbar_bottomsheet.setText(R.string.send_amount);
        button_essayer = view.findViewById(R.id.button_essayer);

        txt_send_rrror.setText(error);

        button_essayer.setOnClickListener(v -> {
            dismiss();
            // CLEAR_TOP removes any activities above an existing MainActivity in its task, and
            // finishing the host activity afterwards keeps it from remaining behind the newly
            // started one.
            startActivity(new Intent(getContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            dismiss();
            requireActivity().finish();
        });

        return view;
    }

}
