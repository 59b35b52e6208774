package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/** Stand-in (see Wallet): there is no Google Pay sheet to resolve a task with. */
public final class AutoResolveHelper {
    private AutoResolveHelper() {}

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {}

    public static Status getStatusFromIntent(Intent data) {
        return new Status(CommonStatusCodes.API_NOT_CONNECTED);
    }
}
