/*
 * Checks that building the Launcher activity sets the static instance and fills in its screen
 * size, margin, theme colour and typeface.
 */
package com.lw.innovativelauncher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LauncherTest {

    @Test
    public void startsAsTheHomeScreen() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertSame(launcher, Launcher.instance);
        // At xxhdpi, 3 pixels per dp, the configured 360x640dp screen is 1080x1920 pixels.
        assertEquals(1080, launcher.screenWidth);
        assertEquals(1920, launcher.screenHeight);
        assertTrue(launcher.margin > 0);
        // The theme colour is kept as six hex digits with no leading '#'.
        assertTrue(launcher.getThemeColor().matches("[0-9A-Fa-f]{6}"));
        assertNotNull(launcher.getTypeface());
    }
}
