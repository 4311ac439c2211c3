/*
 * Tests the notes card on the launcher home page: adding a note through its dialog and finding it
 * again after the activity is rebuilt, and typing into the note title with the in-app keyboard.
 * Each test switches the instrumentation into touch mode and then builds a Launcher. texts gathers
 * the text of every TextView under a view, so a listed note can be matched without knowing the row
 * layout, and tap presses a keyboard key by its code with a down and an up at the key's centre.
 */
package t5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.TestViews;
import com.lw.innovativelauncher3.customkeyboard.CustomKeyboardView;
import com.lw.innovativelauncher3.customkeyboard.CustomKeyboardPanel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class NotesViewsTest {
    private Launcher launcher;

    @Before
    public void start() {
        // Touch mode is set before the activity is built, so it already holds for the views that
        // setup creates and for the focus requests made later.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView text : TestViews.all(view, TextView.class)) {
            texts.add(text.getText().toString());
        }
        return texts;
    }

    @Test
    public void aSavedNoteIsListedAndKeptAfterARestart() {
        NotesViews notes = launcher.layoutBuilder.holder.notesViews;
        notes.getAddNoteStartButtonBV().performClick();
        assertEquals(View.VISIBLE, notes.getAddNotesDialogBV().getVisibility());
        // The title and description views wrap their fields, so the first EditText under each one
        // is filled.
        TestViews.all(notes.getTitleEditTextBV(), EditText.class).get(0).setText("Shopping");
        TestViews.all(notes.getDescriptionEditTextBV(), EditText.class).get(0).setText("Milk and bread");
        // Saving must hide the dialog and show the list with both the title and the description.
        notes.getSaveNoteButtonBV().performClick();
        assertEquals(View.GONE, notes.getAddNotesDialogBV().getVisibility());
        assertEquals(View.VISIBLE, notes.getShowNotesBV().getVisibility());
        assertTrue(texts(notes.getShowNotesBV()).containsAll(List.of("Shopping", "Milk and bread")));

        // A second activity built in the same test can only show the note if it was stored, not
        // held in the first activity's views.
        Launcher restarted = Robolectric.buildActivity(Launcher.class).setup().get();
        NotesViews kept = restarted.layoutBuilder.holder.notesViews;
        assertEquals(View.VISIBLE, kept.getShowNotesBV().getVisibility());
        assertTrue(texts(kept.getShowNotesBV()).containsAll(List.of("Shopping", "Milk and bread")));
    }

    private static void tap(CustomKeyboardView keys, int code) {
        // The first key whose primary code equals code is used; get() throws when no key has it,
        // which fails the test.
        android.inputmethodservice.Keyboard.Key key = keys.getKeyboard().getKeys().stream()
                .filter(k -> k.codes[0] == code).findFirst().get();
        long t = SystemClock.uptimeMillis();
        // The touch goes to the key's centre, e.g. a key at x 0 with width 90 is pressed at 45.
        float x = key.x + key.width / 2f;
        float y = key.y + key.height / 2f;
        // onTouchEvent is called directly, so the events reach the keyboard view without going
        // through parent dispatch.
        keys.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        keys.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theCustomKeyboardTypesIntoItsFieldAndHidesWhenThePageChangesAndOnBack() {
        NotesViews notes = launcher.layoutBuilder.holder.notesViews;
        // Starting on page 2 without animation makes the later move to page 1 a real change of
        // page.
        launcher.homePager.setCurrentItem(2, false);
        notes.getAddNoteStartButtonBV().performClick();
        EditText title = TestViews.all(notes.getTitleEditTextBV(), EditText.class).get(0);
        title.requestFocus();
        // Focusing the title and idling the looper lets the keyboard panel be attached under the
        // content view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View content = launcher.findViewById(android.R.id.content);
        CustomKeyboardPanel panel = TestViews.all(content, CustomKeyboardPanel.class).get(0);
        CustomKeyboardView keys = TestViews.all(panel, CustomKeyboardView.class).get(0);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Shift, then d and r, must give "Dr", so shift capitalises the next letter only.
        tap(keys, android.inputmethodservice.Keyboard.KEYCODE_SHIFT);
        tap(keys, 'd');
        tap(keys, 'r');
        assertEquals("Dr", title.getText().toString());

        launcher.homePager.setCurrentItem(1, false);
        // Changing the home page must detach the panel, and focusing the field again must attach
        // it back under the content view.
        assertNull(panel.getParent());
        title.requestFocus();
        assertEquals(content, panel.getParent());
        // The back press must take the panel away as well.
        launcher.onBackPressed();
        assertNull(panel.getParent());
    }
}
