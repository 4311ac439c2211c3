/*
 * Tests the quote card on the home page: previous and next step through QuoteStore.quotes, wrap at
 * both ends and store the index in prefs, while share and copy carry the shown quote as "text -
 * author". views() reads the quote views from the launcher's layout holder on each call. text
 * returns a TextView's text, or follows first children down through ViewGroups until it reaches
 * one.
 */
package v5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lw.innovativelauncher3.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import x7.QuoteStore;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class QuoteViewsTest {
    private Launcher launcher;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    private QuoteViews views() {
        return launcher.layoutBuilder.holder.quoteViews;
    }

    private static String text(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : text(((ViewGroup) view).getChildAt(0));
    }

    @Test
    public void nextAndPreviousStepThroughTheQuotesAndWrap() {
        int last = QuoteStore.quotes.size() - 1;
        // From index 0, previous wraps to the last quote; with 10 quotes the stored index becomes
        // 9, and the home pager stays on page 0.
        views().getPreviousButtonBV().performClick();
        assertEquals(last, launcher.prefs.getQuoteIndex());
        assertEquals(0, launcher.homePager.getCurrentItem());
        assertEquals(QuoteStore.quotes.get(last).text, text(views().getQuoteDataBV()));
        assertEquals(QuoteStore.quotes.get(last).author, text(views().getAuthorNameBV()));

        // Next from the last quote wraps to 0, and a second next moves to 1.
        views().getNextButtonBV().performClick();
        assertEquals(0, launcher.prefs.getQuoteIndex());
        assertEquals(QuoteStore.quotes.get(0).text, text(views().getQuoteDataBV()));
        views().getNextButtonBV().performClick();
        assertEquals(QuoteStore.quotes.get(1).text, text(views().getQuoteDataBV()));
    }

    @Test
    public void shareAndCopyCarryTheShownQuote() {
        // One next from the start makes quote 1 the shown quote.
        views().getNextButtonBV().performClick();
        Quote quote = QuoteStore.quotes.get(1);
        views().getShareButtonBV().performClick();
        // Share starts a chooser, and the ACTION_SEND intent inside its EXTRA_INTENT carries the
        // text joined to the author by " - ".
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(quote.text + " - " + quote.author, send.getStringExtra(Intent.EXTRA_TEXT));

        // Copy puts the same string into the first item of the primary clip.
        views().getCopyButtonBV().performClick();
        ClipboardManager clipboard = (ClipboardManager) launcher.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote.text + " - " + quote.author, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
