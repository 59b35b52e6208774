/*
 * Hosts a React Native screen inside a plain Activity. onCreate loads the native libraries, builds
 * a ReactInstanceManager from the PackageList packages plus MyAppPackage, and starts the app with
 * props taken from the launching Intent. The lifecycle callbacks pass pause, resume, destroy and
 * activity results on to that manager. Back presses go to React first, and React calls
 * invokeDefaultOnBackPressed when JavaScript leaves them unhandled.
 */
package com.melrivo.referral;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;

import com.facebook.react.PackageList;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.soloader.SoLoader;

import java.util.List;

public class MelrivoReferralReactActivity extends Activity implements DefaultHardwareBackBtnHandler{

    private ReactRootView mReactRootView;

    private ReactInstanceManager mReactInstanceManager;
    /**
     * Request code that onActivityResult compares against to spot the result of the overlay
     * permission screen.
     */
    private final int OVERLAY_PERMISSION_REQ_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SoLoader has to be initialised before any React native code loads, so this step comes
        // before the manager is built.
        SoLoader.init(this, false);

        mReactRootView = new ReactRootView(this);


        List<ReactPackage> packages = new PackageList(getApplication()).getPackages();

        // MyAppPackage is added to the same list so its modules are registered alongside the
        // listed packages.
        packages.add(new MyAppPackage());
        // The bundle is read from the asset "index.referral" with developer support off, and the
        // manager starts in RESUMED because the Activity is already being shown.
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getApplication())
                .setCurrentActivity(this)
                .setBundleAssetName("index.referral")
                .setJSMainModulePath("index")
                .addPackages(packages)
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();

        // "MyReactNativeApp" must match the component name registered in JavaScript, and sendData
        // supplies the initial props.
        mReactRootView.startReactApplication(mReactInstanceManager, "MyReactNativeApp", sendData());

        setContentView(mReactRootView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
            }
        }
    }
    // Builds the initial props handed to the React application
    public Bundle sendData() {
        // The empty-string defaults survive only when reading fails. With no extras, getExtras()
        // returns null, the call throws, and the catch just logs it. With extras that lack a key,
        // getString returns null instead.
        String token="";

        String baseUrl="";
        try {
            token = getIntent().getExtras().getString("token");
            baseUrl = getIntent().getExtras().getString("baseUrl");
        } catch (Exception e) {
            System.out.println("error" + e);
        }
        // Both keys are always put, even when their value is null, so JavaScript always receives a
        // token and a baseUrl prop.
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putString("baseUrl", baseUrl);

        return bundle;
        }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    // SYSTEM_ALERT_WINDOW permission not granted...
                }
            }
        }
        // Every result is forwarded, whatever its request code, so React modules waiting on
        // activity results still receive them.
        mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // React calls this when JavaScript does not handle a back press, and the Activity's
        // default behaviour then runs.
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The manager is only set partway through onCreate, so each lifecycle forward checks it
        // for null first.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostResume(this, this);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Order matters here: the manager is told the host is gone, then the root view is
        // unmounted, and only then is the instance destroyed.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
        }
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
        if (mReactInstanceManager != null) {
            mReactInstanceManager.destroy();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key opens the developer options dialog and consumes the event. Any other key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstanceManager != null) {
            mReactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
      }

    @Override 
    public void onBackPressed() {
      // React gets the back press first and calls invokeDefaultOnBackPressed if JavaScript does not handle it.
      if (mReactInstanceManager != null) {
        mReactInstanceManager.onBackPressed();
      } else {
        // Without a manager, the default back handling runs and finish() closes the Activity.
        super.onBackPressed();
        finish();
      }
    }

}
