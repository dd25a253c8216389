package com.xml.engineeringcamera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valsavia.watermarkingcamera.entity.DirectionEntity;
import com.valsavia.watermarkingcamera.entity.mmkv.PicResolutionEntity;

import java.io.File;
import java.util.List;

/**
 * The app's settings, kept in shared preferences, and the address of the template server.
 */
public final class ApiConfig {

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("api_config", Context.MODE_PRIVATE);
    }

    private static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    /**
     * Base of the template data and images: the app's server (string url_test) + "/watermark/".
     */
    public static String getBaseUrl() {
        return Utils.getApp().getString(R.string.url_test) + "/watermark/";
    }

    // camera

    /**
     * Width and height of the picture ratio; 0, 0 is the full screen.
     */
    public static int[] getPicRatio() {
        return new int[]{sp().getInt("picRatioW", 0), sp().getInt("picRatioH", 0)};
    }

    public static void savePicRatio(int width, int height) {
        sp().edit().putInt("picRatioW", width).putInt("picRatioH", height).apply();
    }

    /**
     * The camera last used: 0 back, 1 front.
     */
    public static int getCameraType() {
        return sp().getInt("cameraType", 0);
    }

    public static void saveCameraType(int cameraType) {
        put("cameraType", cameraType);
    }

    /**
     * The picture sizes of the camera (BitmapCropper.getPictureSizes), null before it was first opened.
     */
    public static List<PicResolutionEntity> getPicResolutions() {
        String json = sp().getString("picResolutions", null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<PicResolutionEntity>>() {
        }.getType());
    }

    public static void savePicResolutions(List<PicResolutionEntity> resolutions) {
        put("picResolutions", new Gson().toJson(resolutions));
    }

    /**
     * The picture size the camera takes photos in (BitmapCropper.getPictureSize), null before it was first opened.
     */
    public static PicResolutionEntity getPicResolution() {
        String json = sp().getString("picResolution", null);
        return json == null ? null : new Gson().fromJson(json, PicResolutionEntity.class);
    }

    public static void savePicResolution(PicResolutionEntity resolution) {
        put("picResolution", new Gson().toJson(resolution));
    }

    /**
     * Chooses the picture size of getPicResolutions() that the camera takes next; an index outside it keeps the size.
     */
    public static void setPicResolutionIndex(int index) {
        List<PicResolutionEntity> resolutions = getPicResolutions();
        if (resolutions != null && index >= 0 && index < resolutions.size()) {
            savePicResolution(resolutions.get(index));
        }
    }

    // switches of the camera settings

    public static boolean isOriginSave() {
        return sp().getBoolean("originSave", false);
    }

    public static void setOriginSave(boolean on) {
        put("originSave", on);
    }

    /**
     * Save at once, without the preview.
     */
    public static boolean isAutoSave() {
        return sp().getBoolean("autoSave", false);
    }

    public static void setAutoSave(boolean on) {
        put("autoSave", on);
    }

    public static boolean isMirror() {
        return sp().getBoolean("mirror", false);
    }

    public static void setMirror(boolean on) {
        put("mirror", on);
    }

    public static boolean isReferLine() {
        return sp().getBoolean("referLine", false);
    }

    public static void setReferLine(boolean on) {
        put("referLine", on);
    }

    public static boolean isTakeSound() {
        return sp().getBoolean("takeSound", true);
    }

    public static void setTakeSound(boolean on) {
        put("takeSound", on);
    }

    /**
     * Refresh the location before each photo.
     */
    public static boolean isRefreshLocate() {
        return sp().getBoolean("refreshLocate", false);
    }

    public static void setRefreshLocate(boolean on) {
        put("refreshLocate", on);
    }

    /**
     * Stamp the app's name on the photo (on until a VIP turns it off).
     */
    public static boolean isWaterMark() {
        return sp().getBoolean("waterMark", true);
    }

    public static void setWaterMark(boolean on) {
        put("waterMark", on);
    }

    /**
     * The folder the photos are saved in and listed from.
     */
    public static String getSavePath() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return sp().getString("savePath", new File(pictures, Utils.getApp().getString(R.string.app_name)).getPath());
    }

    public static void setSavePath(String path) {
        put("savePath", path);
    }

    // direction corrections in degrees, turned on top of the camera's own: Pic the back camera's preview, Locate its
    // photos, Refer the front camera's preview, WaterMark its photos (the settings' grids q4, q3, q6, q5)

    public static int getPicDirection() {
        return sp().getInt("picDirection", 0);
    }

    public static void setPicDirection(DirectionEntity direction) {
        put("picDirection", direction.getAngle());
    }

    public static int getLocateDirection() {
        return sp().getInt("locateDirection", 0);
    }

    public static void setLocateDirection(DirectionEntity direction) {
        put("locateDirection", direction.getAngle());
    }

    public static int getReferDirection() {
        return sp().getInt("referDirection", 0);
    }

    public static void setReferDirection(DirectionEntity direction) {
        put("referDirection", direction.getAngle());
    }

    public static int getWaterMarkDirection() {
        return sp().getInt("waterMarkDirection", 0);
    }

    public static void setWaterMarkDirection(DirectionEntity direction) {
        put("waterMarkDirection", direction.getAngle());
    }

    // location

    public static void setLocation(double longitude, double latitude) {
        sp().edit().putString("longitude", String.valueOf(longitude)).putString("latitude", String.valueOf(latitude)).apply();
    }

    public static boolean hasLocation() {
        return sp().contains("longitude");
    }

    public static double getLongitude() {
        return Double.parseDouble(sp().getString("longitude", "0"));
    }

    public static double getLatitude() {
        return Double.parseDouble(sp().getString("latitude", "0"));
    }

    public static void setPoiName(String name) {
        put("poiName", name);
    }

    /**
     * The place chosen last (a name), "" before any.
     */
    public static String getLocateAddress() {
        return sp().getString("poiName", "");
    }

    /**
     * The address levels before the place (e.g. province and city), as chosen by getModuleLayers.
     */
    public static String getAddressPrefix() {
        return sp().getString("addressPrefix", "");
    }

    public static void setAddressPrefix(String prefix) {
        put("addressPrefix", prefix);
    }

    public static boolean isPrefixEnabled() {
        return sp().getBoolean("prefixEnabled", false);
    }

    public static void setPrefixEnabled(boolean on) {
        put("prefixEnabled", on);
    }

    /**
     * Six flags, "1" for a level shown in the prefix: country, province, city, district, town, street (at first
     * province, city and district).
     */
    public static String[] getModuleLayers() {
        return sp().getString("moduleLayers", "0,1,1,1,0,0").split(",");
    }

    public static void saveModuleLayers(String[] layers) {
        put("moduleLayers", TextUtils.join(",", layers));
    }

    /**
     * The place, after the address prefix and the separator when the prefix is on.
     */
    public static String formatWithPrefix(String separator) {
        String prefix = getAddressPrefix();
        if (!isPrefixEnabled() || TextUtils.isEmpty(prefix)) {
            return getLocateAddress();
        }
        return prefix + (separator == null ? "" : separator) + getLocateAddress();
    }

    /**
     * Which of the longitude/latitude texts the watermark shows.
     */
    public static void saveLgLatIndex(int index) {
        put("lgLatIndex", index);
    }

    public static int getLgLatIndex() {
        return sp().getInt("lgLatIndex", 0);
    }

    // altitude entered by the user or of the last fix, in metres

    public static boolean hasCustomAltitude() {
        return !TextUtils.isEmpty(getCustomAltitude());
    }

    public static String getCustomAltitude() {
        return sp().getString("customAltitude", "");
    }

    public static void setCustomAltitude(String altitude) {
        put("customAltitude", altitude);
    }

    /**
     * The altitude entered, else that of the last location fix, else "".
     */
    public static String getAltitudeText() {
        return hasCustomAltitude() ? getCustomAltitude() + "m" : sp().getString("altitude", "");
    }

    public static void setAltitude(double altitude) {
        put("altitude", Math.round(altitude) + "m");
    }
}
