package t5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.TestViews;
import com.lw.innovativelauncher3.customkeyboard.CustomKeyboardView1;
import com.lw.innovativelauncher3.customkeyboard.CustomKeyboardView2;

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
        TestViews.all(notes.getTitleEditTextBV(), EditText.class).get(0).setText("Shopping");
        TestViews.all(notes.getDescriptionEditTextBV(), EditText.class).get(0).setText("Milk and bread");
        notes.getSaveNoteButtonBV().performClick();
        assertEquals(View.GONE, notes.getAddNotesDialogBV().getVisibility());
        assertEquals(View.VISIBLE, notes.getShowNotesBV().getVisibility());
        assertTrue(texts(notes.getShowNotesBV()).containsAll(List.of("Shopping", "Milk and bread")));

        Launcher restarted = Robolectric.buildActivity(Launcher.class).setup().get();
        NotesViews kept = restarted.layoutBuilder.holder.notesViews;
        assertEquals(View.VISIBLE, kept.getShowNotesBV().getVisibility());
        assertTrue(texts(kept.getShowNotesBV()).containsAll(List.of("Shopping", "Milk and bread")));
    }

    @Test
    public void theCustomKeyboardTypesIntoItsField() {
        NotesViews notes = launcher.layoutBuilder.holder.notesViews;
        notes.getAddNoteStartButtonBV().performClick();
        EditText title = TestViews.all(notes.getTitleEditTextBV(), EditText.class).get(0);
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View content = launcher.findViewById(android.R.id.content);
        CustomKeyboardView2 panel = TestViews.all(content, CustomKeyboardView2.class).get(0);
        CustomKeyboardView1 keys = TestViews.all(panel, CustomKeyboardView1.class).get(0);
        assertEquals(View.VISIBLE, panel.getVisibility());

        android.inputmethodservice.Keyboard.Key q = keys.getKeyboard().getKeys().get(10);
        long t = SystemClock.uptimeMillis();
        float x = q.x + q.width / 2f;
        float y = q.y + q.height / 2f;
        keys.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        keys.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("q", title.getText().toString());
    }
}
