/*
 * Holds the quotes and notes in static lists that load must fill before anything reads them. load
 * reads the asset quotes.txt line by line and splits each line at its first '|' into author and
 * text. It then parses the notes preference, a JSON array of [title, description] pairs. addNote
 * appends a note and writes the whole list back in that same form.
 */
package x7;

import android.content.Context;

import com.lw.innovativelauncher3.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.common.Preferences;
import v5.Quote;

/**
 * The quotes, read from the asset quotes.txt (one "author|text" a line), and the user's notes,
 * kept in the preferences.
 */
public final class QuoteStore {
    public static List<Quote> quotes;
    public static ArrayList<Note> notes;

    private QuoteStore() {
    }

    public static void load(Context context, Preferences prefs) {
        // Each call replaces both lists, so a second load drops notes held only in memory but
        // reloads every note already saved.
        quotes = new ArrayList<>();
        notes = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("quotes.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The limit of 2 lets the quote text itself contain '|'. A line without one leaves
                // parts with a single element, so the next line throws.
                String[] parts = line.split("\\|", 2);
                quotes.add(new Quote(parts[0], parts[1]));
            }
            JSONArray saved = new JSONArray(prefs.getString(R.string.pref_key__notes, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                JSONArray note = saved.getJSONArray(i);
                notes.add(new Note(note.getString(0), note.getString(1)));
            }
        } catch (IOException | JSONException e) {
            // A missing asset or malformed notes JSON makes the load fail with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /** Adds the note and keeps all notes in the preferences. */
    public static void addNote(Preferences prefs, Note note) {
        notes.add(note);
        JSONArray saved = new JSONArray();
        for (Note each : notes) {
            saved.put(new JSONArray().put(each.title).put(each.description));
        }
        prefs.setString(R.string.pref_key__notes, saved.toString());
    }
}
