/*
 * Registers a fake launchable activity on Robolectric's shadow package manager, so code that lists
 * or launches apps finds it.
 */
package com.lw.innovativelauncher3;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;

/** Test helper: installs a launchable app on the device. */
public final class Apps {
    private Apps() {
    }

    public static ComponentName install(String packageName) {
        // The activity name is the package plus ".Main", so installing "com.example.mail" gives
        // com.example.mail/.Main.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // addActivityIfNotPresent leaves an existing activity with the same component in place, so
        // a package can be installed more than once.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        // The MAIN/LAUNCHER filter is what makes the activity turn up in queries for launchable
        // apps.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
        return main;
    }
}
