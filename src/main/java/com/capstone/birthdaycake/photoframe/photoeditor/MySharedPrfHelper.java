/*
 * Wraps one private SharedPreferences file, named by the app_name string, behind a lazily created
 * static instance. Each getter reads a fixed key with its own default, and each setter writes with
 * apply, which commits in the background. The interstitial counters differ in taking their key
 * from the caller.
 */
package com.capstone.birthdaycake.photoframe.photoeditor;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPrfHelper {

    private static SharedPreferences preferences;
    private static MySharedPrfHelper myPrefHelper;

    /**
     * The preferences handle is static, so only the first construction opens the file and later
     * constructions reuse it.
     */
    MySharedPrfHelper(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        }
    }

    public static MySharedPrfHelper getPrefIns(Context context) {
        // Recreates the helper if either static is missing; the given context matters only on that
        // first call.
        if (myPrefHelper == null || preferences == null) {
            myPrefHelper = new MySharedPrfHelper(context);
        }
        return myPrefHelper;
    }

    public boolean getAppPurchased() {
        // An absent key reads as not purchased.
        return preferences.getBoolean("getAppPurchased", false);
    }

    public void setAppPurchased(boolean isFirstTime) {
        preferences.edit().putBoolean("getAppPurchased", isFirstTime).apply();
    }

    public String getLanguage() {
        // Defaults to English before any choice is stored.
        return preferences.getString("languageScreenMirror", "en");
    }

    public void setLanguage(String language) {
        preferences.edit().putString("languageScreenMirror", language).apply();
    }

    public int getLanguagePosition() {
        return preferences.getInt("languagePosition", 0);
    }

    public void setLanguagePosition(int position) {
        preferences.edit().putInt("languagePosition", position).apply();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until the flag is set to
        // false.
        return preferences.getBoolean("IsFirstTimeLaunch", true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        preferences.edit().putBoolean("IsFirstTimeLaunch", isFirstTime).apply();
    }

    public boolean isFirstConnectScreenCast() {
        return preferences.getBoolean("isFirstConnectScreenCast", false);
    }

    public void setFirstConnectScreenCast(boolean isFirstConnect) {
        preferences.edit().putBoolean("isFirstConnectScreenCast", isFirstConnect).apply();
    }

    public boolean isReportTimeLaunch() {
        return preferences.getBoolean("IsReportTimeLaunch", true);
    }

    public void setReportTimeLaunch(boolean isReportTime) {
        preferences.edit().putBoolean("IsReportTimeLaunch", isReportTime).apply();
    }

    /**
     * Callers pick the key, and it shares the file with the fixed keys here, so a colliding name
     * would overwrite one of those values; unset keys read as 0.
     */
    public int getInterstitialCount(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getPermissionDenied() {
        return preferences.getBoolean("denayStoragePermission", false);
    }

    public void setPermissionDenied(boolean isDenied) {
        preferences.edit().putBoolean("denayStoragePermission", isDenied).apply();
    }

    public void setInterstitialCount(String key, int count) {
        preferences.edit().putInt(key, count).apply();
    }

    public int getUserActionCounter() {
        // Starts at 1, not 0, when never stored.
        return preferences.getInt("setUserActionCounter", 1);
    }

    public void setUserActionCounter(int count) {
        preferences.edit().putInt("setUserActionCounter", count).apply();
    }

    public int getFirebaseUserActionCounter() {
        // Defaults differ: 20 for this counter and 2 for FirebaseAdCounter below, returned until a
        // value is written.
        return preferences.getInt("setFirbaseUserActionCounter", 20);
    }

    public void setFirebaseUserActionCounter(int count) {
        preferences.edit().putInt("setFirbaseUserActionCounter", count).apply();
    }

    public void setFirebaseAdCounter(int count) {
        preferences.edit().putInt("FirebaseAdCounter", count).apply();
    }

    public int getFirebaseAdCounter() {
        return preferences.getInt("FirebaseAdCounter", 2);
    }

    public void setIsAdShown(boolean isAdShown) {
        preferences.edit().putBoolean("isAdShown", isAdShown).apply();
    }

    public boolean getIsAdShown() {
        // Defaults to true when never written.
        return preferences.getBoolean("isAdShown", true);
    }

    public void setTutorialScreen(boolean isTutorialScreen) {
        preferences.edit().putBoolean("isTutorial", isTutorialScreen).apply();
    }

    public boolean getTutorialScreen() {
        return preferences.getBoolean("isTutorial", false);
    }
}
