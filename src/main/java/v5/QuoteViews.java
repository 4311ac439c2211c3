/*
 * Builds the quote page as eight empty RelativeLayouts under one full-screen layout for the home
 * pager to fill, and wires four of them. The shown quote's index lives in the preferences.
 * Previous and next save a new index and call showHome. Share and copy read the quote at the saved
 * index from QuoteStore.quotes and format it as the text, a dash and the author.
 */
package v5;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import x7.QuoteStore;

/**
 * The quote page's views, made with each build of the home and handed out by getter; the home
 * pager lays them out. The previous and next buttons step through the quotes, wrapping at either
 * end; share sends the shown quote, copy puts it on the clipboard.
 */
public final class QuoteViews {
    private final Context context;
    private final RelativeLayout quotesFullScreen;
    private final RelativeLayout quoteHeading;
    private final RelativeLayout authorImage;
    private final RelativeLayout quoteData;
    private final RelativeLayout authorName;
    private final RelativeLayout shareButton;
    private final RelativeLayout copyButton;
    private final RelativeLayout previousButton;
    private final RelativeLayout nextButton;

    public QuoteViews(Context context) {
        this.context = context;
        quotesFullScreen = new RelativeLayout(context);
        quoteHeading = add();
        authorImage = add();
        quoteData = add();
        authorName = add();
        shareButton = add();
        copyButton = add();
        previousButton = add();
        nextButton = add();
        previousButton.setOnClickListener(view -> step(-1));
        nextButton.setOnClickListener(view -> step(1));
        shareButton.setOnClickListener(view -> share());
        copyButton.setOnClickListener(view -> copy());
    }

    /**
     * Appends a new empty layout to the full-screen layout; the children stack in the order the
     * constructor calls this.
     */
    private RelativeLayout add() {
        RelativeLayout layout = new RelativeLayout(context);
        quotesFullScreen.addView(layout);
        return layout;
    }

    /** Shows the quote the given number of places on, wrapping round the list. */
    private void step(int by) {
        Launcher launcher = Launcher.instance;
        int count = QuoteStore.quotes.size();
        // Adding count before the modulo keeps the index non-negative. With 5 quotes at index 0,
        // stepping -1 gives (0 - 1 + 5) % 5 = 4, and stepping 1 from index 4 gives 0. An empty
        // quote list makes count zero, so the modulo throws ArithmeticException.
        launcher.prefs.setInt(R.string.pref_key__quote_index, (launcher.prefs.getQuoteIndex() + by + count) % count);
        launcher.showHome(0);
    }

    private String shownQuote() {
        Quote quote = QuoteStore.quotes.get(Launcher.instance.prefs.getQuoteIndex());
        return quote.text + " - " + quote.author;
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, shownQuote());
        // The chooser lets the user pick the receiving app; its null title leaves the heading to
        // the system.
        context.startActivity(Intent.createChooser(send, null));
    }

    private void copy() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "quote" and carries the same string that share sends.
        clipboard.setPrimaryClip(ClipData.newPlainText("quote", shownQuote()));
    }

    public final RelativeLayout getQuotesFullScreenBV() {
        return quotesFullScreen;
    }

    public final RelativeLayout getQuoteHeadingBV() {
        return quoteHeading;
    }

    public final RelativeLayout getAuthorImageBV() {
        return authorImage;
    }

    public final RelativeLayout getQuoteDataBV() {
        return quoteData;
    }

    public final RelativeLayout getAuthorNameBV() {
        return authorName;
    }

    public final RelativeLayout getShareButtonBV() {
        return shareButton;
    }

    public final RelativeLayout getCopyButtonBV() {
        return copyButton;
    }

    public final RelativeLayout getPreviousButtonBV() {
        return previousButton;
    }

    public final RelativeLayout getNextButtonBV() {
        return nextButton;
    }
}
