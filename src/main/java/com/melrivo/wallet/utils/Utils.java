/*
 * Static helpers shared across screens: country and currency values, feature flags, a date-span
 * formatter, date parsing, window and system bar styling, full-height bottom sheets, a loading
 * dialog, language persistence in SharedPreferences, and result bottom sheets that close
 * themselves after two seconds. All state lives in static fields, so a value one caller writes is
 * seen by every other. Several helpers cast their Context or Activity argument to Activity or
 * FragmentActivity, so passing anything else throws ClassCastException.
 */
package com.melrivo.wallet.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.OffersR;
import com.melrivo.wallet.fragments.BottomSheetFragment.CreditNonChargeBottomSheet;
import com.melrivo.wallet.fragments.BottomSheetFragment.ErrorBottomSheetOffer;
import com.melrivo.wallet.fragments.BottomSheetFragment.SuccesBottomSheet;
import com.melrivo.wallet.fragments.BottomSheetFragment.SuccesBottomSheetOffer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {

    /**
     * Public and non-final, so any class can reassign these country values at runtime.
     */
    public static String NAME_COUNTRY = "ALGERIA";
    public static String CODE_COUNTRY = "DZA";
    public static String CODES_COUNT = "+213";
    public static String SYMBOL_COUNTRY = "DA";
    public static String CURRENCY_COUNTRY = "DZD";
    public static  String SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY";
    public  static  String SECRET_KEY = "YOUR_RECAPTCHA_SECRET_KEY";
    /**
     * Coordinates kept as strings, empty until some caller assigns them.
     */
    public  static  String latitude = "";
    public  static  String longitude = "";

    /**
     * Boxed flags, all false when the class loads; a value set on one screen stays visible to
     * later readers until something resets it.
     */
    public static Boolean ISVOUCHER = false;
    public static Boolean ISPAYMENT = false;
    public static Boolean ISFEDILITY = false;
    public static Boolean ISTRANSFERT = false;

    public static final String LANGUAGE = "fr";
    /**
     * Key under which persist stores the chosen language and getPersistedData reads it.
     */
    public static final String SELECT_LANGUAGE = "SELECT_LANGUAGE";
    /**
     * Shared by every call to DateToDuration; each call overwrites them, with zeros when parsing fails.
     */
    private static long difference_In_Minutes;
    private static long difference_In_Seconds;
    private static long difference_In_Days;
    private static long difference_In_Hours;
    private static long difference_In_Years;


    /**
     * Takes end minus start in milliseconds and splits it into years, days, hours, minutes and
     * seconds. For example, a gap of 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second,
     * returned as "1 jours, 1 heurs, 1 minutes, 1 seconds, ".
     */
    public static String DateToDuration(String start_date,String end_date){
        // 'T' and 'Z' are quoted literals, so no zone is read from the text; both values are
        // parsed in the device's default time zone.
        String inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);

        Date d1 = null;
        Date d2 = null;

        try {
            d1 = sdf.parse(start_date);
            d2 = sdf.parse(end_date);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();

            difference_In_Seconds = (diff / 1000) % 60;
            difference_In_Minutes = (diff / (60 * 1000)) % 60;
            difference_In_Hours   = (diff / (60 * 60 * 1000)) % 24;
            // 1000l makes this product a long; a year is 31,536,000,000 ms, which exceeds
            // Integer.MAX_VALUE. Days below fit in an int (86,400,000 ms per day).
            difference_In_Years   = (diff / (1000l * 60 * 60 * 24 * 365));
            // Days are taken modulo 365, so whole 365-day blocks go to years and leap days are
            // ignored. For example, 400 days gives 1 year and 35 days.
            difference_In_Days    = (diff / (1000 * 60 * 60 * 24)) % 365;


            // Debug output to standard output, which Android routes to logcat.
            System.out.print("Difference between two dates is: ");
            System.out.println(difference_In_Years + " annné, "+difference_In_Days+ " jours, "+difference_In_Hours+ " heurs, "+difference_In_Minutes+ " minutes, "+difference_In_Seconds + " seconds");

        } catch (ParseException e) {
            e.printStackTrace();
            // A bad string zeroes every part, so the method returns an empty string, not "false".
            // The zeros also replace the results of any earlier call.
            difference_In_Years = difference_In_Days = difference_In_Hours = difference_In_Minutes = difference_In_Seconds = 0;
        }
        // Java's division and % truncate toward zero and keep the dividend's sign. An end earlier
        // than start by at least one second therefore makes some part negative and gives "false".
        // A gap under one second in either direction makes every part zero.
        if (difference_In_Days < 0 || difference_In_Hours < 0 || difference_In_Minutes < 0 || difference_In_Seconds < 0 || difference_In_Years < 0) {
            return "false";
        } else{
            // Zero parts are left out, and every kept part, the last included, ends with ", ".
            // Equal timestamps give an empty string.
            return   (difference_In_Years == 0 ? "" : difference_In_Years + " annné, ")+
                    (difference_In_Days == 0 ? "" : difference_In_Days+ " jours, ")+
                    (difference_In_Hours == 0 ? "" : difference_In_Hours + " heurs, ")+
                    (difference_In_Minutes == 0 ? "" : difference_In_Minutes + " minutes, ")+
                    (difference_In_Seconds == 0 ? "" : difference_In_Seconds + " seconds, ");
        }

    }

    /**
     * On API 23 and up, ORs the light-status-bar flag into the existing flags without clearing
     * others, so dark icons stay readable on the white bar set next. Older versions are left
     * unchanged.
     */
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Replaces the dialog window's background with a two-layer drawable whose first layer is an
     * empty GradientDrawable, so the window area gets no fill of its own. Does nothing when the
     * dialog has no window yet.
     */
    public static void setWhiteNavigationBar(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            // The display height in pixels is used below as the top inset of the white layer.
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            GradientDrawable dimDrawable = new GradientDrawable();

            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);

            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            // white layer sits below the visible screen area, behind the navigation bar
            LayerDrawable windowBackground = new LayerDrawable(layers);
            // Index 1 is navigationBarDrawable, the white rectangle in layers.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }

    /**
     * Sets the sheet's height to the display height from getWindowHeight, then expands the
     * behavior so the sheet opens at full size.
     */
    public static void setupFullHeight(final FrameLayout bottomSheetDialogn, Context context) {
        // BottomSheetBehavior.from throws IllegalArgumentException when the view's
        // CoordinatorLayout params carry no BottomSheetBehavior.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetDialogn);
        final ViewGroup.LayoutParams layoutParams = bottomSheetDialogn.getLayoutParams();

        int windowHeight = getWindowHeight(context);
        // With no layout params yet, the height is not changed and null is set back below.
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        // Setting the params again requests a new layout so the changed height takes effect.
        bottomSheetDialogn.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. Returns the default
     * display's height in pixels.
     */
    public static int getWindowHeight(Context context) {
        // Calculate window height for fullscreen use
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Parses a timestamp without milliseconds or zone in the device's default zone, returning null
     * when parsing fails. DateFormat.parse reads from the start and ignores trailing text, so a
     * string in the longer DateToDuration format still parses and drops its fraction and 'Z'.
     */
    public static Date FormatDatToDate(String ForamtDate){
        String dateInString = ForamtDate;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {

             date = formatter.parse(dateInString);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns a whole Calendar set to the parsed date, not a month number. When FormatDatToDate
     * returns null, setTime throws NullPointerException, which is caught, so the Calendar stays at
     * the current time instead of being null.
     */
    public static Calendar getMonth(String date){
        Calendar cal =null;
        try {
            cal = Calendar.getInstance();
            cal.setTime(FormatDatToDate(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cal;
    }

    /**
     * Builds the dialog but does not show it; the caller must call show() and later dismiss().
     * Back or a touch outside cancels it.
     */
    public static ProgressDialog ProgressShow(Context context) {
        final ProgressDialog progressBar = new ProgressDialog(context, R.style.SpinnerTheme);
        progressBar.setMessage("Loading..");
        progressBar.setCancelable(true);
        progressBar.setCanceledOnTouchOutside(true);
        return progressBar;
    }

    /**
     * Stores the language in the "Language" preferences file; mode 0 equals MODE_PRIVATE, which
     * getPersistedData uses for the same file. After apply(), commit() on the same editor blocks
     * the calling thread until its disk write finishes.
     */
    public static void persist(Context context, String textValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Language", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SELECT_LANGUAGE, textValue);
        editor.apply();
        editor.commit();
    }

    /**
     * Returns an empty string until persist has run; LANGUAGE is not used as a fallback.
     */
    public static String getPersistedData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Language", Context.MODE_PRIVATE);
        return sharedPreferences.getString(SELECT_LANGUAGE, "");
    }

    /**
     * Shows a success sheet through the host sheet's FragmentManager, and unlike the other
     * overload it is never dismissed automatically. getTag() on a fragment not yet added is null,
     * so the sheet gets no tag.
     */
    public static void SuccesBottomsheet(BottomSheetDialogFragment bottomSheetDialogFragment){

        SuccesBottomSheet bottomSheetFragment = new SuccesBottomSheet();

                bottomSheetFragment.show(bottomSheetDialogFragment.getFragmentManager(), bottomSheetFragment.getTag());

    }

    /**
     * The Activity must be a FragmentActivity. new Handler() binds to the calling thread's Looper,
     * so this must run on a Looper thread, normally the main thread. The sheet is shown with tag
     * "avantages" and dismissed 2000 ms later.
     */
    public static void SuccesBottomsheet(Activity bottomSheetDialogFragment){

        SuccesBottomSheet bottomSheetFragment = new SuccesBottomSheet();

        bottomSheetFragment.show(((FragmentActivity) bottomSheetDialogFragment).getSupportFragmentManager(), "avantages");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetFragment.dismiss();
            }
        }, 2000);


    }

    /**
     * Same show-then-dismiss-after-2000-ms flow as the Activity success sheet, with the message
     * passed to CreditNonChargeBottomSheet.
     */
    public static void ErrorBottomsheet(Activity bottomSheetDialogFragment,String ErrorMessage){

        CreditNonChargeBottomSheet bootomSheetFragment = new CreditNonChargeBottomSheet( ErrorMessage);

        bootomSheetFragment.show(((FragmentActivity) bottomSheetDialogFragment).getSupportFragmentManager(), "avantages");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bootomSheetFragment.dismiss();
            }
        }, 2000);


    }

    /**
     * Shows the error sheet through the FragmentManager the host sheet is attached to, with no
     * tag, and dismisses it after 2000 ms.
     */
    public static void ErrorBottomsheet(BottomSheetDialogFragment bottomSheetDialogFragment,String ErrorMessage){

        CreditNonChargeBottomSheet bootomSheetFragment = new CreditNonChargeBottomSheet( ErrorMessage);

        bootomSheetFragment.show(bottomSheetDialogFragment.getFragmentManager(), bootomSheetFragment.getTag());


        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bootomSheetFragment.dismiss();
            }
        }, 2000);

    }


    /**
     * Passes offersR to the success sheet, shows it through the host's FragmentManager and
     * dismisses it after 2000 ms.
     */
    public static void SuccesBottomsheetOffer(BottomSheetDialogFragment bottomSheetDialogFragment, OffersR offersR){

        SuccesBottomSheetOffer bottomSheetFragment = new SuccesBottomSheetOffer(offersR);

        bottomSheetFragment.show(bottomSheetDialogFragment.getFragmentManager(), bottomSheetFragment.getTag());


        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetFragment.dismiss();
            }
        }, 2000);

    }

        /**
         * Same flow for the offer error sheet, which receives both offersR and the message.
         */
        public static void ErrorBottomsheetOffer(BottomSheetDialogFragment bottomSheetDialogFragment, OffersR offersR,String ErrorMessage){

            ErrorBottomSheetOffer bootomSheetFragment = new ErrorBottomSheetOffer(offersR,ErrorMessage);

            bootomSheetFragment.show(bottomSheetDialogFragment.getFragmentManager(), bootomSheetFragment.getTag());

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bootomSheetFragment.dismiss();
                }
            }, 2000);

        }


    /**
     * getDialog() must already be non-null, or the first call through it throws
     * NullPointerException. Later calls override earlier ones, so the status bar ends white and
     * the navigation bar ends black.
     */
    public static void setNavigationBarColor(DialogFragment activity) {
        Drawable background = activity.getResources().getDrawable(R.drawable.gradient_color_statusbar);

        activity.getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getDialog().getWindow().setStatusBarColor(activity.getResources().getColor(R.color.just_black));
        activity.getDialog().getWindow().setNavigationBarColor(activity.getResources().getColor(android.R.color.white));
        // This call replaces the white set on the line above.
        activity.getDialog().getWindow().setNavigationBarColor(Color.BLACK);

        int flags = activity.getDialog().getWindow().getDecorView().getSystemUiVisibility();
        // Clearing the light-navigation flag gives light navigation icons, readable on the black
        // bar.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        activity.getDialog().getWindow().getDecorView().setSystemUiVisibility(flags);
        // Replaces the just_black status bar color set earlier.
        activity.getDialog().getWindow().setStatusBarColor(Color.WHITE);

        // The gradient drawable becomes the background of the whole dialog window.
        activity.getDialog().getWindow().setBackgroundDrawable(background);
    }

    /**
     * Same sequence on an Activity's own window; the status bar ends white, the navigation bar
     * black with light icons, and the gradient fills the window background.
     */
    public static void setNavigationBarColorAct(Activity activity) {
        Drawable background = activity.getResources().getDrawable(R.drawable.gradient_color_statusbar);

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.just_black));
        activity.getWindow().setNavigationBarColor(activity.getResources().getColor(android.R.color.white));
        activity.getWindow().setNavigationBarColor(Color.BLACK);

        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(Color.WHITE);

        activity.getWindow().setBackgroundDrawable(background);
    }
}
