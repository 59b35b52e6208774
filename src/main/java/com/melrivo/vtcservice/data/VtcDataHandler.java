package com.melrivo.vtcservice.data;

import android.util.Base64;

import com.melrivo.common.utils.PreferenceHelper;
import com.melrivo.mobile_services.common.Map;
import com.melrivo.payment.models.PaymentSession;
import com.melrivo.vtcservice.model.Location;
import com.melrivo.vtcservice.model.MapIcon;
import com.melrivo.vtcservice.model.Prediction;
import com.melrivo.vtcservice.model.ServicesIcons;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Persists and restores VTC data through PreferenceHelper: predictions, icons, the last user
 * location and the selected payment session.
 */
public class VtcDataHandler {
    private static final String KEY_PREDICTION_ITEMS = "prediction.items";
    private static final String KEY_SERVICE_ICONS = "service.icons";
    private static final String KEY_MAP_ICONS = "map.icons";
    private static final String KEY_USER_LATITUDE = "user.latitude";
    private static final String KEY_USER_LONGITUDE = "user.longitude";
    private static final String KEY_PAYMENT_SESSION = "selected.payment.session";
    private static final String KEY_IS_SERVICE_ICONS_SAVED = "is.service.icons.saved";
    private static final String KEY_IS_MAP_ICONS_SAVED = "is.service.icons.saved";

    private PreferenceHelper preferenceHelper;

    public VtcDataHandler(
            PreferenceHelper preferenceHelper
    ) {
        this.preferenceHelper = preferenceHelper;
    }

    public void savePredictionItems(List<Prediction> predictions) {
        preferenceHelper.putListObject(KEY_PREDICTION_ITEMS, predictions);
    }

    /**
     * Returns an empty list when nothing is stored. Each call reads and parses the stored list
     * again.
     */
    public List<Prediction> getPredictionItems() throws JSONException {
        List<Prediction> defValue = new ArrayList<>();
        return preferenceHelper.getListOfObject(KEY_PREDICTION_ITEMS, defValue, Prediction.class);
    }

    public void saveServiceIcons(List<ServicesIcons> serviceIcons) {
        preferenceHelper.putListObject(KEY_SERVICE_ICONS, serviceIcons);
    }

    /**
     * Latitude and longitude are stored as two separate strings, and getLastUserLocation parses
     * them back with Double.valueOf.
     */
    public void saveUserLocation(Map.Position userLocation) {
        preferenceHelper.putString(KEY_USER_LATITUDE, String.valueOf(userLocation.getLat()));
        preferenceHelper.putString(KEY_USER_LONGITUDE, String.valueOf(userLocation.getLng()));
    }

    public void saveMapIcons(List<MapIcon> mapIcons) {
        preferenceHelper.putListObject(KEY_MAP_ICONS, mapIcons);
    }

    public void savePaymentSession(PaymentSession paymentSession) {
        preferenceHelper.putObject(KEY_PAYMENT_SESSION, paymentSession);
    }

    /**
     * The default session is used only when nothing is stored.
     */
    public PaymentSession getPaymentSession() {
        PaymentSession defValue = new PaymentSession();
        defValue.setRedirectionUrl("https://payments.example/");
        PaymentSession result = preferenceHelper.getObject(
                KEY_PAYMENT_SESSION, defValue, PaymentSession.class
        );
        // The donation amount is always cleared on read, whether the session is stored or the
        // default.
        result.setDonateAmount(null);
        return result;
    }

    /**
     * Returns the decoded bytes of the first icon whose id equals serviceId, or null when there is
     * no match.
     */
    public byte[] getServiceIcon(String serviceId) throws JSONException {
        byte[] result = null;
        List<ServicesIcons> list = new ArrayList<>();
        List<ServicesIcons> savedIcons = preferenceHelper.getListOfObject(
                KEY_SERVICE_ICONS, list, ServicesIcons.class
        );
        for (ServicesIcons servicesIcon : savedIcons) {
            if (servicesIcon.getId().equals(serviceId)) {
                // the Base64 payload follows the first comma
                String logo = servicesIcon.getLogo();
                // A logo without a comma throws ArrayIndexOutOfBoundsException. With several
                // commas, only the text between the first and second comma is decoded.
                String data = logo.split(",")[1];
                result = android.util.Base64.decode(data, Base64.DEFAULT);
                break;
            }
        }
        return result;
    }

    /**
     * Same lookup as getServiceIcon, matched on the icon code. It returns null when no code
     * matches.
     */
    public byte[] getMapIcon(String code) throws JSONException {
        byte[] result = null;
        List<MapIcon> list = new ArrayList<>();
        List<MapIcon> mapIcons = preferenceHelper.getListOfObject(
                KEY_MAP_ICONS, list, MapIcon.class
        );
        for (MapIcon servicesIcon : mapIcons) {
            if (servicesIcon.getIcode().equals(code)) {
                String logo = servicesIcon.getData();
                String data = logo.split(",")[1];
                result = android.util.Base64.decode(data, Base64.DEFAULT);
                break;
            }
        }
        return result;
    }

    public void setServiceIconsSaved(Boolean isSaved) {
        preferenceHelper.putBoolean(KEY_IS_SERVICE_ICONS_SAVED, isSaved);
    }

    public void setMapIconsSaved(Boolean isSaved) {
        preferenceHelper.putBoolean(KEY_IS_SERVICE_ICONS_SAVED, isSaved);
    }

    public boolean isServiceIconsSaved() {
        return preferenceHelper.getBoolean(KEY_IS_SERVICE_ICONS_SAVED, false);
    }

    /**
     * Returns null when either coordinate was never saved or fails to parse, because the parse
     * exception is swallowed.
     */
    public Location getLastUserLocation() {
        Location result = null;
        try {
            String lastLatitude = preferenceHelper.getString(KEY_USER_LATITUDE, "");
            String lastLongitude = preferenceHelper.getString(KEY_USER_LONGITUDE, "");
            result = new Location(Double.valueOf(lastLatitude), Double.valueOf(lastLongitude));
        } catch (Exception ignored) {
        }
        return result;
    }

    public boolean isMapIconsSaved() {
        return preferenceHelper.getBoolean(KEY_IS_SERVICE_ICONS_SAVED, false);
    }

    /**
     * Removes only the prediction list. Icons, location and payment session stay stored.
     */
    public void removePredictionItemsPreference() {
        preferenceHelper.removePreferenceWith(KEY_PREDICTION_ITEMS);
    }

    public PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }
}
