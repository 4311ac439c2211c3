/*
 * Builds the notes page as a tree of empty RelativeLayouts for the home pager to fill, and wires
 * their clicks. The start button, the note list with its heading button, and the add-note dialog
 * all begin hidden inside one full-screen layout. Either add button shows the dialog. The save
 * button reads the two text fields found inside their containers, stores a note through QuoteStore
 * when either field has text, rebuilds the list and hides the dialog. The list is filled from
 * QuoteStore.notes during construction, so QuoteStore.load must have run first.
 */
package t5;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lw.innovativelauncher3.Launcher;

import app.common.ClockUtils;
import x7.Note;
import x7.QuoteStore;

/**
 * The notes page's views, made with each build of the home and handed out by getter; the home
 * pager lays them out. The add-note button and the heading's plus open the add-note dialog; its
 * check mark saves the note from the title and description fields and shows the list of notes.
 */
public final class NotesViews {
    private final Context context;
    private final RelativeLayout notesFullScreen;
    private final RelativeLayout addNoteStartButton;
    private final RelativeLayout showNotes;
    private final RelativeLayout addNoteHeadingButton;
    private final LinearLayout noteList;
    private final RelativeLayout addNotesDialog;
    private final RelativeLayout saveNoteButton;
    private final RelativeLayout titleEditText;
    private final RelativeLayout descriptionEditText;

    public NotesViews(Context context) {
        this.context = context;
        notesFullScreen = new RelativeLayout(context);
        addNoteStartButton = add(notesFullScreen, View.GONE);
        showNotes = add(notesFullScreen, View.GONE);
        addNoteHeadingButton = new RelativeLayout(context);
        // The heading button needs an id so that the scroll view can be placed below it with
        // RelativeLayout.BELOW.
        addNoteHeadingButton.setId(View.generateViewId());
        showNotes.addView(addNoteHeadingButton);
        ScrollView scroll = new ScrollView(context);
        RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(-1, -1);
        scrollParams.addRule(RelativeLayout.BELOW, addNoteHeadingButton.getId());
        scroll.setLayoutParams(scrollParams);
        showNotes.addView(scroll);
        noteList = new LinearLayout(context);
        noteList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(noteList);
        // The dialog starts hidden but its three children start visible, so showing the dialog
        // alone reveals the save button and both field containers.
        addNotesDialog = add(notesFullScreen, View.GONE);
        saveNoteButton = add(addNotesDialog, View.VISIBLE);
        titleEditText = add(addNotesDialog, View.VISIBLE);
        descriptionEditText = add(addNotesDialog, View.VISIBLE);
        addNoteStartButton.setOnClickListener(view -> addNotesDialog.setVisibility(View.VISIBLE));
        addNoteHeadingButton.setOnClickListener(view -> addNotesDialog.setVisibility(View.VISIBLE));
        saveNoteButton.setOnClickListener(view -> saveNote());
        // Fills the list once from the loaded notes; saveNote fills it again after each note it
        // stores.
        listNotes();
    }

    /**
     * Creates an empty layout with the given visibility and appends it to parent, so siblings
     * stack in the order of these calls.
     */
    private RelativeLayout add(ViewGroup parent, int visibility) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setVisibility(visibility);
        parent.addView(layout);
        return layout;
    }

    /** The field that the home pager put into the container. */
    private static EditText field(ViewGroup group) {
        // Searches depth first in child order and returns the first EditText it meets, whether it
        // is a direct child or deeper in a child's subtree; it returns null when the tree holds no
        // EditText.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            EditText found = child instanceof ViewGroup ? field((ViewGroup) child) : null;
            if (child instanceof EditText) {
                return (EditText) child;
            } else if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void saveNote() {
        // Each container must hold an EditText somewhere below it, because both results are used
        // without a null check.
        EditText title = field(titleEditText);
        EditText description = field(descriptionEditText);
        // A note is kept when either field has text. When both are empty nothing is stored, but
        // the fields are still cleared and the dialog still closes.
        if (title.length() > 0 || description.length() > 0) {
            QuoteStore.addNote(Launcher.instance.prefs, new Note(title.getText().toString(), description.getText().toString()));
            listNotes();
            // Once a note exists, the start button gives way to the list view, whose heading
            // button opens the dialog for later notes.
            addNoteStartButton.setVisibility(View.GONE);
            showNotes.setVisibility(View.VISIBLE);
        }
        title.setText("");
        description.setText("");
        title.clearFocus();
        description.clearFocus();
        addNotesDialog.setVisibility(View.GONE);
    }

    private void listNotes() {
        Launcher launcher = Launcher.instance;
        // Removes the old rows first so each note appears once. Each note adds two rows: its title
        // in the theme colour, and its description in the text colour with a bottom gap of twice
        // the margin.
        noteList.removeAllViews();
        for (Note note : QuoteStore.notes) {
            TextView title = new TextView(context);
            title.setText(note.title);
            ClockUtils.applyTextStyle(title, 16, launcher.getTextSizeType(), launcher.getThemeColor(), launcher.getTypeface(), 1);
            noteList.addView(title);
            TextView description = new TextView(context);
            description.setText(note.description);
            description.setPadding(0, 0, 0, launcher.margin * 2);
            ClockUtils.applyTextStyle(description, 14, launcher.getTextSizeType(), launcher.textColor, launcher.getTypeface(), 0);
            noteList.addView(description);
        }
    }

    /**
     * Each getter returns the same view instance every time, so the home pager lays out and fills
     * the views that these listeners act on.
     */
    public final RelativeLayout getNotesFullScreenBV() {
        return notesFullScreen;
    }

    public final RelativeLayout getAddNoteStartButtonBV() {
        return addNoteStartButton;
    }

    public final View getShowNotesBV() {
        return showNotes;
    }

    public final RelativeLayout getAddNoteHeadingButtonBV() {
        return addNoteHeadingButton;
    }

    public final RelativeLayout getAddNotesDialogBV() {
        return addNotesDialog;
    }

    public final RelativeLayout getSaveNoteButtonBV() {
        return saveNoteButton;
    }

    public final RelativeLayout getTitleEditTextBV() {
        return titleEditText;
    }

    public final RelativeLayout getDescriptionEditTextBV() {
        return descriptionEditText;
    }
}
