/*
 * Renders every preview icon from ViewFactory into bitmaps, using native graphics, and checks the
 * pixels. It asks whether the icon's colours appear in each style, whether a different colour pair
 * repaints the icons, and whether chosen cells stay empty or carry a gradient. The string array
 * preview_items drives the tests: each entry is both a label passed to createView and the simple
 * class name expected back. The pixel helpers compare colours with a tolerance of 24 per channel.
 */
package app.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.icons.ColorPickerBase;
import app.icons.ColorSwatchIcon;
import app.icons.GlyphView;
import app.icons.base.BaseIcon;
import app.icons2.IconView;
import app.theme.ColorTheme;
import app.theme.IconConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewFactoryTest {
    private Launcher launcher;
    private String[] labels;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        labels = launcher.getResources().getStringArray(R.array.preview_items);
    }

    @Test
    public void eachLabelGetsItsIconClass() {
        // The tests walk exactly this list, so adding or removing an icon entry means updating the
        // count.
        assertEquals(38, labels.length);
        for (String label : labels) {
            // Each label must produce a view whose simple class name is that same label.
            assertEquals(label, ViewFactory.createView(label, launcher, new IconConfig(launcher, launcher.prefs, 0)).getClass().getSimpleName());
        }
        // A label that matches no icon falls back to an IconView rather than failing.
        assertEquals(IconView.class, ViewFactory.createView("no such icon", launcher, new IconConfig(launcher, launcher.prefs, 0)).getClass());
    }

    /**
     * The bitmap is a square of the launcher's icon size, taken from the static instance set up in
     * start().
     */
    private static Bitmap draw(View icon) {
        int side = Launcher.instance.getIconSize();
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Whether the picture has a pixel close to the colour, seen at the alpha over black. */
    private static boolean shows(Bitmap bitmap, String hex, float alpha) {
        // Example: for FF8000 at alpha 0.5 the target is red 127.5, green 64, blue 0; a pixel
        // matches if it is nearly opaque (alpha above 200) and each channel is within 24 of that
        // target.
        int color = Color.parseColor("#" + hex);
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) > 200
                        && Math.abs(Color.red(pixel) - Color.red(color) * alpha) < 24
                        && Math.abs(Color.green(pixel) - Color.green(color) * alpha) < 24
                        && Math.abs(Color.blue(pixel) - Color.blue(color) * alpha) < 24) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void everyIconDrawsInEveryStyleInItsColours() {
        // Covers style indices 0 to 3 and reads the theme that each config has selected.
        for (int style = 0; style < 4; style++) {
            IconConfig config = new IconConfig(launcher, launcher.prefs, style);
            ColorTheme theme = config.themes.get(config.selectedIndex);
            for (String label : labels) {
                View icon = ViewFactory.createView(label, launcher, config);
                Bitmap bitmap = draw(icon);
                // BaseIcon views carry their own primary and secondary colours; any other view is
                // checked against the theme's first colour for both.
                String first = icon instanceof BaseIcon ? ((BaseIcon) icon).colorPrimary : theme.colors[0];
                String second = icon instanceof BaseIcon ? ((BaseIcon) icon).colorSecondary : theme.colors[0];
                // Colour pickers draw at their default brightness, so the expected colour is
                // scaled by it.
                float alpha = icon instanceof ColorPickerBase ? ((ColorPickerBase) icon).getDefaultBrightness() / 100f : 1f;
                assertTrue(label + " in style " + style, shows(bitmap, first, alpha) || shows(bitmap, second, alpha));
                if (style == IconConfig.STYLE_PALETTE && icon instanceof BaseIcon) {
                    // In the palette style a BaseIcon's primary colour must differ from the
                    // theme's first colour.
                    assertTrue(label, !first.equals(theme.colors[0]));
                }
            }
        }
    }

    @Test
    public void anotherColourPairRepaintsTheIcons() {
        IconConfig config = new IconConfig(launcher, launcher.prefs, IconConfig.STYLE_FILL);
        // Selects the second theme so the test can check that no pixel still shows the first
        // theme's colour.
        config.selectedIndex = 1;
        String first = config.themes.get(1).colors[0];
        String before = config.themes.get(0).colors[0];
        for (String label : labels) {
            Bitmap bitmap = draw(ViewFactory.createView(label, launcher, config));
            // These two labels draw the colour dimmed, so they are matched at 0.2 and 0.3 of full
            // strength.
            float alpha = label.equals("ColorSwatchIcon") ? 0.2f : label.equals("GlyphView") ? 0.3f : 1f;
            assertTrue(label, shows(bitmap, first, alpha));
            assertTrue(label, !shows(bitmap, before, alpha));
        }
    }

    @Test
    public void aPresetSwatchKeepsItsColourAtANewAlpha() {
        for (ColorPickerBase swatch : new ColorPickerBase[]{new GlyphView(launcher, 300, 300, 2, null, false), new ColorSwatchIcon(300, 300, 2, launcher, null)}) {
            // A setAlpha of 100 must not change the swatch's preset colour, which is still
            // expected at full strength.
            swatch.setAlpha(100);
            Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            swatch.draw(new Canvas(bitmap));
            assertTrue(swatch.getClass().getSimpleName(), shows(bitmap, "FFCD02", 1f));
        }
    }

    /** The pixel at the middle of the cell, in tenths of the side. */
    private static int cell(Bitmap bitmap, int x, int y) {
        // Splits the bitmap into a 10 x 10 grid and samples the centre of a cell; on a 100-pixel
        // side, cell (5, 7) is pixel (55, 75).
        return bitmap.getPixel((int) ((x + .5f) * bitmap.getWidth() / 10), (int) ((y + .5f) * bitmap.getHeight() / 10));
    }

    @Test
    public void outlinedIconsFillOnlyTheirInnerShapes() {
        IconConfig config = new IconConfig(launcher, launcher.prefs, IconConfig.STYLE_FILL);
        String[] outlined = {"ArcRingIcon", "CircleDropIcon", "FaceIcon4", "WaveIcon"};
        // A cell inside each outline that no inner shape covers.
        int[][] cells = {{5, 7}, {1, 4}, {1, 8}, {6, 5}};
        for (int i = 0; i < outlined.length; i++) {
            Bitmap bitmap = draw(ViewFactory.createView(outlined[i], launcher, config));
            // Alpha 0 means the sampled cell inside the outline was left unpainted.
            assertEquals(outlined[i], 0, Color.alpha(cell(bitmap, cells[i][0], cells[i][1])));
        }
    }

    @Test
    public void theSmokeKeepsItsGradient() {
        IconConfig config = new IconConfig(launcher, launcher.prefs, IconConfig.STYLE_GRADIENT);
        Bitmap bitmap = draw(ViewFactory.createView("WeatherIcon", launcher, config));
        int first = Color.parseColor("#" + config.themes.get(config.selectedIndex).colors[0]);
        // Two cells of the smoke, each with some of the second colour mixed in.
        for (int[] smoke : new int[][]{{4, 2}, {5, 1}}) {
            // A red channel more than 24 away from the first theme colour shows the smoke was not
            // painted in that flat colour alone.
            assertTrue(Math.abs(Color.red(cell(bitmap, smoke[0], smoke[1])) - Color.red(first)) > 24);
        }
    }
}
