/*
 * Reads and writes one boolean in a private preferences file reached through App.getContext, so
 * calls work only after App.onCreate has run.
 */
package lorrino.top.sioe.ad;

import android.content.Context;
import android.content.SharedPreferences;

import lorrino.top.sioe.App;

/**
 * The personalized-ad switch, kept in SharedPreferences; on until the user turns it off.
 */
public final class AdSettings {

    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized_ad";

    private AdSettings() {
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedAdEnabled() {
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        // apply writes to disk in the background; later reads in this process already see the new
        // value.
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
