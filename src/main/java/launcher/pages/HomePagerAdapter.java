/*
 * Builds the pages for several ViewPagers from one PagerAdapter. Each constructor builds all of
 * its pages up front into a list: the one held by its host, or a static list for the
 * ColorPageSource host. It also records a pageType, which later decides which list instantiateItem
 * reads and what getCount reports. instantiateItem only attaches a prebuilt view and returns that
 * view as its key, destroyItem only detaches it, and isViewFromObject compares by identity, so the
 * same view objects are reused each time the pager scrolls back. For the home host, createPage
 * picks a layout for each position from the launcher's layout builder, refills the shared quote
 * and note view holders, and registers themed views with the launcher's registry.
 */
package launcher.pages;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import c6.ColorPageList;
import com.google.android.gms.common.internal.ThemeColorListener;
import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;
import com.lw.innovativelauncher3.customkeyboard.CustomKeyboard;
import com.lw.innovativelauncher3.utils.WrapContentGridLayoutManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import d6.IconPaddingView;
import f7.NotePage;
import j7.ColorPickerView;

import java.util.ArrayList;

import app.icons.base.GeometryUtil;
import p6.HeaderPageFactory;
import p6.PagerSource;
import p6.SizeCheckListener;
import p6.ThemeSettings;
import app.theme.IconConfig;
import s6.ColorPageAdapter;
import s6.ColorPageSource;
import s6.TabPagerSource;
import t5.IconPaddingListener;
import t5.NotesViews;
import app.widgets.TabBackgroundLayout;
import app.widgets.TileGridView;
import app.controls.PlayerLayoutBuilder;
import app.glyph.AddNoteView;
import app.glyph.BorderedTextView;
import app.glyph.PatternView;
import app.glyph.ShapeView;
import app.glyph.ShortcutLabelView;
import app.panel.PanelState;
import v5.Quote;
import v5.QuoteViews;
import w4.LayoutHolder;
import app.common.ClockUtils;
import common.FontHolder;
import x7.EmptyClickListener;
import x7.QuoteStore;
import androidx.activity.result.ViewHelper;

/**
 * Pager adapter that serves pages for several hosts; pageType, fixed by the constructor used,
 * selects which host list instantiateItem reads from and which count getCount reports.
 */
public final class HomePagerAdapter extends PagerAdapter {
    /**
     * Owner of the page list. Its runtime type depends on the constructor used (Launcher,
     * PagerSource, TabPagerSource or ColorPageSource), and every cast of it in this class relies
     * on the pairing with pageType that the constructors set up.
     */
    public final Object host;
    /**
     * Fixed per constructor: 0 for Launcher, 1 and 4 for PagerSource, 5 for ColorPageSource, 6 for
     * TabPagerSource. getCount and instantiateItem switch on it, so a value paired with the wrong
     * host would cast host to the wrong type.
     */
    public final int pageType;

    /**
     * Home pager: rebuilds launcher.homePages from scratch, one page per side, so the list index
     * always equals the pager position used by instantiateItem.
     */
    public HomePagerAdapter(Launcher launcher) {
        this.pageType = 0;
        this.host = launcher;
        // Cleared first so a second adapter built for the same launcher does not append after
        // stale pages; the index of each page in homePages must equal the pager position
        // instantiateItem is later asked for.
        launcher.homePages.clear();
        for (int i = 0; i < launcher.layoutBuilder.sideCount; i++) {
            launcher.homePages.add(createPage(i));
            // Overwritten on every pass, so it ends at sideCount - 1, for example 2 when there are
            // three sides. When sideCount is 0, no page is built and the field keeps whatever
            // value it had before.
            launcher.lastPageIndex = i;
        }
    }

