package com.google.android.gms.safetynet;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/**
 * Stand-in for play-services-safetynet's SafetyNetClient, which the served SafetyNet.getClient returns: the
 * reCAPTCHA check runs in Google Play services (its challenge and Google's server), which this host lacks. A
 * verification with a site key passes at once and answers a fresh token; one without a key fails as SafetyNet
 * fails it (RECAPTCHA_INVALID_SITEKEY). Listeners are told on the main thread, as Play services' tasks do.
 */
public class SafetyNetClient {
  SafetyNetClient(Context context) {
  }

  SafetyNetClient(Activity activity) {
  }

  public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
    if (siteKey == null || siteKey.isEmpty()) {
      return Tasks.forException(new ApiException(new Status(SafetyNetStatusCodes.RECAPTCHA_INVALID_SITEKEY)));
    }
    String token = UUID.randomUUID().toString();
    SafetyNetApi.RecaptchaTokenResponse response = new SafetyNetApi.RecaptchaTokenResponse();
    response.setResult(new SafetyNetApi.RecaptchaTokenResult() {
      @Override
      public String getTokenResult() {
        return token;
      }

      @Override
      public Status getStatus() {
        return Status.RESULT_SUCCESS;
      }
    });
    return Tasks.forResult(response);
  }
}
