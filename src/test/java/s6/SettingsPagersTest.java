/*
 * Drives the launcher's settings overlay under Robolectric and checks that choices made on its
 * pages are stored and shown elsewhere. Each test builds a fresh Launcher and opens a page through
 * open, which idles the main looper before reading the overlay as a ViewPager. The text-size test
 * closes and reopens the page with back presses to show that the choice persists. The colour,
 * padding and icon-style tests act on views inside the pages, then read the launcher's state, its
 * prefs and the preview to see the change spread.
 */
package s6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;
import com.lw.innovativelauncher3.TestViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.glyph.PatternView;
import app.widgets.TileGridView;
import c6.ColorPageList;
import d6.IconPaddingView;
import j7.ColorPickerView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingsPagersTest {
    private Launcher launcher;

    @Before
    public void start() {
        // setup() takes the activity through creation to resume, so the home views and layout
        // builder exist before any test touches them.
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    private ViewPager open(int choice) {
        // Idling the main looper lets work posted while the settings open finish before the
        // overlay is cast and searched.
        launcher.openSettings(choice);
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewPager) launcher.overlay;
    }

    private RadioButton[] sizes() {
        // The first RadioGroup on page 0 is read in child order; the tests treat the index as the
        // text-size type, as getTextSizeType returning 2 after the third button is clicked shows.
        RadioGroup group = TestViews.all(open(0), RadioGroup.class).get(0);
        return new RadioButton[]{(RadioButton) group.getChildAt(0), (RadioButton) group.getChildAt(1), (RadioButton) group.getChildAt(2)};
    }

    @Test
    public void aChosenTextSizeIsSavedAndCheckedWhenThePageOpensAgain() {
        RadioButton[] sizes = sizes();
        // A fresh launcher starts on the middle size, and the button drawable must also report the
        // checked state, not only the RadioButton flag.
        assertTrue(sizes[1].isChecked());
        assertNotNull(sizes[1].getButtonDrawable());
        assertTrue(StateSet.stateSetMatches(new int[]{android.R.attr.state_checked}, sizes[1].getButtonDrawable().getState()));
        // Clicking the third button stores type 2 and unchecks the other two, so the group holds
        // one choice.
        sizes[2].performClick();
        assertEquals(2, launcher.getTextSizeType());
        assertFalse(sizes[0].isChecked());
        assertFalse(sizes[1].isChecked());
        TextView sample = TestViews.all(((ViewPager) launcher.overlay).getChildAt(1), TextView.class).get(0);
        // At xxhdpi the density is 3, so with the default font scale 26sp is 78 px; half a pixel
        // is allowed for rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26, launcher.getResources().getDisplayMetrics()), sample.getTextSize(), 0.5);
        // Closing the overlay makes the next sizes() open the page afresh, so the checked button
        // comes from the stored setting.
        launcher.onBackPressed();

        sizes = sizes();
        assertTrue(sizes[2].isChecked());
        // Going back to the middle size shows that a later choice replaces the earlier one.
        sizes[1].performClick();
        launcher.onBackPressed();
        sizes = sizes();
        assertTrue(sizes[1].isChecked());
        assertFalse(sizes[2].isChecked());
    }

    @Test
    public void aPickedColourBecomesTheThemeAndRepaintsTheHome() {
        open(3);
        ColorPickerView picker = TestViews.all(ColorPageList.pages.get(0), ColorPickerView.class).get(0);
        String second = picker.iconSettings.colorList.get(1);
        // The tap lands in the centre of the second cell of the first row: a gap, a cell, a gap
        // and half a cell across, a gap and half a cell down; with gap 10 and cell 40 that is x
        // 80, y 30.
        float x = picker.gap + picker.cell + picker.gap + picker.cell / 2;
        float y = picker.gap + picker.cell / 2;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 20 ms apart make a single tap on the picker.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        // The picked colour string must become the theme colour and also reach the home clock
        // panel's label.
        assertEquals(second, launcher.getThemeColor());
        PatternView clockPanel = launcher.layoutBuilder.panelView;
        assertEquals(second, clockPanel.label);
    }

    @Test
    public void aNewIconPaddingIsSaved() {
        open(3);
        IconPaddingView padding = TestViews.all(ColorPageList.pages.get(1), IconPaddingView.class).get(0);
        // Setting the progress alone must write the pref, with no back press or save step.
        padding.setProgress(17);
        assertEquals(17, launcher.prefs.getInt(R.string.pref_key__icon_padding, 0));
        launcher.onBackPressed();
        // Reopening the icon page after closing must build its icon configs from the stored
        // padding.
        open(2);
        assertEquals(17, TabPagerSource.current.iconConfigs.get(0).iconPadding);
    }

    @Test
    public void aChosenIconStyleRedrawsThePreviewInIt() {
        ViewPager pager = open(2);
        TileGridView preview = (TileGridView) TabPagerSource.current.previewView;
        // The first tile is kept so the test can later see that it was replaced rather than
        // restyled in place.
        View firstTile = (View) preview.tileViews.get(0);
        RecyclerView tabs = TestViews.all(pager, RecyclerView.class).get(0);
        // Measuring and laying out the tab list by hand at 1080x1920, which is 360x640dp at
        // density 3, creates its child views so the third tab can be clicked.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1080, 1920);
        tabs.getChildAt(2).performClick();
        // Picking the third tab must set style 2 in the launcher and the prefs, point the preview
        // at the third config, and rebuild its tiles with that style.
        assertEquals(2, launcher.iconStyle);
        assertEquals(2, launcher.prefs.getInt(R.string.pref_key__icon_style, 0));
        assertSame(TabPagerSource.current.iconConfigs.get(2), preview.theme);
        assertNotSame(firstTile, preview.tileViews.get(0));
        assertEquals(2, ((app.icons.base.BaseIcon) preview.tileViews.get(0)).config.style);
    }
}
