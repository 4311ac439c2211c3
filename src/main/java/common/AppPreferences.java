package common;

import com.lw.innovativelauncher3.Launcher;

import app.common.Preferences;

/** Reaches the launcher's one preference store from code that has no launcher at hand. */
public final class AppPreferences {
    public final Preferences prefs;

    private AppPreferences(Preferences prefs) {
        this.prefs = prefs;
    }

    public static AppPreferences getInstance() {
        // A new wrapper on each call; Launcher.instance must have been set by onCreate.
        return new AppPreferences(Launcher.instance.prefs);
    }
}
