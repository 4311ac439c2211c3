/*
 * Checks that values written through one Preferences instance are read back by a fresh instance on
 * the same application: a string, a boolean, and a colour that is read back as a plain string.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lw.innovativelauncher3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void keepsValuesByKeyAcrossInstances() {
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        prefs.setString(R.string.pref_key__temp_unit, "F");
        prefs.setBoolean(R.string.pref_key__is_default_clock_changed, true);
        prefs.setColor(R.string.pref_key__theme_color, "ff8800");

        Preferences again = new Preferences(RuntimeEnvironment.getApplication());
        // The temperature unit is read through its own getter, which must return the stored string
        // unchanged.
        assertEquals("F", again.getTempUnit());
        assertTrue(again.getBoolean(R.string.pref_key__is_default_clock_changed, false));
        assertEquals("ff8800", again.getString(R.string.pref_key__theme_color, "000000"));
    }
}
