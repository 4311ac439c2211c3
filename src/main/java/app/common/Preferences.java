package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.lw.innovativelauncher3.R;

/**
 * The app's one preference store. Every key is a string resource, so callers pass R.string ids;
 * the values live in the app's SharedPreferences.
 */
public final class Preferences {
    public final Context context;
    public final SharedPreferences store;

    public Preferences(Context context) {
        this.context = context;
        // One private file, launcher_prefs, holds every setting.
        this.store = context.getSharedPreferences("launcher_prefs", Context.MODE_PRIVATE);
    }

    public final String getString(int keyRes, String defaultValue) {
        // Keys are looked up from their resource ids on each call. A changed key string leaves
        // values stored under the old one unread.
        return store.getString(context.getString(keyRes), defaultValue);
    }

    public final boolean getBoolean(int keyRes, boolean defaultValue) {
        return store.getBoolean(context.getString(keyRes), defaultValue);
    }

    public final int getInt(int keyRes, int defaultValue) {
        return store.getInt(context.getString(keyRes), defaultValue);
    }

    public final void setString(int keyRes, String value) {
        // apply writes to disk in the background; a read right after already sees the new value.
        store.edit().putString(context.getString(keyRes), value).apply();
    }

    public final void setInt(int keyRes, int value) {
        store.edit().putInt(context.getString(keyRes), value).apply();
    }

    public final void setBoolean(int keyRes, boolean value) {
        store.edit().putBoolean(context.getString(keyRes), value).apply();
    }

    /** A colour is kept as its six hex digits, without '#'. */
    public final void setColor(int keyRes, String hex) {
        setString(keyRes, hex);
    }

    /** "C" or "F". */
    public final String getTempUnit() {
        // The stored value is returned as stored; nothing limits it to "C" or "F".
        return getString(R.string.pref_key__temp_unit, "C");
    }

    public final int getFirstMin() {
        // The default ranges are first 4 to 9, second 6 to 12 and third 3 to 8. Nothing keeps a
        // stored min below its max.
        return getInt(R.string.pref_key__temp_first_min, 4);
    }

    public final int getFirstMax() {
        return getInt(R.string.pref_key__temp_first_max, 9);
    }

    public final int getSecondMin() {
        return getInt(R.string.pref_key__temp_second_min, 6);
    }

    public final int getSecondMax() {
        return getInt(R.string.pref_key__temp_second_max, 12);
    }

    public final int getThirdMin() {
        return getInt(R.string.pref_key__temp_third_min, 3);
    }

    public final int getThirdMax() {
        return getInt(R.string.pref_key__temp_third_max, 8);
    }

    /** The chosen city. */
    public final String getCityName() {
        return getString(R.string.pref_key__city_name, context.getString(R.string.default_city));
    }

    /** The weather status line: the chosen city. */
    public final String getStatusText() {
        return getCityName();
    }

    /** Index of the quote shown on the quote page. */
    public final int getQuoteIndex() {
        return getInt(R.string.pref_key__quote_index, 0);
    }
}
