/*
 * Robolectric tests of the home pager and of how touches reach it: three pages with the dock page
 * in the middle, the drawer in the sliding panel, flings that open the drawer or turn pages, and
 * the chooser that opens the settings pagers. A mail app is installed before each launcher is
 * built so it appears in the drawer and the dock. Taps go through the decor view so that normal
 * hit-testing decides who receives them.
 */
package launcher.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lw.innovativelauncher3.Apps;
import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;
import com.lw.innovativelauncher3.TestViews;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.panel.PanelState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomePagerAdapterTest {
    private ComponentName mail;
    private Launcher launcher;

    @Before
    public void start() {
        // Installing before the activity is built lets the launcher find the app when it first
        // loads its lists.
        mail = Apps.install("com.example.mail");
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /**
     * Walks up the parent chain from the view; it stops when a parent is not a View, such as the
     * view root.
     */
    private static boolean holds(View root, View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == root) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startsOnTheDockPageBetweenQuotesAndNotes() {
        assertEquals(3, launcher.homePager.getAdapter().getCount());
        assertEquals(1, launcher.homePager.getCurrentItem());
        assertTrue(holds(launcher.homePages.get(0), launcher.layoutBuilder.holder.quoteViews.getQuotesFullScreenBV()));
        assertTrue(holds(launcher.homePages.get(1), launcher.slidingPanel));
        assertTrue(holds(launcher.homePages.get(2), launcher.layoutBuilder.holder.notesViews.getNotesFullScreenBV()));
    }

    @Test
    public void theExpandedPanelShowsTheDrawerWhoseAppsLaunch() {
        launcher.slidingPanel.setPanelState(PanelState.EXPANDED);
        assertEquals(1f, launcher.allAppsLayout.getAlpha(), 0);
        // Finds the drawer entry whose label text is the app's class name, then clicks the label's
        // parent, which holds the click listener.
        View app = TestViews.all(launcher.allAppsLayout, TextView.class).stream()
                .filter(label -> label.getText().toString().equals(mail.getClassName())).findFirst().get();
        ((View) app.getParent()).performClick();
        assertEquals(mail, shadowOf(launcher).getNextStartedActivity().getComponent());

        launcher.slidingPanel.setPanelState(PanelState.COLLAPSED);
        assertEquals(0f, launcher.allAppsLayout.getAlpha(), 0);
    }

    /**
     * Idles first so layout is done, then taps the centre of the view in window coordinates
     * through the decor view, so whatever lies on top at that point receives the touch.
     */
    private void tapInWindow(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = launcher.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDockRowTakesNoTapsUnderTheExpandedDrawer() {
        // Takes the first LinearLayout in the dock seat that has a click listener, which is the
        // dock entry that launches the app.
        View dockApp = TestViews.all(launcher.findViewById(R.id.dockSeat), LinearLayout.class).stream()
                .filter(View::hasOnClickListeners).findFirst().get();
        launcher.slidingPanel.setPanelState(PanelState.EXPANDED);
        tapInWindow(dockApp);
        // With the drawer expanded over the dock row, the tap starts nothing.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        launcher.slidingPanel.setPanelState(PanelState.COLLAPSED);
        tapInWindow(dockApp);
        assertEquals(mail, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void flingsOnAHomePageOpenTheDrawerAndTurnPages() {
        View page = launcher.homePages.get(1);
        TestViews.fling(shadowOf(page).getOnTouchListener(), page, 500, 1500, 500, 500);
        assertEquals(PanelState.EXPANDED, launcher.slidingPanel.getPanelState());
        TestViews.fling(shadowOf(page).getOnTouchListener(), page, 500, 500, 500, 1500);
        assertEquals(PanelState.COLLAPSED, launcher.slidingPanel.getPanelState());
        TestViews.fling(shadowOf(page).getOnTouchListener(), page, 900, 900, 100, 900);
        assertEquals(2, launcher.homePager.getCurrentItem());
        // Page 2's own listener is used for the fling back, since the pager is already on page 2.
        TestViews.fling(shadowOf(launcher.homePages.get(2)).getOnTouchListener(), launcher.homePages.get(2), 100, 900, 900, 900);
        assertEquals(1, launcher.homePager.getCurrentItem());
    }

    @Test
    public void eachSettingsPagerOpensFromTheChooserWithTwoPagesAndBackCloses() {
        // Runs once for each of the four chooser entries; each pass ends with back restoring the
        // home pager, so the next pass starts from the same state.
        for (int choice = 0; choice < 4; choice++) {
            View page = launcher.homePages.get(launcher.homePager.getCurrentItem());
            long t = SystemClock.uptimeMillis();
            // Only a down with no up, and then a second of main-looper time, after which the
            // chooser dialog is showing.
            shadowOf(page).getOnTouchListener().onTouch(page, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 900, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
            shadowOf(Looper.getMainLooper()).idle();
            // The chosen settings pager is shown as the launcher's overlay and must hold two
            // pages, both created as children.
            ViewPager pager = (ViewPager) launcher.overlay;
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(2, pager.getChildCount());

            // Back must clear the overlay and put the home pager back as the first child of the
            // content view.
            launcher.onBackPressed();
            assertEquals(null, launcher.overlay);
            assertSame(launcher.homePager, ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0));
        }
    }
}
