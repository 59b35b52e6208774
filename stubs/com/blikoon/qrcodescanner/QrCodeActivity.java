// Stand-in for the QRCodeScanner library's scan screen (JitPack, not served). This host has no
// camera, so nothing is scanned: the screen closes as cancelled, or, when started with the result
// extra set (as a test or a tool hands it a decoded code), returns that code the way the library does.
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class QrCodeActivity extends Activity {
    public static final String RESULT_KEY = "com.blikoon.qrcodescanner.got_qr_scan_relult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(RESULT_KEY);
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, code));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
