package androidx.activity.result;

import android.content.Context;

import app.music.MusicPlayerView;
import t5.NotesViews;
import v5.QuoteViews;

/** Holds the view bundles that one build of the home pages is made from. */
public final class HomeViews {
    public final QuoteViews quoteViews;
    public final NotesViews notesViews;
    public final MusicPlayerView view;

    /**
     * All three bundles are built at once from the same context, the music player view first.
     */
    public HomeViews(Context context) {
        view = new MusicPlayerView(context);
        quoteViews = new QuoteViews(context);
        notesViews = new NotesViews(context);
    }
}