    /**
     * Builds the page for one home position, trying the cases in a fixed order: the dock-themed
     * app list, the side-themed app list, the builder's own layout at initialMode, then the quote
     * page at position 0, the strokeWidth position, the notes page at dotCount, and otherwise a
     * blank white page. Because the theme checks come first, a position equal to both repeatMode
     * and initialMode gets the app-list page. Position 0 only becomes the quote page when no
     * earlier case matched it.
     */
    public RelativeLayout createPage(int position) {
        // The system layout inflater from the application context. Only the dock branch uses it,
        // and it inflates with no parent, so layout params are set by hand afterwards.
        LayoutInflater inflater = (LayoutInflater) ((Launcher) this.host).getApplicationContext().getSystemService("layout_inflater");

        if (((Launcher) this.host).layoutBuilder.themeType.equals("THEME_APP_LIST_TYPE_DOCK") && ((Launcher) this.host).layoutBuilder.repeatMode == position) {
            // Inflated without a parent; this root is what the method returns and what the pager
            // later attaches in instantiateItem.
            RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_default_dock, (ViewGroup) null);
            Launcher launcher = (Launcher) this.host;
            launcher.getClass();
            RelativeLayout dockSeat = (RelativeLayout) root.findViewById(R.id.dockSeat);
            // Full width and launcher.dockHeight tall. The sliding panel below gets the same panel
            // height, so the collapsed panel shows exactly this strip.
            dockSeat.setLayoutParams(new RelativeLayout.LayoutParams(-1, launcher.dockHeight));
            ImageView arrow = new ImageView(Launcher.instance);
            // The arrow is a square two margins wide, placed three margins below the top of the
            // seat. For example, a margin of 20 gives a 40 by 40 arrow sitting 60 pixels down,
            // centered horizontally.
            int arrowSize = Launcher.instance.margin * 2;
            RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(arrowSize, arrowSize);
            arrowParams.setMargins(0, Launcher.instance.margin * 3, 0, 0);
            arrowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            arrowParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            arrow.setLayoutParams(arrowParams);
            arrow.setImageResource(R.drawable.arrow_down);
            // Rotating the down-arrow drawable by 180 degrees makes it point up.
            arrow.setRotation(180.0f);
            dockSeat.addView(arrow);
            SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) root.findViewById(R.id.sliding_layout_base);
            // Stored on the launcher so other launcher code reaches the same panel; the calls that
            // follow read it back through that field.
            launcher.slidingPanel = slidingLayout;
            slidingLayout.setPanelHeight(launcher.dockHeight);
            launcher.slidingPanel.setShadowHeight(0);
            SlidingUpPanelLayout panelLayout = launcher.slidingPanel;
            if (panelLayout != null) {
                // Starts collapsed, so only the dockHeight strip is visible when the page first
                // appears.
                panelLayout.setPanelState(PanelState.COLLAPSED);
            }
            launcher.allAppsLayout = (RelativeLayout) root.findViewById(R.id.slidingLayoutAllApps);
            // The all-apps layout starts fully transparent (alpha 0) while the panel is collapsed.
            // The slide listener registered below is handed the launcher and the dock seat.
            launcher.allAppsLayout.setAlpha(0.0f);
            ViewGroup homeBase = (RelativeLayout) root.findViewById(R.id.fragmentHomeBase);
            SlidingUpPanelLayout listenerPanel = launcher.slidingPanel;
            SlidePanelListener slideListener = new SlidePanelListener(launcher, dockSeat);
            // The add happens while holding the listener list's monitor, so it cannot interleave
            // with any other code that synchronizes on the same list.
            synchronized (listenerPanel.panelSlideListeners) {
                listenerPanel.panelSlideListeners.add(slideListener);
            }
            // Here the app list is hosted in the all-apps layout inside the sliding panel. The
            // side branch below hosts it in a bare full-screen page instead.
            launcher.appListHolder = new LayoutHolder(launcher.allAppsLayout);
            // The builder lays out its content for the dock seat, but the returned view is added
            // to the home base rather than to the seat. It gets its own TouchListener targeting
            // the launcher with 0, while instantiateItem gives whole home pages one targeting this
            // adapter with 1.
            View dockWidget = launcher.layoutBuilder.build(dockSeat);
            homeBase.addView(dockWidget);
            dockWidget.setOnTouchListener(new TouchListener(launcher, Launcher.instance, 0));
            return root;
        } else if (((Launcher) this.host).layoutBuilder.themeType.equals("THEME_APP_LIST_TYPE_SIDE") && ((Launcher) this.host).layoutBuilder.repeatMode == position) {
            RelativeLayout contentView2 = new RelativeLayout(Launcher.instance);
            // -1 by -1 is MATCH_PARENT in both directions.
            ViewHelper.setRelativeSize(-1, -1, contentView2);
            ((Launcher) this.host).appListHolder = new LayoutHolder(contentView2);
            return contentView2;
        } else if (((Launcher) this.host).layoutBuilder.initialMode == position) {
            return ((Launcher) this.host).layoutBuilder.build(null);
        } else {
            // The remaining cases compare the position with the builder's strokeWidth and dotCount
            // fields, which serve here as page indices.
            PlayerLayoutBuilder builder = ((Launcher) this.host).layoutBuilder;
            builder.getClass();
            // Quote page. All sizes below come from the launcher's screen size and margin; the
            // worked numbers assume a 1080 by 1920 screen.
            if (position == 0) {
                Launcher launcher2 = Launcher.instance;
                int baseWidth = launcher2.screenWidth;
                int baseHeight = launcher2.screenHeight;
                int indalAppMargin = launcher2.margin;
                // Theme color as hex digits. It is appended to "#" or "#00" for Color.parseColor,
                // so it must be the six RGB digits without a leading "#", or parsing fails.
                String indalAppColorCode = launcher2.getThemeColor();
                // Index into QuoteStore.quotes for the quote to show. It is read again further
                // down for the text and the author, and it must lie within the list, or get throws
                // IndexOutOfBoundsException.
                int indalAppIndex = builder.prefs.getQuoteIndex();
                Context context = builder.appContext;
                RelativeLayout contentView3 = new RelativeLayout(context);
                contentView3.setLayoutParams(new RelativeLayout.LayoutParams(baseWidth, baseHeight));
                contentView3.setBackgroundColor(0);
                // Pattern width is nine tenths of the screen, built from two integer divisions:
                // 1080*4/5 + 1080/10 = 864 + 108 = 972.
                int patternWidth = ((baseWidth * 4) / 5) + (baseWidth / 10);
                // Pattern height is three fifths of the screen less one sixtieth: 1920*3/5 -
                // 1920/60 = 1152 - 32 = 1120.
                int patternHeight = ((baseHeight * 3) / 5) - (baseHeight / 60);
                PatternView patternView = new PatternView(patternWidth, patternHeight, context, indalAppColorCode);
                RelativeLayout.LayoutParams patternViewParams = new RelativeLayout.LayoutParams(patternWidth, patternHeight);
                patternView.setLayoutParams(patternViewParams);
                patternView.setVisibility(0);
                patternView.setBackgroundColor(0);
                patternViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                Launcher.instance.getClass();
                // Registered with the launcher's registry of themed views, as is every shape,
                // label and border view created on this page and on the notes page.
                Launcher.viewRegistry.addThemedView(patternView);
                contentView3.addView(patternView);
                QuoteViews quoteViewBean = (QuoteViews) builder.holder.quoteViews;
                RelativeLayout fullScreenQuoteLayout = quoteViewBean.getQuotesFullScreenBV();
                ViewHelper.setRelativeSize(baseWidth, -1, fullScreenQuoteLayout);
                // The shared full-screen quote layout outlives each page build. A view that
                // already has a parent cannot be added again (addView throws
                // IllegalStateException), so it is first detached from any earlier page.
                if (((QuoteViews) builder.holder.quoteViews).getQuotesFullScreenBV().getParent() != null) {
                    ((ViewGroup) ((QuoteViews) builder.holder.quoteViews).getQuotesFullScreenBV().getParent()).removeView(((QuoteViews) builder.holder.quoteViews).getQuotesFullScreenBV());
                }
                contentView3.addView(fullScreenQuoteLayout);
                QuoteViews quoteViewBean2 = (QuoteViews) builder.holder.quoteViews;
                RelativeLayout quoteHeadBV = quoteViewBean2.getQuoteHeadingBV();
                // The heading box is three quarters of the width by one twelfth of the height: 810
                // by 160.
                int headLayoutWidth = (baseWidth * 3) / 4;
                int headLayoutHeight = baseHeight / 12;
                RelativeLayout.LayoutParams headingLayoutParams = new RelativeLayout.LayoutParams(headLayoutWidth, headLayoutHeight);
                quoteHeadBV.setLayoutParams(headingLayoutParams);
                headingLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // Moved down by a fifth of two thirds of the width: (1080*2/3)/5 = 720/5 = 144
                // pixels.
                quoteHeadBV.setY(((baseWidth * 2) / 3) / 5);
                int quoteScreenLayoutWidth = Launcher.instance.screenWidth;
                RelativeLayout quoteScreenLayout = new RelativeLayout(context);
                // The heading's inner box is three quarters of the width by one fourteenth of the
                // height (810 by 137). Its label is half the width (540) by the same height,
                // centered in the box.
                int quoteSLWidth = (quoteScreenLayoutWidth * 3) / 4;
                int quoteSLHeight = Launcher.instance.screenHeight / 14;
                RelativeLayout.LayoutParams quoteSLParams = new RelativeLayout.LayoutParams(quoteSLWidth, quoteSLHeight);
                quoteScreenLayout.setLayoutParams(quoteSLParams);
                quoteScreenLayout.setBackgroundColor(0);
                quoteSLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                int width = quoteScreenLayoutWidth / 2;
                int height = Launcher.instance.screenHeight / 14;
                Typeface labelTypeface = Launcher.instance.getTypeface();
                // Label view created with the value 4 and the launcher typeface; the previous and
                // next button labels below use 3 and 2.
                ShortcutLabelView quoteScreenLabel = new ShortcutLabelView(width, height, 4, context, labelTypeface);
                RelativeLayout.LayoutParams quoteScreenLabelParams = new RelativeLayout.LayoutParams(width, Launcher.instance.screenHeight / 14);
                quoteScreenLabel.setLayoutParams(quoteScreenLabelParams);
                quoteScreenLabelParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                quoteScreenLabel.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(quoteScreenLabel);
                quoteScreenLayout.addView(quoteScreenLabel);
                quoteHeadBV.addView(quoteScreenLayout);
                ((QuoteViews) builder.holder.quoteViews).getAuthorImageBV().removeAllViews();
                // The author image holder was emptied on the line above, so rebuilding the page
                // does not stack a second image layout inside it.
                QuoteViews quoteViewBean3 = (QuoteViews) builder.holder.quoteViews;
                RelativeLayout quoteAuthorImage = quoteViewBean3.getAuthorImageBV();
                // A square a quarter of the pattern width on each side: 972/4 = 243.
                int authorImageWidth = patternWidth / 4;
                RelativeLayout.LayoutParams authorImageParams = new RelativeLayout.LayoutParams(authorImageWidth, authorImageWidth);
                quoteAuthorImage.setLayoutParams(authorImageParams);
                authorImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                quoteAuthorImage.setBackgroundColor(0);
                // Raised from the center by half the pattern height less a fifth of it: -(560 -
                // 224) = -336, which puts it near the top of the pattern.
                quoteAuthorImage.setY(-((patternHeight / 2) - (patternHeight / 5)));
                RelativeLayout authorImageLayout = new RelativeLayout(context);
                authorImageLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                quoteAuthorImage.addView(authorImageLayout);
                ImageView authorImage = new ImageView(context);
                RelativeLayout.LayoutParams authorImageViewParams = new RelativeLayout.LayoutParams(-1, -1);
                authorImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                authorImage.setLayoutParams(authorImageViewParams);
                int imageViewPadding = Launcher.instance.margin;
                authorImage.setPadding(imageViewPadding, imageViewPadding, imageViewPadding, imageViewPadding);
                authorImageLayout.addView(authorImage);
                // Looked up with the stored quote index; an out-of-range index throws here before
                // any image is chosen.
                String authorName = ((Quote) QuoteStore.quotes.get(indalAppIndex)).author;
                FontHolder fontHolder = ClockUtils.fontHolder;
                // The author name is compared case-insensitively against a fixed list of names,
                // each mapped to its own drawable. Any other name, including one that differs only
                // in spacing or punctuation, falls through to the generic contacts drawable.
                if ("A. P. J. Abdul Kalam".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_apj);
                } else if ("William Shakespeare".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_william_shakespeare);
                } else if ("Swami Vivekananda".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_swami_vivekanand);
                } else if ("Abraham Lincoln".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_abraham_lincoln);
                } else if ("Buddha".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_buddha);
                } else if ("Nelson Mandela".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_nelson_mandela);
                } else if ("Albert Einstein".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_albert_einstein);
                } else if ("Aristotle".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_aristotle);
                } else if ("Henry Ford".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_henry_ford);
                } else if ("Plato".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_plato);
                } else if ("Thomas Edison".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_thomas_edison);
                } else if ("Oscar Wilde".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_oscar_wilde);
                } else if ("Martin Luther King Jr".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_martin_luther);
                } else if ("Mahatma Gandhi".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_gandhi);
                } else if ("Mother Teresa".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_mother_teresa);
                } else if ("Walt Whitman".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_walt_whitman);
                } else if ("Stephen King".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_stephen_king);
                } else if ("Napoleon Hill".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_napoleon_hill);
                } else if ("Jim Rohn".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_jim_rohn);
                } else if ("Robert Frost".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_robert_frost);
                } else if ("Steve Jobs".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_steve_jobs);
                } else if ("Benjamin Franklin".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_benjamin_franklin);
                } else if ("Bruce Lee".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_bruce_lee);
                } else if ("Elon Musk".equalsIgnoreCase(authorName)) {
                    authorImage.setImageResource(R.drawable.quote_elon_musk);
                } else {
                    authorImage.setImageResource(R.drawable.contacts);
                }
                ((QuoteViews) builder.holder.quoteViews).getQuoteDataBV().removeAllViews();
                // Emptied on the line above, for the same reason as the author image, so only one
                // text layout ends up inside after a rebuild.
                QuoteViews quoteViewBean4 = (QuoteViews) builder.holder.quoteViews;
                RelativeLayout quoteDataLayout = quoteViewBean4.getQuoteDataBV();
                // Four fifths of the pattern width, 972*4/5 = 777 after truncation. The height is
                // wrap-content, so the quote text decides it.
                int quoteDataLayoutWidth = (patternWidth * 4) / 5;
                RelativeLayout.LayoutParams quoteDataParams = new RelativeLayout.LayoutParams(quoteDataLayoutWidth, -2);
                quoteDataLayout.setLayoutParams(quoteDataParams);
                // Moved down by a thirtieth of the pattern height: 1120/30 = 37.
                quoteDataLayout.setY(patternHeight / 30);
                // The "#00" prefix gives alpha zero, so the background is fully transparent
                // whatever the theme digits are.
                quoteDataLayout.setBackgroundColor(Color.parseColor("#00" + indalAppColorCode));
                quoteDataParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                RelativeLayout quoteTV_layout = new RelativeLayout(context);
                quoteTV_layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                quoteDataLayout.addView(quoteTV_layout);
                TextView quoteTextView = new TextView(context);
                RelativeLayout.LayoutParams quoteTextViewParams = new RelativeLayout.LayoutParams(-1, -2);
                quoteTextViewParams.setMargins(0, 0, 0, indalAppMargin);
                quoteTextViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                quoteTextView.setLayoutParams(quoteTextViewParams);
                quoteTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                // At most five lines of quote text are shown.
                quoteTextView.setMaxLines(5);
                quoteTextView.setBackgroundColor(0);
                quoteTextView.setTextColor(-1);
                quoteTextView.setTypeface(Launcher.instance.getTypeface());
                // Adds 10dp of extra spacing with a 0.6 line multiplier; unit 1 in applyDimension
                // is COMPLEX_UNIT_DIP, so the spacing scales with screen density.
                quoteTextView.setLineSpacing(TypedValue.applyDimension(1, 10.0f, context.getResources().getDisplayMetrics()), 0.6f);
                int authorNameIndex = builder.prefs.getQuoteIndex();
                quoteTextView.setText(((Quote) QuoteStore.quotes.get(authorNameIndex)).text);
                quoteTV_layout.addView(quoteTextView);
                ((QuoteViews) builder.holder.quoteViews).getAuthorNameBV().removeAllViews();
                // Cleared on the line above, so the author-name holder keeps a single text row
                // after a rebuild.
                QuoteViews quoteViewBean5 = (QuoteViews) builder.holder.quoteViews;
                RelativeLayout quoteAuthorNAmeLayout = quoteViewBean5.getAuthorNameBV();
                RelativeLayout.LayoutParams anLayoutParams = new RelativeLayout.LayoutParams(patternWidth, -2);
                quoteAuthorNAmeLayout.setLayoutParams(anLayoutParams);
                anLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                // Placed below center by half the pattern height less an eighth of it: 560 - 140 =
                // 420.
                quoteAuthorNAmeLayout.setY((patternHeight / 2) - (patternHeight / 8));
                RelativeLayout authorNameLayout = new RelativeLayout(context);
                authorNameLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                quoteAuthorNAmeLayout.addView(authorNameLayout);
                TextView authorNameTextView = new TextView(context);
                RelativeLayout.LayoutParams authorNameTextViewParams = new RelativeLayout.LayoutParams(-1, -2);
                authorNameTextViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                authorNameTextView.setGravity(Gravity.END);
                // Asymmetric padding: three margins on the left and five and a half on the right
                // (a margin of 20 gives 60 and 110). End gravity pushes the name to the right.
                authorNameTextView.setPadding(indalAppMargin * 3, 0, (indalAppMargin * 11) / 2, 0);
                authorNameTextView.setLayoutParams(authorNameTextViewParams);
                int authorIndex = builder.prefs.getQuoteIndex();
                authorNameTextView.setText(((Quote) QuoteStore.quotes.get(authorIndex)).author);
                ClockUtils.applyTextStyle(authorNameTextView, 10, Launcher.instance.getTextSizeType(), "ffffff", Launcher.instance.getTypeface(), 0);
                authorNameLayout.addView(authorNameTextView);
                Context appContext = builder.appContext;
                // The share and copy buttons are squares a ninth of the width, 1080/9 = 120.
                // appShapeHeight, a ninth of the height (213), only feeds the vertical offset.
                int appShapeHeight = Launcher.instance.screenHeight / 9;
                int appShapeWidth = baseWidth / 9;
                QuoteViews quoteViewBean6 = (QuoteViews) builder.holder.quoteViews;
                RelativeLayout quoteShareBV = quoteViewBean6.getShareButtonBV();
                RelativeLayout.LayoutParams quoteShareBVParams = new RelativeLayout.LayoutParams(appShapeWidth, appShapeWidth);
                quoteShareBV.setLayoutParams(quoteShareBVParams);
                quoteShareBVParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Share sits at the bottom left, shifted right by a twelfth of the width less one
                // margin: 90 - margin.
                quoteShareBV.setX((baseWidth / 12) - Launcher.instance.margin);
                int halfShapeWidth = appShapeWidth / 2;
                // Vertical offset is -213/2 + 60 = -106 + 60 = -46, because Java's integer
                // division truncates toward zero.
                quoteShareBV.setY((-appShapeHeight / 2) + halfShapeWidth);
                ShapeView squareShape1 = new ShapeView(appShapeWidth, appShapeWidth, 2, appContext, indalAppColorCode);
                RelativeLayout.LayoutParams squareShapeParams1 = new RelativeLayout.LayoutParams(appShapeWidth, appShapeWidth);
                squareShapeParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
                squareShape1.setLayoutParams(squareShapeParams1);
                squareShape1.setBackgroundColor(0);
                quoteShareBV.addView(squareShape1);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(squareShape1);
                // The share icon is padded by one and a half margins; the copy icon below uses one
                // margin.
                int imageViewHeight1 = (Launcher.instance.margin * 3) / 2;
                ImageView imageView1 = new ImageView(appContext);
                RelativeLayout.LayoutParams imageViewParams1 = new RelativeLayout.LayoutParams(appShapeWidth, appShapeWidth);
                imageViewParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageView1.setLayoutParams(imageViewParams1);
                imageView1.setImageResource(R.drawable.set_share);
                imageView1.setPadding(imageViewHeight1, imageViewHeight1, imageViewHeight1, imageViewHeight1);
                squareShape1.addView(imageView1);
                Context appContext2 = builder.appContext;
                int appShapeHeight2 = Launcher.instance.screenHeight / 9;
                QuoteViews quoteViewBean7 = (QuoteViews) builder.holder.quoteViews;
                RelativeLayout quoteCopyBV = quoteViewBean7.getCopyButtonBV();
                RelativeLayout.LayoutParams quoteCopyBVParams = new RelativeLayout.LayoutParams(appShapeWidth, appShapeWidth);
                quoteCopyBVParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                quoteCopyBVParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Copy sits at the bottom right and mirrors the share button's horizontal shift:
                // -90 + margin.
                quoteCopyBV.setX((-baseWidth / 12) + Launcher.instance.margin);
                quoteCopyBV.setLayoutParams(quoteCopyBVParams);
                quoteCopyBV.setBackgroundColor(0);
                quoteCopyBV.setY((-appShapeHeight2 / 2) + halfShapeWidth);
                ShapeView squareShape = new ShapeView(appShapeWidth, appShapeWidth, 2, appContext2, indalAppColorCode);
                RelativeLayout.LayoutParams squareShapeParams = new RelativeLayout.LayoutParams(appShapeWidth, appShapeWidth);
                squareShapeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                squareShape.setLayoutParams(squareShapeParams);
                squareShape.setBackgroundColor(0);
                quoteCopyBV.addView(squareShape);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(squareShape);
                int imageViewHeight = Launcher.instance.margin;
                ImageView imageView = new ImageView(appContext2);
                RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(appShapeWidth, appShapeWidth);
                imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageView.setLayoutParams(imageViewParams);
                imageView.setImageResource(R.drawable.copy);
                imageView.setPadding(imageViewHeight, imageViewHeight, imageViewHeight, imageViewHeight);
                squareShape.addView(imageView);
                int quoteButtonsBase = Launcher.instance.screenWidth;
                // The previous and next buttons are a quarter of the width by an eighth of it: 270
                // by 135.
                int layoutButtonHeight = quoteButtonsBase / 8;
                int layoutButtonWidth = quoteButtonsBase / 4;
                QuoteViews quoteViewBean8 = (QuoteViews) builder.holder.quoteViews;
                RelativeLayout quoteChnageLayout = quoteViewBean8.getPreviousButtonBV();
                RelativeLayout.LayoutParams quoteBVParams = new RelativeLayout.LayoutParams(layoutButtonWidth, layoutButtonHeight);
                quoteChnageLayout.setLayoutParams(quoteBVParams);
                // The integer division happens before the conversion to float: -1080/7 = -154, not
                // -154.29.
                float quoteButtonY = -quoteButtonsBase / 7;
                quoteChnageLayout.setY(quoteButtonY);
                // Previous is shifted left of center by a fifth of the width (216); next mirrors
                // it to the right by the same amount.
                quoteChnageLayout.setX(-quoteButtonsBase / 5);
                quoteChnageLayout.setBackgroundColor(Color.parseColor("#00" + indalAppColorCode));
                quoteBVParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                quoteBVParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Each button's background is a PatternView sized to the button, and it holds the
                // button's centered label.
                PatternView triangle1 = new PatternView(layoutButtonWidth, layoutButtonHeight, context, indalAppColorCode);
                triangle1.setLayoutParams(new RelativeLayout.LayoutParams(layoutButtonWidth, layoutButtonHeight));
                triangle1.setBackgroundColor(0);
                quoteChnageLayout.addView(triangle1);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(triangle1);
                Context appContext4 = builder.appContext;
                Typeface previousTypeface = Launcher.instance.getTypeface();
                ShortcutLabelView triangle1Label = new ShortcutLabelView(layoutButtonWidth, layoutButtonHeight, 3, appContext4, previousTypeface);
                RelativeLayout.LayoutParams previewtextlayout = new RelativeLayout.LayoutParams(layoutButtonWidth, layoutButtonHeight);
                triangle1Label.setLayoutParams(previewtextlayout);
                previewtextlayout.addRule(RelativeLayout.CENTER_IN_PARENT);
                triangle1Label.setGravity(Gravity.CENTER);
                triangle1Label.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(triangle1Label);
                triangle1.addView(triangle1Label);
                RelativeLayout quoteNextButtonBV = ((QuoteViews) builder.holder.quoteViews).getNextButtonBV();
                // the next button shares the previous button's layout params
                quoteNextButtonBV.setLayoutParams(quoteBVParams);
                // Both buttons therefore keep the bottom-center placement and are told apart only
                // by their opposite X offsets.
                quoteBVParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                quoteBVParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                quoteNextButtonBV.setX(quoteButtonsBase / 5);
                quoteNextButtonBV.setY(quoteButtonY);
                quoteNextButtonBV.setBackgroundColor(Color.parseColor("#00" + indalAppColorCode));
                PatternView triangle2 = new PatternView(layoutButtonWidth, layoutButtonHeight, context, indalAppColorCode);
                triangle2.setLayoutParams(new RelativeLayout.LayoutParams(layoutButtonWidth, layoutButtonHeight));
                triangle2.setBackgroundColor(0);
                quoteNextButtonBV.addView(triangle2);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(triangle2);
                Context appContext5 = builder.appContext;
                Typeface nextTypeface = Launcher.instance.getTypeface();
                ShortcutLabelView triangle2Label = new ShortcutLabelView(layoutButtonWidth, layoutButtonHeight, 2, appContext5, nextTypeface);
                RelativeLayout.LayoutParams nextTextLayout = new RelativeLayout.LayoutParams(layoutButtonWidth, layoutButtonHeight);
                triangle2Label.setLayoutParams(nextTextLayout);
                nextTextLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
                triangle2Label.setGravity(Gravity.CENTER);
                triangle2Label.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(triangle2Label);
                triangle2.addView(triangle2Label);
                // Returns the quote page root, which is full-screen with a transparent background.
                return contentView3;
            } else if (builder.strokeWidth == position) {
                builder.getClass();
                return null;
            } else if (builder.dotCount == position) {
                builder.getClass();
                int notePageWidth = Launcher.instance.screenWidth;
                int notePageHeight = Launcher.instance.screenHeight;
                String indalAppColorCode2 = Launcher.instance.getThemeColor();
                Context appContext6 = builder.appContext;
                RelativeLayout contentView4 = new RelativeLayout(appContext6);
                contentView4.setLayoutParams(new RelativeLayout.LayoutParams(notePageWidth, notePageHeight));
                // The "#00" alpha prefix makes this background transparent; the full-screen
                // PatternView added next is what gets drawn.
                contentView4.setBackgroundColor(Color.parseColor("#00" + indalAppColorCode2));
                PatternView backTemplate = new PatternView(appContext6, indalAppColorCode2);
                backTemplate.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                backTemplate.setBackgroundColor(0);
                contentView4.addView(backTemplate);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(backTemplate);
                NotesViews notesViewBean = (NotesViews) builder.holder.notesViews;
                RelativeLayout fullScreenNoteLayout = notesViewBean.getNotesFullScreenBV();
                ViewHelper.setRelativeSize(notePageWidth, notePageHeight, fullScreenNoteLayout);
                // Same detach-before-add step as for the quote layout, because the full-screen
                // notes layout is shared across rebuilds.
                if (((NotesViews) builder.holder.notesViews).getNotesFullScreenBV().getParent() != null) {
                    ((ViewGroup) ((NotesViews) builder.holder.notesViews).getNotesFullScreenBV().getParent()).removeView(((NotesViews) builder.holder.notesViews).getNotesFullScreenBV());
                }
                contentView4.addView(fullScreenNoteLayout);
                RelativeLayout addNoteStartButtonBV = ((NotesViews) builder.holder.notesViews).getAddNoteStartButtonBV();
                // The add-note start button is a centered square 40% of the width (432). Inside
                // it, the plus shape is 12% (129 after truncation) and its image 10% (108).
                int addNoteShapeSize = (notePageWidth * 40) / 100;
                RelativeLayout.LayoutParams addNoteShapeParams = new RelativeLayout.LayoutParams(addNoteShapeSize, addNoteShapeSize);
                addNoteShapeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                addNoteStartButtonBV.setLayoutParams(addNoteShapeParams);
                LinearLayout addLayout = new LinearLayout(appContext6);
                addLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                addLayout.setGravity(Gravity.CENTER);
                int addLayoutPadding = Launcher.instance.margin;
                addLayout.setPadding(addLayoutPadding, addLayoutPadding, addLayoutPadding, addLayoutPadding);
                // Orientation 1 is vertical, so the label is stacked above the plus shape.
                addLayout.setOrientation(1);
                addNoteStartButtonBV.addView(addLayout);
                TextView addLabel = new TextView(appContext6);
                RelativeLayout.LayoutParams addLabelParams = new RelativeLayout.LayoutParams(-1, -2);
                addLabelParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                addLabel.setGravity(Gravity.CENTER);
                addLabel.setLayoutParams(addLabelParams);
                addLabel.setPadding(5, Launcher.instance.margin, 5, 5);
                addLabel.setText(appContext6.getResources().getString(R.string.addnote));
                ClockUtils.applyTextStyle(addLabel, 20, Launcher.instance.getTextSizeType(), Launcher.instance.textColor, Launcher.instance.getTypeface(), 1);
                addLayout.addView(addLabel);
                int addShapeSize = (notePageWidth * 12) / 100;
                String color = Launcher.instance.getThemeColor();
                ShapeView squareShape2 = new ShapeView(addShapeSize, addShapeSize, 2, appContext6, color);
                RelativeLayout.LayoutParams squareShapeParams2 = new RelativeLayout.LayoutParams(addShapeSize, addShapeSize);
                squareShape2.setLayoutParams(squareShapeParams2);
                squareShapeParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
                addLayout.addView(squareShape2);
                squareShape2.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(squareShape2);
                ImageView tick = new ImageView(appContext6);
                int tickViewSize = (notePageWidth * 10) / 100;
                RelativeLayout.LayoutParams tickViewParams = new RelativeLayout.LayoutParams(tickViewSize, tickViewSize);
                tickViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                tick.setLayoutParams(tickViewParams);
                tick.setImageResource(R.drawable.add);
                int tickViewPadding = Launcher.instance.margin;
                tick.setPadding(tickViewPadding, tickViewPadding, tickViewPadding, tickViewPadding);
                squareShape2.addView(tick);
                // A tenth of the height (192) is the unit for the note editor: the note bar
                // height, the save button square, the title row height, and the title and
                // description offsets.
                int addNoteDialogTemplate = Launcher.instance.screenHeight / 10;
                RelativeLayout dialogLayout = ((NotesViews) builder.holder.notesViews).getAddNotesDialogBV();
                dialogLayout.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, Launcher.instance.screenHeight));
                // Opaque black (Color.BLACK) behind the editor. The bordered view is inserted at
                // index 0, so the children added later draw over it.
                dialogLayout.setBackgroundColor(-16777216);
                String strokeColor = Launcher.instance.getThemeColor();
                BorderedTextView dialogStrokeView = new BorderedTextView(appContext6, strokeColor, "000000");
                dialogStrokeView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                dialogLayout.addView(dialogStrokeView, 0);
                dialogStrokeView.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(dialogStrokeView);
                // Holds the note bar's width, not a height: screen width less one unit, 1080 - 192
                // = 888. This matches the layout width given to the view below.
                int notePadHeight = Launcher.instance.screenWidth - addNoteDialogTemplate;
                Launcher.instance.getThemeColor();
                Typeface typeface = Launcher.instance.getTypeface();
                AddNoteView addNoteTextView = new AddNoteView(appContext6);
                addNoteTextView.note = "";
                addNoteTextView.attached = false;
                addNoteTextView.typeface = typeface;
                // The drawing fields are filled only when the width or the height is nonzero. If
                // both are zero, the view keeps an empty note string and gets no path or paint.
                if (!(notePadHeight == 0 && addNoteDialogTemplate == 0)) {
                    addNoteTextView.context = appContext6;
                    addNoteTextView.width = notePadHeight;
                    addNoteTextView.height = addNoteDialogTemplate;
                    addNoteTextView.notePath = new Path();
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                    addNoteTextView.textPaint = new TextPaint(1);
                    addNoteTextView.note = appContext6.getResources().getString(R.string.addnote);
                }
                addNoteTextView.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth - addNoteDialogTemplate, addNoteDialogTemplate));
                addNoteTextView.setGravity(Gravity.CENTER_VERTICAL);
                int noteTextViewPadding = Launcher.instance.margin;
                addNoteTextView.setBackgroundColor(0);
                addNoteTextView.setPadding(noteTextViewPadding, noteTextViewPadding, noteTextViewPadding, noteTextViewPadding);
                dialogLayout.addView(addNoteTextView);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(addNoteTextView);
                RelativeLayout saveMark = ((NotesViews) builder.holder.notesViews).getSaveNoteButtonBV();
                RelativeLayout.LayoutParams saveLabel = new RelativeLayout.LayoutParams(addNoteDialogTemplate, addNoteDialogTemplate);
                saveMark.setLayoutParams(saveLabel);
                // The save square, one unit on a side (192), sits at the right end of the top row,
                // beside the 888-wide note bar, so the two together span the screen width.
                saveLabel.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ImageView imageView2 = new ImageView(appContext6);
                RelativeLayout.LayoutParams imageView2Params = new RelativeLayout.LayoutParams(-1, -1);
                imageView2Params.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageView2.setLayoutParams(imageView2Params);
                imageView2.setImageResource(R.drawable.right_check);
                int imageView2Padding = Launcher.instance.margin;
                imageView2.setPadding(imageView2Padding, imageView2Padding, imageView2Padding, imageView2Padding);
                saveMark.addView(imageView2);
                ((NotesViews) builder.holder.notesViews).getTitleEditTextBV().removeAllViews();
                // Emptied on the line above, so rebuilding leaves one bordered title field instead
                // of stacking them.
                NotesViews notesViewBean2 = (NotesViews) builder.holder.notesViews;
                RelativeLayout noteTitleLayout = notesViewBean2.getTitleEditTextBV();
                RelativeLayout.LayoutParams titleTemplateLabel = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, addNoteDialogTemplate);
                noteTitleLayout.setLayoutParams(titleTemplateLabel);
                // The title row sits one unit down (192), under the top bar; the description
                // starts two units down (384).
                noteTitleLayout.setY(addNoteDialogTemplate);
                String noteTemplateColor = Launcher.instance.getThemeColor();
                BorderedTextView titleStrokeView = new BorderedTextView(appContext6, noteTemplateColor, "00000000");
                titleStrokeView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                noteTitleLayout.addView(titleStrokeView, 0);
                titleStrokeView.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(titleStrokeView);
                EditText titleEditText = new EditText(appContext6);
                titleEditText.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                titleEditText.setHint(appContext6.getResources().getString(R.string.title));
                // -3355444 is Color.LTGRAY, the hint color for both text fields.
                titleEditText.setHintTextColor(-3355444);
                titleEditText.setY(Launcher.instance.margin / 4.0f);
                titleEditText.setTypeface(Launcher.instance.getTypeface());
                titleEditText.setBackgroundColor(0);
                titleEditText.setGravity(Gravity.CENTER_VERTICAL);
                int titleEditTextPadding = Launcher.instance.margin * 2;
                titleEditText.setPadding(titleEditTextPadding, titleEditTextPadding, titleEditTextPadding, titleEditTextPadding);
                titleEditText.setTextColor(-1);
                titleStrokeView.addView(titleEditText, 0);
                // When the custom keyboard is enabled, the field is registered with a
                // CustomKeyboard bound to the host activity and the qwerty XML layout. Otherwise
                // input type 1 (TYPE_CLASS_TEXT) leaves it to the system keyboard.
                if (ClockUtils.isCustomKeyboardEnabled()) {
                    new CustomKeyboard((Activity) builder.hostActivity, appContext6, R.xml.qwerty_layout).registerEditText(titleEditText);
                } else {
                    titleEditText.setInputType(1);
                }
                RelativeLayout noteDescLayout = ((NotesViews) builder.holder.notesViews).getDescriptionEditTextBV();
                RelativeLayout.LayoutParams descTemplateLabel = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, -1);
                noteDescLayout.setLayoutParams(descTemplateLabel);
                noteDescLayout.setY(addNoteDialogTemplate + addNoteDialogTemplate);
                noteDescLayout.setMinimumHeight(addNoteDialogTemplate + addNoteDialogTemplate);
                int maxHeightDesc = Launcher.instance.screenHeight;
                // The description's maximum height comes from GeometryUtil.scaledOffset, given the
                // width with 55/100 and 71% of the height, less the bottom inset. Both the stroke
                // layout and the edit text use this value.
                int descEditTextMaxHeight = GeometryUtil.scaledOffset(Launcher.instance.screenWidth, 55, 100, (maxHeightDesc * 71) / 100) - ClockUtils.getBottomInset();
                RelativeLayout descStrokeLayout = new RelativeLayout(appContext6);
                ViewHelper.setRelativeSize(-1, descEditTextMaxHeight, descStrokeLayout);
                noteDescLayout.addView(descStrokeLayout, 0);
                descStrokeLayout.setBackgroundColor(0);
                EditText descEditText = new EditText(appContext6);
                descEditText.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                descEditText.setHint(appContext6.getResources().getString(R.string.description));
                descEditText.setTypeface(Launcher.instance.getTypeface());
                descEditText.setHintTextColor(-3355444);
                descEditText.setBackgroundColor(0);
                descEditText.setGravity(Gravity.START);
                int descEditTextPadding = Launcher.instance.margin * 2;
                descEditText.setPadding(descEditTextPadding, descEditTextPadding, descEditTextPadding, descEditTextPadding);
                descEditText.setTextColor(-1);
                // At least two units tall (384), and capped at the computed maximum.
                descEditText.setMinimumHeight(addNoteDialogTemplate + addNoteDialogTemplate);
                descEditText.setMaxHeight(descEditTextMaxHeight);
                descStrokeLayout.addView(descEditText, 0);
                descEditText.setBackgroundColor(0);
                // Same keyboard choice as for the title field, made independently with its own
                // CustomKeyboard instance.
                if (ClockUtils.isCustomKeyboardEnabled()) {
                    new CustomKeyboard((Activity) builder.hostActivity, appContext6, R.xml.qwerty_layout).registerEditText(descEditText);
                } else {
                    descEditText.setInputType(1);
                }
                int layoutShapeHeight = Launcher.instance.screenHeight / 10;
                NotesViews notesViewBean3 = (NotesViews) builder.holder.notesViews;
                View readNoteButton = notesViewBean3.getShowNotesBV();
                Launcher launcher3 = Launcher.instance;
                // The notes list spans the width less six margins and is moved right by three,
                // which centers it. A margin of 20 gives a list 960 wide at X 60.
                int widthReadNotesView = launcher3.screenWidth - (launcher3.margin * 6);
                int heightReadNotesView = launcher3.screenHeight;
                readNoteButton.setLayoutParams(new RelativeLayout.LayoutParams(widthReadNotesView, heightReadNotesView));
                readNoteButton.setX(Launcher.instance.margin * 3);
                NotesViews notesViewBean4 = (NotesViews) builder.holder.notesViews;
                RelativeLayout layoutAddShape = notesViewBean4.getAddNoteHeadingButtonBV();
                RelativeLayout.LayoutParams layoutAddShapeParams = new RelativeLayout.LayoutParams(layoutShapeHeight, layoutShapeHeight);
                layoutAddShape.setLayoutParams(layoutAddShapeParams);
                layoutAddShapeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // The heading's add button is a square a tenth of the height (192) at the right.
                // The plus shape inside is half that (96), moved two margins in from the right
                // edge and centered vertically.
                int squareShapeSize = layoutShapeHeight / 2;
                String shapeColor = Launcher.instance.getThemeColor();
                ShapeView squareShape3 = new ShapeView(squareShapeSize, squareShapeSize, 2, builder.appContext, shapeColor);
                RelativeLayout.LayoutParams layoutAddShapeParams2 = new RelativeLayout.LayoutParams(squareShapeSize, squareShapeSize);
                squareShape3.setLayoutParams(layoutAddShapeParams2);
                squareShape3.setX((-Launcher.instance.margin) * 2);
                layoutAddShapeParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutAddShapeParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutAddShape.addView(squareShape3);
                squareShape3.setBackgroundColor(0);
                Launcher.instance.getClass();
                Launcher.viewRegistry.addThemedView(squareShape3);
                ImageView plusSign = new ImageView(appContext6);
                RelativeLayout.LayoutParams addNoteImageParams = new RelativeLayout.LayoutParams(-1, -1);
                addNoteImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                plusSign.setLayoutParams(addNoteImageParams);
                plusSign.setImageResource(R.drawable.add);
                int plusSignImageViewPadding = Launcher.instance.margin;
                plusSign.setPadding(plusSignImageViewPadding, plusSignImageViewPadding, plusSignImageViewPadding, plusSignImageViewPadding);
                squareShape3.addView(plusSign, 0);
                ArrayList arrayList = QuoteStore.notes;
                // With no notes, the start button is shown; with any notes, the notes list is
                // shown; a null list leaves both visibilities as they were.
                if (arrayList != null) {
                    if (arrayList.size() == 0) {
                        ((NotesViews) builder.holder.notesViews).getAddNoteStartButtonBV().setVisibility(0);
                    } else {
                        ((NotesViews) builder.holder.notesViews).getShowNotesBV().setVisibility(0);
                    }
                }
                return contentView4;
            } else {
                // Any other position gets a plain page whose background is -1, Color.WHITE.
                Launcher launcher4 = Launcher.instance;
                RelativeLayout contentView5 = new RelativeLayout(launcher4);
                contentView5.setBackgroundColor(-1);
                return contentView5;
            }
        }
    }

    @Override
    public final int getCount() {
        // The home type reports the builder's sideCount, the same count the constructor used to
        // fill homePages. Every other constructor fills exactly two pages, which matches the 2
        // returned here.
        switch (this.pageType) {
            case 0:
                return ((Launcher) this.host).layoutBuilder.sideCount;
            default:
                return 2;
        }
    }

    /**
     * Adds the prebuilt page at position to the pager and returns it as the key that
     * isViewFromObject compares against.
     */
    @Override
    public final Object instantiateItem(ViewGroup collection, int position) {
        View view;
        switch (this.pageType) {
            case 0:
                // Home pages come from homePages by position, so the pager must never ask for a
                // position at or beyond sideCount.
                RelativeLayout page = (RelativeLayout) ((Launcher) this.host).homePages.get(position);
                collection.addView(page);
                // A new TouchListener, holding this adapter and 1, is set each time the page is
                // attached and replaces the one set before.
                page.setOnTouchListener(new TouchListener(this, Launcher.instance, 1));
                return page;
            case 1:
                // Non-home types read the list their constructor filled. addView requires the view
                // to have no parent, which destroyItem's removal provides whenever a page is
                // attached again.
                view = (RelativeLayout) ((PagerSource) this.host).pages.get(position);
                collection.addView(view);
                return view;
            case 2:
                int selectedTab = ColorPageSource.selectedTab;
                // This case reads the static ColorPageList.pages rather than a list on host. The
                // ColorPageSource constructor refills that static list, so the most recently built
                // adapter of that kind decides its contents.
                view = (View) ColorPageList.pages.get(position);
                collection.addView(view);
                return view;
            case 3:
                RelativeLayout view2 = (RelativeLayout) ((TabPagerSource) this.host).pages.get(position);
                collection.addView(view2);
                return view2;
            case 4:
                RelativeLayout view3 = (RelativeLayout) ((PagerSource) this.host).pages.get(position);
                collection.addView(view3);
                return view3;
            case 5:
                int selectedTab2 = ColorPageSource.selectedTab;
                view = (View) ColorPageList.pages.get(position);
                collection.addView(view);
                return view;
            default:
                view = (RelativeLayout) ((TabPagerSource) this.host).pages.get(position);
                collection.addView(view);
                return view;
        }
    }

    @Override
    public final void destroyItem(ViewGroup collection, int position, Object view) {
        switch (this.pageType) {
            case 0:
                // Only detaches the view. The page stays in its source list, so instantiateItem
                // can attach the same object again later.
                collection.removeView((View) view);
                return;
            case 1:
                collection.removeView((View) view);
                return;
            case 2:
                collection.removeView((View) view);
                return;
            case 3:
                collection.removeView((View) view);
                return;
            case 4:
                collection.removeView((View) view);
                return;
            case 5:
                collection.removeView((View) view);
                return;
            default:
                collection.removeView((View) view);
                return;
        }
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        switch (this.pageType) {
            case 0:
                // Identity comparison works because instantiateItem returns the page view itself
                // as the key.
                return arg0 == arg1;
            case 1:
                return arg0 == arg1;
            case 2:
                return arg0 == arg1;
            case 3:
                return arg0 == arg1;
            case 4:
                return arg0 == arg1;
            case 5:
                return arg0 == arg1;
            default:
                return arg0 == arg1;
        }
    }

    /**
     * Settings host: page 0 is a header page, page 1 the text-size chooser, giving the two pages
     * getCount reports.
     */
    public HomePagerAdapter(PagerSource fragPagerAdapter) {
        this.pageType = 1;
        this.host = fragPagerAdapter;
        // Cleared before anything is added, so the list ends up holding exactly the two pages
        // getCount reports.
        fragPagerAdapter.pages.clear();
        ArrayList arrayList = fragPagerAdapter.pages;
        arrayList.add((RelativeLayout) new HeaderPageFactory(0).build());
        // The settings object is loaded before any of its fields (colors, typeface, sizes,
        // padding, textSizeType) are read below.
        ThemeSettings settings = new ThemeSettings(3);
        settings.loadSettings();
        RelativeLayout root = new RelativeLayout(settings.launcher);
        root.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        LinearLayout container = new LinearLayout(settings.launcher);
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        container.setOrientation(1);
        // "#" is put in front, so backgroundColor, like the other settings colors, holds bare hex
        // digits.
        container.setBackgroundColor(Color.parseColor("#" + settings.backgroundColor));
        // Setting a click listener, even an empty one, makes the container clickable, so taps on
        // its empty areas are consumed instead of reaching views behind the page.
        container.setOnClickListener(new EmptyClickListener());
        root.addView(container);
        Launcher launcher = settings.launcher;
        RelativeLayout header = new RelativeLayout(launcher);
        // The header is 15% of settings.height, for example 288 for a height of 1920. The divider
        // added below is aligned to its bottom.
        header.setLayoutParams(new RelativeLayout.LayoutParams(-1, settings.height * 15 / 100));
        header.setBackgroundColor(0);
        LinearLayout headerContent = new LinearLayout(launcher);
        headerContent.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        header.addView(headerContent);
        int headerPadding = settings.padding;
        header.setPadding(headerPadding, headerPadding, headerPadding, headerPadding);
        headerContent.setOrientation(1);
        settings.sampleText = new TextView(launcher);
        settings.sampleText.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        headerContent.addView(settings.sampleText);
        TextView sampleText = settings.sampleText;
        int unit = settings.padding;
        int doubleUnit = unit * 2;
        // The sample text is padded by two units on the sides and bottom and three on top; a
        // padding of 20 gives 40, 60, 40 and 40.
        sampleText.setPadding(doubleUnit, unit * 3, doubleUnit, doubleUnit);
        ViewHelper.setText(launcher, R.string.sample_text, settings.sampleText);
        settings.sampleText.setLineSpacing(TypedValue.applyDimension(1, 10.0f, launcher.getResources().getDisplayMetrics()), 0.8f);
        settings.sampleText.setGravity(Gravity.CENTER);
        ClockUtils.applyTextStyle(settings.sampleText, 22, settings.textSizeType, settings.textColor, settings.typeface, 0);
        // Unlimited lines, so the whole sample stays visible at whichever size is chosen.
        settings.sampleText.setMaxLines(Integer.MAX_VALUE);
        View divider = new RelativeLayout(launcher);
        // The divider is settings.width wide and a sixth of the padding thick, with a top margin
        // of three padding units.
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(settings.width, settings.padding / 6);
        divider.setLayoutParams(dividerParams);
        dividerParams.setMargins(0, settings.padding * 3, 0, 0);
        divider.setBackgroundColor(Color.parseColor("#" + settings.lineColor));
        header.addView(divider);
        dividerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The header at index 0 and the options layout at index 1 fix the vertical order inside
        // the container.
        container.addView(header, 0);
        RelativeLayout optionsLayout = new RelativeLayout(settings.launcher);
        RelativeLayout.LayoutParams optionsParams = new RelativeLayout.LayoutParams(settings.width, -1);
        optionsLayout.setBackgroundColor(0);
        optionsLayout.setLayoutParams(optionsParams);
        ScrollView scrollView = new ScrollView(settings.launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(settings.width, -1));
        optionsLayout.addView(scrollView);
        RelativeLayout scrollContent = new RelativeLayout(settings.launcher);
        scrollContent.setLayoutParams(new RelativeLayout.LayoutParams(settings.width, -1));
        scrollContent.setBackgroundColor(0);
        scrollView.addView(scrollContent);
        RadioGroup sizeGroup = new RadioGroup(settings.launcher);
        sizeGroup.setLayoutParams(new RadioGroup.LayoutParams(-2, -2));
        // The radio group is indented by three padding units.
        sizeGroup.setX(settings.padding * 3);
        scrollContent.addView(sizeGroup);
        AppCompatRadioButton smallButton = new AppCompatRadioButton(settings.launcher);
        smallButton.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
        smallButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + settings.textColor)));
        smallButton.setChecked(false);
        smallButton.setText(settings.launcher.getResources().getString(R.string.small));
        smallButton.setPadding(settings.padding, 0, 0, 0);
        // The three buttons pass 12, 14 and 16 to applyTextStyle, each with size type 0, so their
        // label sizes differ regardless of the current setting.
        ClockUtils.applyTextStyle(smallButton, 12, 0, settings.textColor, settings.typeface, 0);
        sizeGroup.addView(smallButton);
        AppCompatRadioButton mediumButton = new AppCompatRadioButton(settings.launcher);
        ViewGroup.MarginLayoutParams mediumParams = new RadioGroup.LayoutParams(-1, -2);
        // A top margin of 50 pixels separates the medium and large buttons from the button above
        // them.
        mediumParams.setMargins(0, 50, 0, 0);
        mediumButton.setLayoutParams(mediumParams);
        mediumButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + settings.textColor)));
        mediumButton.setChecked(false);
        mediumButton.setText(settings.launcher.getResources().getString(R.string.medium));
        mediumButton.setPadding(settings.padding, 0, 0, 0);
        ClockUtils.applyTextStyle(mediumButton, 14, 0, settings.textColor, settings.typeface, 0);
        sizeGroup.addView(mediumButton);
        AppCompatRadioButton largeButton = new AppCompatRadioButton(settings.launcher);
        ViewGroup.MarginLayoutParams largeParams = new RadioGroup.LayoutParams(-1, -2);
        largeParams.setMargins(0, 50, 0, 0);
        largeButton.setLayoutParams(largeParams);
        largeButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + settings.textColor)));
        largeButton.setChecked(false);
        largeButton.setText(settings.launcher.getResources().getString(R.string.large));
        largeButton.setPadding(settings.padding, 0, 0, 0);
        ClockUtils.applyTextStyle(largeButton, 16, 0, settings.textColor, settings.typeface, 0);
        sizeGroup.addView(largeButton);
        int sizeType = settings.textSizeType;
        // textSizeType 0 checks small, 1 checks medium, any other value checks large.
        if (sizeType == 0) {
            smallButton.setChecked(true);
        } else {
            int sizeType2 = settings.textSizeType;
            if (sizeType2 == 1) {
                mediumButton.setChecked(true);
            } else {
                largeButton.setChecked(true);
            }
        }
        // Each button's listener gets the settings, the other two buttons and its own index (0, 1
        // or 2), the same numbering the check logic above uses for textSizeType.
        smallButton.setOnCheckedChangeListener(new SizeCheckListener(settings, largeButton, mediumButton, 0));
        mediumButton.setOnCheckedChangeListener(new SizeCheckListener(settings, smallButton, largeButton, 1));
        largeButton.setOnCheckedChangeListener(new SizeCheckListener(settings, smallButton, mediumButton, 2));
        // The first matching state wins: a disabled button takes disabledColor and an enabled one
        // takes textColor, both parsed from "#" plus the stored digits.
        ColorStateList tintList = new ColorStateList(new int[][]{{-android.R.attr.state_enabled},
                {android.R.attr.state_enabled}},
                new int[]{ViewHelper.parseColor(new StringBuilder("#"), settings.disabledColor),
                ViewHelper.parseColor(new StringBuilder("#"), settings.textColor)});
        // This tint list replaces the single-color tints set on each button earlier.
        largeButton.setSupportButtonTintList(tintList);
        smallButton.setSupportButtonTintList(tintList);
        mediumButton.setSupportButtonTintList(tintList);
        // The text-size options are added below the header, and the finished root becomes the
        // second page.
        container.addView(optionsLayout, 1);
        arrayList.add(root);
    }

    /**
     * Fills the host's cleared list with a HeaderPageFactory(1) page followed by a NotePage(0)
     * page, the two pages getCount reports; instantiateItem under pageType 4 reads them back by
     * position.
     */
    public HomePagerAdapter(PagerSource fragPagerAdapter, int pageType) {
        this.pageType = 4;
        this.host = fragPagerAdapter;
        ArrayList arrayList = ((PagerSource) this.host).pages;
        arrayList.clear();
        HeaderPageFactory headerPageFactory = new HeaderPageFactory(1);
        ((PagerSource) this.host).pages.add((RelativeLayout) headerPageFactory.build());
        ((PagerSource) this.host).pages.add((RelativeLayout) new NotePage(0).build());
    }

    /**
     * Fills the host's cleared list with two pages: first a vertical RecyclerView of icon
     * configurations, then a preview grid with an options view beneath it. The preview container
     * and preview view created here are stored on the host.
     */
    public HomePagerAdapter(TabPagerSource fragPagerAdapter, int pageType) {
        this.pageType = 6;
        this.host = fragPagerAdapter;
        ArrayList arrayList = ((TabPagerSource) this.host).pages;
        arrayList.clear();
        RelativeLayout createPageCollLayout = new RelativeLayout(((TabPagerSource) this.host).launcher);
        createPageCollLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        RecyclerView createPageTabs = new RecyclerView(((TabPagerSource) this.host).launcher, null);
        LinearLayout.LayoutParams createPageTabsParams = new LinearLayout.LayoutParams(-2, -1);
        // Gravity 1 is Gravity.CENTER_HORIZONTAL.
        createPageTabsParams.gravity = 1;
        createPageTabs.setLayoutParams(createPageTabsParams);
        createPageTabs.setPadding(0, 0, 0, 0);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip relayout of itself when items change.
        createPageTabs.setHasFixedSize(true);
        createPageCollLayout.addView(createPageTabs);
        LinearLayoutManager createPageTabsColLay = new WrapContentGridLayoutManager(1);
        // Orientation 1 is vertical.
        createPageTabsColLay.setOrientation(1);
        createPageTabs.setLayoutManager(createPageTabsColLay);
        // The adapter is given the host's icon configs and icon items, with the value 1.
        createPageTabs.setAdapter(new ColorPageAdapter(((TabPagerSource) this.host).iconConfigs, ((TabPagerSource) this.host).iconItems, 1));
        arrayList.add(createPageCollLayout);
        RelativeLayout previewPage = new RelativeLayout(fragPagerAdapter.launcher);
        previewPage.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        previewPage.setPadding(0, 20, 0, 0);
        fragPagerAdapter.previewContainer = new LinearLayout(fragPagerAdapter.launcher);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(fragPagerAdapter.width, -2);
        fragPagerAdapter.previewContainer.setLayoutParams(containerParams);
        fragPagerAdapter.previewContainer.setOrientation(1);
        fragPagerAdapter.previewContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        ViewGroup previewContainer = fragPagerAdapter.previewContainer;
        // The preview is 90% of the host width, split into four columns, and its height is three
        // cells plus a quarter cell. A width of 1080 gives 972, a cell of 243, and a height of 60
        // + 729 = 789.
        int previewWidth = fragPagerAdapter.width * 90 / 100;
        int cellSize = previewWidth / 4;
        int previewHeight = cellSize / 4 + cellSize * 3;
        // The first configuration seeds the preview, so iconConfigs must not be empty, or get(0)
        // throws.
        IconConfig firstConfig = (IconConfig) fragPagerAdapter.iconConfigs.get(0);
        fragPagerAdapter.previewView = new TileGridView(fragPagerAdapter.launcher, previewWidth, previewHeight, fragPagerAdapter.previewItems, firstConfig, 3);
        RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(previewWidth, previewHeight);
        ((TileGridView) fragPagerAdapter.previewView).setLayoutParams(previewParams);
        previewParams.setMargins(0, 0, 0, 0);
        ((TileGridView) fragPagerAdapter.previewView).setBackgroundColor(0);
        previewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The preview goes in at index 0 and the options view at index 1, so the preview stays on
        // top in the vertical container.
        previewContainer.addView((TileGridView) fragPagerAdapter.previewView, 0);
        fragPagerAdapter.previewContainer.addView(fragPagerAdapter.createOptionsView(), 1);
        previewPage.addView(fragPagerAdapter.previewContainer);
        arrayList.add(previewPage);
    }

    /**
     * Refills the static ColorPageList.pages with a color-grid page and an icon-padding page, so
     * every adapter reading that list shares them.
     */
    public HomePagerAdapter(ColorPageSource pager, int pageType) {
        this.pageType = 5;
        this.host = pager;
        int selectedTab = ColorPageSource.selectedTab;
        ArrayList arrayList = ColorPageList.pages;
        arrayList.clear();
        TabBackgroundLayout colorPage = new TabBackgroundLayout(pager.launcher, pager.pagerView, 1);
        colorPage.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        colorPage.setBackgroundColor(0);
        ScrollView scrollView = new ScrollView(pager.launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        scrollView.setFillViewport(true);
        colorPage.addView(scrollView);
        scrollView.setBackgroundColor(0);
        LinearLayout colorLayout = new LinearLayout(pager.launcher);
        colorLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        colorLayout.setOrientation(1);
        colorLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Top padding of half the leftover height centers a square grid vertically; a height of
        // 1600 with gridWidth 1000 gives 300.
        colorLayout.setPadding(0, (pager.height - pager.gridWidth) / 2, 0, 0);
        colorLayout.setBackgroundColor(0);
        scrollView.addView(colorLayout);
        float gridWidth = pager.gridWidth;
        float spacing = 0.02f * gridWidth;
        // Integer division counts whole rows of seven, so 28 colors and 30 colors both give 4.
        int rows = pager.iconSettings.colorList.size() / 7;
        // For gridWidth 1000 and 4 rows, the spacing is 20 and each cell is (1000 - 160)/7 = 120,
        // so the height below is 20*6 + 5*120 = 720 pixels: rows + 2 gaps plus rows + 1 cell
        // heights, truncated to int.
        ColorPickerView colorPicker = new ColorPickerView(pager.launcher, pager.iconSettings, pager.gridWidth);
        // seven cells per row, with a gap of 2% of the width around each cell
        RelativeLayout.LayoutParams pickerParams = new RelativeLayout.LayoutParams(pager.gridWidth,
                (int) (spacing * (rows + 2) + (rows + 1) * ((gridWidth - 8 * spacing) / 7)));
        colorPicker.setLayoutParams(pickerParams);
        pickerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        colorPicker.setBackgroundColor(0);
        colorLayout.addView(colorPicker);
        // Color selections go to a ThemeColorListener bound to this pager, with the value 14.
        colorPicker.setOnColorSelectListener(new ThemeColorListener(pager, 14));
        arrayList.add(colorPage);
        TabBackgroundLayout paddingPage = new TabBackgroundLayout(pager.launcher, pager.pagerView, 1);
        paddingPage.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // The padding slider has 20dp margins on both sides, and its height is 16% of its width. A
        // 1080-wide screen with 60-pixel margins gives 960 by 153.
        int sideMargin = ClockUtils.dpToPx(20.0f);
        int sliderWidth = Launcher.instance.screenWidth - sideMargin * 2;
        IconPaddingView paddingView = new IconPaddingView(pager.launcher);
        ViewGroup.MarginLayoutParams paddingParams = new RelativeLayout.LayoutParams(sliderWidth, sliderWidth * 16 / 100);
        paddingParams.setMargins(sideMargin, ClockUtils.dpToPx(20), 0, 0);
        paddingView.setLayoutParams(paddingParams);
        paddingPage.addView(paddingView);
        // The current icon padding is set before the change listener is attached, so any
        // notification from setting this value cannot reach IconPaddingListener.
        paddingView.setIconPaddingValue(pager.iconSettings.iconPadding);
        paddingView.setOnIconPaddingChange(new IconPaddingListener(pager, 5));
        // The padding page becomes the second of the two pages.
        arrayList.add(paddingPage);
    }
}
