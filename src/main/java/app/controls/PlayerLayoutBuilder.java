/*
 * Builds the music-player page as one view tree and returns its root. build fills the dock strip
 * passed in, adds a top bar, and stacks three panels of the same size in a full-width root, with
 * only the first visible. It then moves the player's own widgets out of holder.view into that root
 * and sizes and places them. layoutControls puts favorite-app entries into the dock strip and into
 * two columns of the first panel. Each setup method clears one container of the player view and
 * refills it with themed shapes and an icon. Sizes come from the screen width, height and margin
 * on Launcher.instance, and the player controls all end up hidden.
 */
package app.controls;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;
import com.lw.innovativelauncher3.customkeyboard.CustomKeyboardView;
import com.lw.innovativelauncher3.customkeyboard.CustomKeyboardPanel;

import java.util.List;

import app.glyph.AnalogClockView;
import app.glyph.ArcChevronView;
import app.glyph.ArcGaugeView;
import app.glyph.ClockView;
import app.glyph.ClockWidgetAction;
import app.glyph.PatternView;
import app.glyph.ShapeView;
import app.glyph.ShortcutLabelView;
import app.glyph.TempRangeView;
import app.glyph.TemperatureGaugeView;
import app.glyph.TouchTextView;
import app.weather.view.WeatherIconView;

import app.widget.SliderTouchListener;
import app.widget.TitleLabelView;

import app.music.MusicPlayerView;
import app.music.PlayerBaseView;

import app.common.ClockUtils;
import app.common.Preferences;
import app.common.SpectrumConfig;
import com.google.android.material.datepicker.PathSegments;

/**
 * Keeps references to the views it builds so later code can reach them: the three panels, the
 * rotating disc, the root, and the player containers taken from holder.view. The int and String
 * constants below seed the preferences and the SpectrumConfig values.
 */
public final class PlayerLayoutBuilder {

    /**
     * The argument is the dock strip. The returned root is musicRoot. holder.view must already
     * hold a MusicPlayerView, and Launcher.instance must be fully set up. The theme color must be
     * six hex digits, because it is parsed after a "#00" prefix. Worked sizes in the comments
     * below assume a 1080 x 1920 screen with a margin of 10.
     */
    public final RelativeLayout build(RelativeLayout relativeLayout) {
        RelativeLayout relativeLayout2 = new RelativeLayout(this.appContext);
        this.musicRoot = relativeLayout2;
        // A height of -1 is MATCH_PARENT, so the root spans the screen width and fills its
        // parent's height.
        relativeLayout2.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, -1));
        // A null argument keeps whatever listContainer held before, and layoutControls later adds
        // entries to that container.
        if (relativeLayout != null) {
            this.listContainer = relativeLayout;
        }

        // Both keyboard classes get the theme color through static setters before any view here is
        // built.
        CustomKeyboardView.setColor(Launcher.instance.getThemeColor());
        CustomKeyboardPanel.setColor(Launcher.instance.getThemeColor());

        int screenWidth = Launcher.instance.screenWidth;
        int screenHeight = Launcher.instance.screenHeight;

        String themeColor = Launcher.instance.getThemeColor();
        int margin = Launcher.instance.margin;
        // The dock strip is a fifth of the screen width tall: 1080 / 5 = 216.
        int weatherHeight = Launcher.instance.screenWidth / 5;

        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, weatherHeight));
        // "#00" puts alpha 0 in front of the theme's RGB, so the strip is fully transparent
        // whatever the theme is. Color.parseColor throws IllegalArgumentException if the result is
        // not a valid color string.
        relativeLayout.setBackgroundColor(Color.parseColor("#00" + Launcher.instance.getThemeColor()));

        // The sliding panel gets the same screenWidth / 5 height as the strip, so the two line up.
        Launcher.instance.slidingPanel.setPanelHeight(Launcher.instance.screenWidth / 5);
        Launcher.instance.slidingPanel.setBackgroundColor(Color.parseColor("#00" + Launcher.instance.getThemeColor()));
        // The icon view takes three quarters of the strip's height, (216 * 3) / 4 = 162, and is
        // pinned to the strip's bottom, which leaves 54 px above it.
        int pageIndicatorHeight = ((screenWidth / 5) * 3) / 4;
        WeatherIconView weatherIconView = new WeatherIconView(screenWidth, pageIndicatorHeight, appContext, themeColor);
        RelativeLayout.LayoutParams wivParams = new RelativeLayout.LayoutParams(screenWidth, pageIndicatorHeight);
        weatherIconView.setLayoutParams(wivParams);
        // The rule is added after setLayoutParams. This still takes effect, because the view keeps
        // this same params object and RelativeLayout reads its rules at layout time. The same
        // pattern appears throughout this file.
        wivParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        weatherIconView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        relativeLayout.addView(weatherIconView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(weatherIconView);
        int shortcutLabelWidth = screenWidth / 7;
        int shortcutLabelHeight = screenWidth / 7;
        ShortcutLabelView shortcutLabelView = new ShortcutLabelView(shortcutLabelWidth, shortcutLabelHeight,
                0, appContext,
                Launcher.instance.getTypeface()
        );

        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(shortcutLabelWidth, shortcutLabelHeight);
        shortcutLabelView.setLayoutParams(labelParams);
        shortcutLabelView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // On a view that has not been laid out yet, setX and setY store the value as a
        // translation. Here x = 540 - 77 = 463, which centers the 154 px label, and y = 216 - 154
        // = 62, so its bottom meets the strip's bottom.
        shortcutLabelView.setX((screenWidth / 2) - (screenWidth / 14));
        shortcutLabelView.setY((screenWidth / 5) - (screenWidth / 7));
        shortcutLabelView.setGravity(Gravity.CENTER);
        relativeLayout.addView(shortcutLabelView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shortcutLabelView);
        // Each VisibilityClickListener gets this builder and its own integer code. Across build
        // the codes 0 to 5 are each used once.
        shortcutLabelView.setOnClickListener(new VisibilityClickListener(this, 3));

        int barHeight = screenWidth / 8;
        // barHeight = 1080 / 8 = 135. The square disc is half the width plus one bar: 540 + 135 =
        // 675.
        int rotatedViewSize = (screenWidth / 2) + barHeight;

        Typeface weatherLabelTypeface = Launcher.instance.getTypeface();
        // This second icon view is the bar along the top of the root. It has no layout rules, so
        // it sits at the top-left.
        WeatherIconView weatherIconView1 = new WeatherIconView(screenWidth, barHeight, appContext,
                themeColor
        );
        weatherIconView1.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, barHeight));
        weatherIconView1.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // The bar is turned upside down. The label inside it is also turned 180 degrees at its own
        // line, and the two turns add up to 360, so the label text reads upright.
        weatherIconView1.setRotation(180f);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(weatherIconView1);
        int iconSize = screenWidth / 10;
        // The centered label box is 216 x 108 (a fifth and a tenth of the width).
        int weatherLabelWidth = screenWidth / 5;
        int weatherLabelHeight = screenWidth / 10;
        RelativeLayout layout = new RelativeLayout(appContext);
        RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(weatherLabelWidth, weatherLabelHeight);
        layout.setLayoutParams(itemParams);
        itemParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ShortcutLabelView shortcutLabelView1 = new ShortcutLabelView(weatherLabelWidth, weatherLabelHeight,
                5, appContext,
                weatherLabelTypeface
        );
        RelativeLayout.LayoutParams itemParams1 = new RelativeLayout.LayoutParams(weatherLabelWidth, weatherLabelHeight);
        shortcutLabelView1.setLayoutParams(itemParams1);
        itemParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        shortcutLabelView1.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        shortcutLabelView1.setGravity(Gravity.CENTER);
        shortcutLabelView1.setRotation(180f);
        layout.addView(shortcutLabelView1);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shortcutLabelView1);
        // The listener is on the wrapping layout, not on the label, so the whole centered box
        // reacts to taps.
        layout.setOnClickListener(new VisibilityClickListener(this, 2));
        weatherIconView1.addView(layout);
        relativeLayout2.addView(weatherIconView1);
        int anotherViewWidth = screenWidth - iconSize;
        // The panels are one icon width narrower than the screen, 1080 - 108 = 972, and as tall as
        // the screen minus a third of the width and one margin: 1920 - 360 - 10 = 1550.
        int panelHeight = (screenHeight - (screenWidth / 3)) - margin;
        PatternView patternView = new PatternView(anotherViewWidth, panelHeight,
                this.appContext, themeColor
        );
        // panelView is the first panel and the only one left visible. layoutControls adds its two
        // favorite columns to this field, so it must be assigned before that call.
        this.panelView = patternView;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(anotherViewWidth, panelHeight);
        patternView.setLayoutParams(params);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.panelView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // All three panels are pushed down by the same amount, 1920 / 40 = 48, so they overlap
        // exactly.
        int topOffset = screenHeight / 40;
        this.panelView.setY(topOffset);
        this.panelView.setVisibility(View.VISIBLE);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(this.panelView);
        RelativeLayout relativeLayout1 = new RelativeLayout(this.appContext);
        this.rotatingDisc = relativeLayout1;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rotatedViewSize, rotatedViewSize);
        relativeLayout1.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.rotatingDisc.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.rotatingDisc.setVisibility(View.VISIBLE);
        // The clockwise animation starts on the disc group before any child is added. A view
        // animation changes how the whole group is drawn, so the shapes and the analog clock added
        // later turn with it.
        this.rotateAnimation = android.view.animation.AnimationUtils.loadAnimation(this.appContext, R.anim.rotate_clkwise);
        this.rotatingDisc.startAnimation(this.rotateAnimation);

        // Each of the four edge shapes is a third of the disc: 675 / 3 = 225.
        int shapeSize = rotatedViewSize / 3;


        ShapeView shapeView = new ShapeView(shapeSize, shapeSize, 0,
                this.appContext, themeColor
        );
        RelativeLayout.LayoutParams shapeParams = new RelativeLayout.LayoutParams(shapeSize, shapeSize);
        shapeView.setLayoutParams(shapeParams);
        shapeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        shapeView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.rotatingDisc.addView(shapeView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView);
        // The four shapes sit at the top, left, bottom and right edges, turned 0, -90, 180 and 90
        // degrees. Each one faces the same way relative to the disc's center.
        ShapeView shapeView2 = new ShapeView(shapeSize, shapeSize, 0,
                this.appContext, themeColor
        );
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(shapeSize, shapeSize);
        shapeView2.setLayoutParams(layoutParams1);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        shapeView2.setRotation(-90f);
        shapeView2.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.rotatingDisc.addView(shapeView2);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView2);
        ShapeView shapeView3 = new ShapeView(shapeSize, shapeSize, 0,
                this.appContext, themeColor
        );
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(shapeSize, shapeSize);
        shapeView3.setLayoutParams(layoutParams2);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        shapeView3.setRotation(180f);
        shapeView3.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.rotatingDisc.addView(shapeView3);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView3);
        ShapeView shapeView4 = new ShapeView(shapeSize, shapeSize, 0,
                this.appContext, themeColor
        );
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(shapeSize, shapeSize);
        shapeView4.setLayoutParams(layoutParams3);
        layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        shapeView4.setRotation(90f);
        shapeView4.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.rotatingDisc.addView(shapeView4);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView4);
        // The analog clock is half the disc, 337 px, and is centered in it.
        int clockSize = rotatedViewSize / 2;
        AnalogClockView analogClockView = new AnalogClockView(this.appContext);
        analogClockView.angleBuffer = new float[3];
        analogClockView.attached = false;
        analogClockView.detached = false;
        analogClockView.caption = themeColor;
        analogClockView.initFormats();
        // The paints and the path are set up only when the size is not zero. If clockSize is 0
        // they stay as the constructor left them. For 337: extraPadding 8, pivotRadius 11, and a
        // center of 168 on both axes.
        if (clockSize != 0 || clockSize != 0) {
            analogClockView.extraPadding = clockSize / 40;
            analogClockView.viewWidth = clockSize;
            analogClockView.viewHeight = clockSize;
            analogClockView.pivotRadius = clockSize / 30;
            analogClockView.centerYInt = analogClockView.centerXInt = clockSize / 2;
            new RectF();
            new DashPathEffect(new float[]{2.0f, 3.0f}, 0.0f);
            Paint framePaint = analogClockView.strokePaint = new Paint(1);
            int lineWidth = analogClockView.extraPadding;
            // Stroke width = lineWidth / 2 + lineWidth * 2. With extraPadding 8 that is 4 + 16 =
            // 20.
            framePaint.setStrokeWidth(lineWidth / 2 + lineWidth * 2);
            // -1 is the int 0xFFFFFFFF, which is opaque white. The 0 given to clearPaint below is
            // fully transparent.
            analogClockView.strokePaint.setColor(-1);
            Paint.Style fill = Paint.Style.FILL;
            // each helper call styles the given paint and hands back a fresh anti-aliased one
            analogClockView.minutePaint = PathSegments.styleAndNextPaint(analogClockView.strokePaint, fill, 1);
            analogClockView.minutePaint.setStrokeWidth(6.0f);
            analogClockView.minutePaint.setColor(-1);
            analogClockView.secondPaint = PathSegments.styleAndNextPaint(analogClockView.minutePaint, fill, 1);
            analogClockView.secondPaint.setStrokeWidth(4.0f);
            analogClockView.secondPaint.setColor(-1);
            analogClockView.tickPaint = PathSegments.styleAndNextPaint(analogClockView.secondPaint, fill, 1);
            analogClockView.tickPaint.setStrokeWidth(3.0f);
            analogClockView.tickPaint.setColor(-1);
            analogClockView.clearPaint = PathSegments.styleAndNextPaint(analogClockView.tickPaint, fill, 1);
            analogClockView.clearPaint.setColor(0);
            // Because each helper call styles the paint passed into it, clearPaint is styled by
            // the call that creates hourPaint. hourPaint, the last one, gets no further styling
            // here.
            analogClockView.hourPaint = PathSegments.styleAndNextPaint(analogClockView.clearPaint, fill, 1);
            analogClockView.handPath = new Path();
        }
        // The touch handler gets the clock and its size. The last argument is 0 here and 1 for the
        // digital clock further down, which separates the two.
        analogClockView.setOnTouchListener(new ClockWidgetAction(analogClockView, this.appContext, clockSize, clockSize, this.appContext, 0));

        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(clockSize, clockSize);
        analogClockView.setLayoutParams(layoutParams4);
        layoutParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
        analogClockView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.rotatingDisc.addView(analogClockView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(analogClockView);
        // The disc, with its shapes and clock, goes into the first panel, centered by its own
        // rule.
        this.panelView.addView(this.rotatingDisc);
        // halfWidth = 972 / 2 = 486 and quarterWidth = 972 / 4 = 243. Several views below use
        // these sizes.
        int halfWidth = anotherViewWidth / 2;
        int quarterWidth = anotherViewWidth / 4;
        TitleLabelView titleLabelView = new TitleLabelView(this.appContext, halfWidth, quarterWidth,
                themeColor
        );

        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(halfWidth, quarterWidth);
        titleLabelView.setLayoutParams(layoutParams5);
        layoutParams5.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The title box is centered at the top of the panel. It also gets a left margin of two
        // margins and a top margin of three, 20 and 30 px here.
        layoutParams5.setMargins(Launcher.instance.margin * 2, Launcher.instance.margin * 3, 0, 0);
        titleLabelView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(titleLabelView);
        this.panelView.addView(titleLabelView);
        // The digital clock is as wide as the analog one, 337, and a quarter of the disc tall: 675
        // / 4 = 168.
        int clockHeight = rotatedViewSize / 4;
        Typeface clockTypeface = Launcher.instance.getTypeface();
        ClockView clockView = new ClockView(this.appContext);
        clockView.timeFormat = "";
        clockView.hourText = "";
        clockView.minuteText = "";
        clockView.amPmText = "";
        clockView.attached = false;
        clockView.context = this.appContext;
        clockView.typeface = clockTypeface;
        // The block runs when either size is not zero. For 337 x 168 the text size is 337 / 5 =
        // 67, and the path is a flat line from x 0 to x 337 at y 168 / 3 = 56.
        if (clockSize != 0 || clockHeight != 0) {
            float clockWidth = clockSize;
            clockView.lineHeight = clockHeight;
            clockView.paint = new Paint(1);
            clockView.paint.setStyle(Paint.Style.FILL);
            clockView.paint.setTextSize(clockSize / 5);
            clockView.paint.setColor(-1);
            clockView.paint.setTextAlign(Paint.Align.CENTER);
            Path textPath = clockView.path = new Path();
            float baseline = clockHeight / 3;
            textPath.moveTo(0.0f, baseline);
            clockView.path.lineTo(clockWidth, baseline);
        }

        clockView.setOnTouchListener(new ClockWidgetAction(clockView, this.appContext, clockSize, clockHeight, this.appContext, 1));

        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(clockSize, clockHeight);
        clockView.setLayoutParams(layoutParams6);
        layoutParams6.addRule(RelativeLayout.CENTER_HORIZONTAL);
        clockView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // Its vertical offset is 1920 / 8 + 1920 / 2 = 240 + 960 = 1200, which puts the clock low
        // in the panel.
        clockView.setY((screenHeight / 8) + (screenHeight / 2));
        Launcher.instance.getClass();
        // The digital clock is stored in the registry's own clockView field instead of the themed
        // list. A later build replaces the stored reference.
        Launcher.viewRegistry.clockView = clockView;
        this.panelView.addView(clockView);
        // The first panel is added to the root before the other two panels and the player view, so
        // it is drawn beneath them.
        relativeLayout2.addView(this.panelView);
        Typeface rangeTypeface = Launcher.instance.getTypeface();
        PatternView patternView1 = new PatternView(anotherViewWidth, panelHeight,
                this.appContext, themeColor
        );
        // The second panel starts GONE. It has the same size and offset as panelView and holds the
        // gauge, the range row, the reload button, the location icon and two text fields.
        this.volumePanel = patternView1;
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(anotherViewWidth, panelHeight);
        patternView1.setLayoutParams(layoutParams8);
        layoutParams8.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.volumePanel.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.volumePanel.setY(topOffset);
        this.volumePanel.setVisibility(View.GONE);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(this.volumePanel);
        // The gauge is square, the panel width minus seven margins: 972 - 70 = 902.
        int gaugeSize = anotherViewWidth - (margin * 7);
        Typeface gaugeTypeface = Launcher.instance.getTypeface();

        TemperatureGaugeView temperatureGaugeView = new TemperatureGaugeView(
                this.appContext
        );
        temperatureGaugeView.tempUnit = "";
        temperatureGaugeView.labelFirst = "";
        temperatureGaugeView.labelSecond = "";
        temperatureGaugeView.labelThird = "";
        temperatureGaugeView.rangeTextFirst = "";
        temperatureGaugeView.rangeTextSecond = "";
        temperatureGaugeView.rangeTextThird = "";
        temperatureGaugeView.currentText = "";
        temperatureGaugeView.attached = false;
        // gaugePrefs keeps this.prefs so the range view below can share the same preferences
        // object.
        Preferences gaugePrefs = temperatureGaugeView.prefs = this.prefs;
        temperatureGaugeView.colorHex = themeColor;
        temperatureGaugeView.typeface = gaugeTypeface;
        // The gauge's base unit is 902 / 60 = 15, and its center is at 451 on both axes.
        temperatureGaugeView.baseUnit = gaugeSize / 60;
        temperatureGaugeView.centerY = temperatureGaugeView.centerX = gaugeSize / 2;
        temperatureGaugeView.arcBounds = new RectF();
        temperatureGaugeView.paint = new Paint(1);
        temperatureGaugeView.arcPath = new Path();
        // The slider listener gets the gauge, its size and mode 3. The range view below uses mode
        // 4.
        temperatureGaugeView.setOnTouchListener(new SliderTouchListener(temperatureGaugeView, this.appContext, gaugeSize, gaugeSize, 3));

        RelativeLayout.LayoutParams layoutParams84 = new RelativeLayout.LayoutParams(gaugeSize, gaugeSize);
        temperatureGaugeView.setLayoutParams(layoutParams84);
        layoutParams84.addRule(RelativeLayout.CENTER_IN_PARENT);
        temperatureGaugeView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addWeatherView(temperatureGaugeView);
        // Index 0 places the gauge first among the panel's children, so later children such as the
        // bottom row draw above it.
        this.volumePanel.addView(temperatureGaugeView, 0);

        RelativeLayout relativeLayout3 = new RelativeLayout(this.appContext);
        // Each row is a quarter of the panel height: 1550 / 4 = 387.
        int rowHeight = panelHeight / 4;
        RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(gaugeSize, rowHeight);
        relativeLayout3.setLayoutParams(layoutParams9);
        // This row is pinned to the bottom of the panel. It holds the range view and the reload
        // button.
        layoutParams9.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams9.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout3.setBackgroundColor(android.graphics.Color.parseColor("#00" + themeColor));
        this.volumePanel.addView(relativeLayout3);
        int rangeWidth = anotherViewWidth - (Launcher.instance.margin * 7);
        Launcher.instance.getThemeColor();
        TempRangeView tempRangeView = new TempRangeView(
                this.appContext
        );
        tempRangeView.minText = "";
        tempRangeView.maxText = "";
        tempRangeView.minLabel = "";
        tempRangeView.maxLabel = "";
        tempRangeView.tempUnit = "";
        tempRangeView.attached = false;
        tempRangeView.context = this.appContext;
        tempRangeView.prefs = gaugePrefs;
        // Sizes, paint, labels and the slider listener are set only when a size is not zero. So a
        // zero-size range view gets no touch handling. For 902 wide: baseUnit 902 / 40 = 22, and
        // the padding and stroke width are 11.
        if (rangeWidth != 0 || quarterWidth != 0) {
            tempRangeView.width = rangeWidth;
            tempRangeView.height = quarterWidth;
            tempRangeView.typeface = rangeTypeface;
            tempRangeView.baseUnit = rangeWidth / 40;
            tempRangeView.padding = tempRangeView.baseUnit / 2;
            tempRangeView.paint = new Paint(1);
            tempRangeView.paint.setStrokeWidth(tempRangeView.padding);
            tempRangeView.paint.setStyle(Paint.Style.FILL);
            tempRangeView.paint.setColor(-1);
            tempRangeView.textPath = new Path();
            // The min and max labels come from string resources, replacing the empty defaults set
            // above.
            tempRangeView.minLabel = this.appContext.getResources().getString(R.string.min);
            tempRangeView.maxLabel = this.appContext.getResources().getString(R.string.max);
            tempRangeView.setOnTouchListener(new SliderTouchListener(tempRangeView, this.appContext, rangeWidth, quarterWidth, 4));
        }

        // The width is worked out again with the same formula as rangeWidth, 902 here, with the
        // same height.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((anotherViewWidth - (Launcher.instance.margin * 7)), quarterWidth);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        tempRangeView.setLayoutParams(params2);
        tempRangeView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        relativeLayout3.addView(tempRangeView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addWeatherView(tempRangeView);
        // The reload button is a sixth of the width: 1080 / 6 = 180.
        int reloadSize = screenWidth / 6;
        ShapeView shapeView5 = new ShapeView(reloadSize, reloadSize, 2,
                this.appContext, themeColor
        );
        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(reloadSize, reloadSize);
        layoutParams10.addRule(RelativeLayout.CENTER_IN_PARENT);
        shapeView5.setLayoutParams(layoutParams10);
        shapeView5.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView5);
        ImageView imageView = new ImageView(this.appContext);
        RelativeLayout.LayoutParams layoutParams11 = new RelativeLayout.LayoutParams(reloadSize, reloadSize);
        imageView.setLayoutParams(layoutParams11);
        layoutParams11.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setImageResource(R.drawable.ic_reload);
        imageView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        imageView.setColorFilter(-1);
        // A padding of two margins on each side shrinks the reload icon to 180 - 40 = 140 px
        // inside its shape.
        imageView.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        shapeView5.addView(imageView);
        // The listener is on the shape, not the image. An ImageView is not clickable by default,
        // so taps on the icon pass up to the shape.
        shapeView5.setOnClickListener(new VisibilityClickListener(this, 1));
        relativeLayout3.addView(shapeView5);
        // This row has no vertical rule, so it sits at the top of the panel. Its two text fields
        // are centered inside it.
        RelativeLayout relativeLayout4 = new RelativeLayout(this.appContext);
        RelativeLayout.LayoutParams layoutParams12 = new RelativeLayout.LayoutParams(gaugeSize, rowHeight);
        relativeLayout4.setLayoutParams(layoutParams12);
        layoutParams12.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout4.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.volumePanel.addView(relativeLayout4);
        ImageView imageView2 = new ImageView(this.appContext);
        // The location icon is 972 / 8 = 121 px square. It is centered at the panel top, below a
        // one-margin top margin.
        int locationSize = anotherViewWidth / 8;
        RelativeLayout.LayoutParams layoutParams13 = new RelativeLayout.LayoutParams(locationSize, locationSize);
        imageView2.setLayoutParams(layoutParams13);
        layoutParams13.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams13.setMargins(0, margin, 0, 0);
        imageView2.setImageResource(R.drawable.location);
        this.volumePanel.addView(imageView2);
        imageView2.setOnClickListener(new VisibilityClickListener(this, 0));
        // The first field is pushed down by 1920 / 30 = 64, and both fields are 1920 / 15 = 128 px
        // tall.
        int fieldOffset = screenHeight / 30;
        int fieldWidth = anotherViewWidth - (Launcher.instance.margin * 7);
        int fieldHeight = Launcher.instance.screenHeight / 15;
        Launcher.instance.getThemeColor();
        // The last argument, 0 here and 1 for the second field, is the only difference between the
        // two text views' constructor calls.
        TouchTextView touchTextView = new TouchTextView(this.appContext, fieldWidth, fieldHeight, Launcher.instance.getTypeface(), this.prefs, 0);
        RelativeLayout.LayoutParams layoutParams14 = new RelativeLayout.LayoutParams(fieldWidth, fieldHeight);
        touchTextView.setLayoutParams(layoutParams14);
        layoutParams14.addRule(RelativeLayout.CENTER_IN_PARENT);
        touchTextView.setBackgroundColor(Color.parseColor("#00" + Launcher.instance.getThemeColor()));
        touchTextView.setY(fieldOffset);
        relativeLayout4.addView(touchTextView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addWeatherView(touchTextView);
        int fieldWidth2 = anotherViewWidth - (Launcher.instance.margin * 7);
        int fieldHeight2 = Launcher.instance.screenHeight / 15;
        Launcher.instance.getThemeColor();
        TouchTextView touchTextView2 = new TouchTextView(this.appContext, fieldWidth2, fieldHeight2, Launcher.instance.getTypeface(), this.prefs, 1);
        RelativeLayout.LayoutParams layoutParams15 = new RelativeLayout.LayoutParams(fieldWidth2, fieldHeight2);
        touchTextView2.setLayoutParams(layoutParams15);
        layoutParams15.addRule(RelativeLayout.CENTER_IN_PARENT);
        touchTextView2.setBackgroundColor(Color.parseColor("#00" + Launcher.instance.getThemeColor()));
        // The second field moves up by one margin, while the first moves down by 64, so the two
        // separate vertically around the row's center.
        touchTextView2.setY(-margin);
        relativeLayout4.addView(touchTextView2);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addWeatherView(touchTextView2);
        // The second panel goes into the root after panelView, so it draws above it when visible.
        relativeLayout2.addView(this.volumePanel);
        PatternView patternView2 = new PatternView(anotherViewWidth, panelHeight,
                this.appContext, themeColor
        );

        // The third panel also starts GONE and shares the size and offset of the other two.
        this.secondaryPanel = patternView2;
        RelativeLayout.LayoutParams layoutParams16 = new RelativeLayout.LayoutParams(anotherViewWidth, panelHeight);
        patternView2.setLayoutParams(layoutParams16);
        layoutParams16.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.secondaryPanel.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.secondaryPanel.setY(topOffset);
        this.secondaryPanel.setVisibility(View.GONE);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(this.secondaryPanel);
        // The wide chevron is 1550 / 10 = 155 px tall and sits at y = 310 + 775 = 1085 inside the
        // panel.
        int chevronHeight = panelHeight / 10;
        ArcChevronView arcChevronView = new ArcChevronView(gaugeSize, chevronHeight, 1, this.appContext,
                themeColor
        );
        RelativeLayout.LayoutParams layoutParams17 = new RelativeLayout.LayoutParams(gaugeSize, chevronHeight);
        arcChevronView.setLayoutParams(layoutParams17);
        layoutParams17.addRule(RelativeLayout.CENTER_HORIZONTAL);
        int halfPanel = panelHeight / 2;
        int fifthPanel = panelHeight / 5;
        arcChevronView.setY(fifthPanel + halfPanel);
        arcChevronView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.secondaryPanel.addView(arcChevronView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(arcChevronView);
        ArcGaugeView arcGaugeView = new ArcGaugeView(this.appContext);
        arcGaugeView.attached = false;
        // The outer arc stays one stroke inside the view, whose side is halfWidth.
        arcGaugeView.radius = halfWidth / 2 - halfWidth / 30;
        arcGaugeView.text = themeColor;
        arcGaugeView.strokeWidth = halfWidth / 30;
        arcGaugeView.centerY = arcGaugeView.centerX = halfWidth / 2;
        arcGaugeView.bounds = new RectF();
        arcGaugeView.paint = new Paint(1);
        new Path();

        RelativeLayout.LayoutParams layoutParams18 = new RelativeLayout.LayoutParams(halfWidth, halfWidth);
        arcGaugeView.setLayoutParams(layoutParams18);
        layoutParams18.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The arc view's top is one row down, 387 px. Its 180-degree turn flips the drawn arc
        // vertically, with the stroke of 486 / 30 = 16 px.
        float arcTop = rowHeight;
        arcGaugeView.setY(arcTop);
        arcGaugeView.setRotation(180);
        arcGaugeView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.secondaryPanel.addView(arcGaugeView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(arcGaugeView);
        float quarter = quarterWidth;
        // lowest point of the arc: cos(270 degrees) scaled by the quarter width
        float arcBottom = (float) Math.cos(4.71238898038469) * quarter + quarter;
        // The small chevron is 972 / 6 = 162 px square. Because cos at 270 degrees is about 0,
        // arcBottom is about quarterWidth, so its y is 243 + 387 - 10 = 620.
        int chevronSize = anotherViewWidth / 6;
        ArcChevronView arcChevronView2 = new ArcChevronView(chevronSize, chevronSize,
                0, this.appContext, themeColor
        );

        RelativeLayout.LayoutParams layoutParams19 = new RelativeLayout.LayoutParams(chevronSize, chevronSize);
        arcChevronView2.setLayoutParams(layoutParams19);
        layoutParams19.addRule(RelativeLayout.CENTER_HORIZONTAL);
        arcChevronView2.setBackgroundColor(Color.parseColor("#00" + themeColor));
        arcChevronView2.setY(arcBottom + arcTop - margin);
        arcChevronView2.setRotation(180f);
        this.secondaryPanel.addView(arcChevronView2);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(arcChevronView2);
        relativeLayout2.addView(this.secondaryPanel);
        // The two side tabs are 108 x 216 and are pushed down by 180. They sit left and right of
        // the panels, with click codes 5 and 4.
        ShapeView shapeView6 = new ShapeView(iconSize, screenWidth / 5, 1, this.appContext, themeColor);
        shapeView6.setLayoutParams(new RelativeLayout.LayoutParams(iconSize, screenWidth / 5));
        shapeView6.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        shapeView6.setY(reloadSize);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView6);
        shapeView6.setOnClickListener(new VisibilityClickListener(this, 5));
        relativeLayout2.addView(shapeView6);
        ShapeView shapeView7 = new ShapeView(iconSize, screenWidth / 5, 1, this.appContext, themeColor);
        shapeView7.setLayoutParams(new RelativeLayout.LayoutParams(iconSize, screenWidth / 5));
        shapeView7.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        shapeView7.setY(reloadSize);
        // The right tab starts at the panels' width, 972, so its right edge meets the screen edge
        // at 972 + 108 = 1080.
        shapeView7.setX(anotherViewWidth);
        shapeView7.setRotation(180f);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView7);
        shapeView7.setOnClickListener(new VisibilityClickListener(this, 4));
        relativeLayout2.addView(shapeView7);
        // The vertical labels are 360 x 135 boxes, turned a quarter turn about their centers. The
        // left one's center, 180 before the shift, moves 120 left to 60, so the turned 135-wide
        // label spans about -7 to 127 px. The right label is mirrored.
        ShortcutLabelView shortcutLabelView2 = new ShortcutLabelView(screenWidth / 3, barHeight,
                6, this.appContext, Launcher.instance.getTypeface()
        );

        RelativeLayout.LayoutParams layoutParams20 = new RelativeLayout.LayoutParams(screenWidth / 3, barHeight);
        shortcutLabelView2.setLayoutParams(layoutParams20);
        layoutParams20.addRule(RelativeLayout.CENTER_VERTICAL);
        shortcutLabelView2.setBackgroundColor(Color.parseColor("#00" + themeColor));
        shortcutLabelView2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        shortcutLabelView2.setY(-screenWidth / 6);
        shortcutLabelView2.setX(-screenWidth / 9);
        shortcutLabelView2.setRotation(90f);
        this.musicRoot.addView(shortcutLabelView2);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shortcutLabelView2);
        ShortcutLabelView shortcutLabelView3 = new ShortcutLabelView(screenWidth / 3, barHeight,
                1, this.appContext, Launcher.instance.getTypeface()
        );

        RelativeLayout.LayoutParams layoutParams21 = new RelativeLayout.LayoutParams(screenWidth / 3, barHeight);
        shortcutLabelView3.setLayoutParams(layoutParams21);
        layoutParams21.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams21.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        shortcutLabelView3.setBackgroundColor(Color.parseColor("#00" + themeColor));
        shortcutLabelView3.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        shortcutLabelView3.setY(-screenWidth / 6);
        shortcutLabelView3.setX(screenWidth / 9);
        shortcutLabelView3.setRotation(-90f);
        this.musicRoot.addView(shortcutLabelView3);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shortcutLabelView3);
        // layoutControls runs only now, because it needs panelView and listContainer, which are
        // both set above.
        layoutControls();
        // holder.view must already contain a MusicPlayerView, or this cast fails.
        MusicPlayerView musicPlayerView = (MusicPlayerView) this.holder.view;
        musicView = musicPlayerView;
        RelativeLayout.LayoutParams layoutParams22 = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, -1);
        layoutParams22.addRule(RelativeLayout.CENTER_IN_PARENT);
        musicPlayerView.setLayoutParams(layoutParams22);
        musicView.setBackgroundColor(android.graphics.Color.TRANSPARENT);

        // A view can have only one parent, and addView throws IllegalStateException otherwise. So
        // the player view is detached from any earlier parent first.
        if (musicView.getParent() != null) {
            ((ViewGroup) musicView.getParent()).removeView(musicView);
        }
        // The player view is added last and spans the width, so it draws above the panels and the
        // side tabs.
        this.musicRoot.addView(musicView);
        // The player's base view and its song-list back view are both stretched to fill the player
        // view.
        View view = ((MusicPlayerView) this.holder.view).getMusicBaseView();
        RelativeLayout.LayoutParams layoutParams233 = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams233.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(layoutParams233);
        view.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        View view2 = ((MusicPlayerView) this.holder.view).getMusicSongListBackView();
        RelativeLayout.LayoutParams layoutParams234 = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams234.addRule(RelativeLayout.CENTER_IN_PARENT);
        view2.setLayoutParams(layoutParams234);
        // The zoom-out animation is only loaded and stored here. build does not start it.
        this.zoomOutAnimation = AnimationUtils.loadAnimation(this.appContext, R.anim.zoom_out_home);
        // columnGap = 775 - 155 = 620, so the album button's y offset is 48 - (620 - 180) = -392,
        // above the center.
        int columnGap = halfPanel - chevronHeight;
        setupAlbumButton(screenWidth, margin, topOffset - (columnGap - reloadSize), this.appContext, themeColor);
        // Repeat and shuffle share y = 48 - 620 = -572 and sit a third of the panel width, 324 px,
        // to the left and right.
        float repeatY = topOffset - columnGap;
        setupRepeatButton(this.appContext, iconSize, margin, themeColor, -anotherViewWidth / 3, repeatY);
        // The songs-list button lines up with the small chevron: 48 - (775 - 620 - 54) = -53.
        setupSongsListButton(this.appContext, iconSize, margin,
                topOffset - (halfPanel - ((float) Math.cos(4.71238898038469) * quarter + quarter + arcTop - margin) - iconSize / 2));
        setupShuffleButton(this.appContext, iconSize, margin, themeColor, anotherViewWidth / 3, repeatY);
        // The play row's offset is 775 - 154 + 48 = 669. Next and previous sit 324 px to either
        // side at barHeight size.
        float controlsY = halfPanel - shortcutLabelWidth + topOffset;
        setupPlayButton(this.appContext, screenWidth, margin, themeColor, controlsY);
        setupNextButton(this.appContext, barHeight, margin, themeColor, iconSize * 3, controlsY);
        setupPreviousButton(this.appContext, barHeight, margin,
                themeColor, -iconSize * 3, controlsY
        );

        setupSongTexts(this.appContext, screenWidth, Launcher.instance.getTypeface(), margin);
        ((MusicPlayerView) this.holder.view).getEqualizerView().removeAllViews();
        this.equalizerView = ((MusicPlayerView) this.holder.view).getEqualizerView();
        // The equalizer is 540 - 5 = 535 by 1920 / 7 = 274, moved down by 48 + 155 = 203.
        RelativeLayout.LayoutParams layoutParams235 = new RelativeLayout.LayoutParams(screenWidth / 2 - margin / 2, screenHeight / 7);
        this.equalizerView.setLayoutParams(layoutParams235);
        layoutParams235.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.equalizerView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.equalizerView.setX(0);
        this.equalizerView.setY(topOffset + chevronHeight);
        // The seek-bar row's start y is 15 + (77 + 310) + 48 = 450.
        setupSeekBar(anotherViewWidth, margin * 3 / 2 + (panelHeight / 20 + fifthPanel) + topOffset, Launcher.instance.margin);
        // Every control the setup methods placed, together with the equalizer, the seek bar and
        // the two time labels, ends up GONE. build makes none of them visible.
        this.playButton.setVisibility(View.GONE);
        this.nextButton.setVisibility(View.GONE);
        this.previousButton.setVisibility(View.GONE);
        this.songsListButton.setVisibility(View.GONE);
        this.repeatButton.setVisibility(View.GONE);
        this.shuffleButton.setVisibility(View.GONE);
        this.albumButton.setVisibility(View.GONE);
        this.songStartTime.setVisibility(View.GONE);
        this.songEndTime.setVisibility(View.GONE);
        this.equalizerView.setVisibility(View.GONE);
        ((MusicPlayerView) this.holder.view).getSeekBarView().setVisibility(View.GONE);
        return this.musicRoot;
    }

    /**
     * Reads the Launcher's favoriteApps list and adds a view for each of the eight slots 0 to 7,
     * but only for slots where ClockUtils.hasEntry reports an entry. Slots 0 to 3 go into
     * listContainer, slots 4 and 5 into a left column, and slots 6 and 7 into a right column. Both
     * columns are added to panelView, so both fields must be set first.
     */
    public final void layoutControls() {
        Launcher launcher = Launcher.instance;
        List objList = launcher.favoriteApps;
        int screenWidth = launcher.screenWidth;
        int margin = launcher.margin;
        int[] empty = new int[0];
        // Each entry box is an eighth of the width plus a margin: 135 + 10 = 145. measure1Width is
        // (145 * 100) / 100, which is also 145.
        int total = (screenWidth / 8) + margin;
        int measure1Width = (total * 100) / 100;
        int bottomSpace = margin * 3;

        SpectrumConfig config1 = this.createSpectrumConfig(total, measure1Width, bottomSpace, 0, empty);
        if (ClockUtils.hasEntry(0, objList)) {
            this.listContainer.addView(
                    ClockUtils.createEntryView(objList, 0, config1));
        }
        // The four strip entries get x offsets of 30, (540 - 290) + 30 = 280, (540 + 145) - 20 =
        // 665, and (1080 - 145) - 30 = 905.
        int screenMiddle = screenWidth / 2;
        int twoWidths = total * 2;
        SpectrumConfig config11 = this.createSpectrumConfig(total, measure1Width, (screenMiddle - twoWidths) + bottomSpace, 0, empty);
        if (ClockUtils.hasEntry(1, objList)) {
            this.listContainer.addView(
                    ClockUtils.createEntryView(objList, 1, config11));
        }
        int doubleMargin = margin * 2;
        SpectrumConfig config111 = this.createSpectrumConfig(total, measure1Width, (screenMiddle + total) - doubleMargin, 0, empty);
        if (ClockUtils.hasEntry(2, objList)) {
            this.listContainer.addView(
                    ClockUtils.createEntryView(objList, 2, config111));
        }
        SpectrumConfig config112 = this.createSpectrumConfig(total, measure1Width, (screenWidth - total) - bottomSpace, 0, empty);
        if (ClockUtils.hasEntry(3, objList)) {
            this.listContainer.addView(
                    ClockUtils.createEntryView(objList, 3, config112));
        }
        ViewGroup viewGroup = this.panelView;
        Launcher.instance.getThemeColor();
        int[] leftEmpty = new int[0];
        RelativeLayout relativeLayout = new RelativeLayout(this.appContext);
        // Each column is one entry wide and a third of the width tall (360 px). It is pinned to
        // the panel bottom above a margin of three margins.
        int columnHeight = screenWidth / 3;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(total, columnHeight);
        relativeLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        layoutParams.setMargins(0, 0, 0, bottomSpace);
        relativeLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // The left column sits four margins in from the panel's left edge, 40 px.
        relativeLayout.setX(margin * 4);

        SpectrumConfig config114 = this.createSpectrumConfig(total, measure1Width, 0, margin, leftEmpty);
        if (ClockUtils.hasEntry(4, objList)) {
            relativeLayout.addView(ClockUtils.createEntryView(objList, 4, config114));
        }
        int halfMargin = margin / 2;
        int playlistHeight = screenWidth / 5;
        // Slot 4 is offset by (0, 10) and slot 5 by (5, 216), so slot 5 is placed a fifth of the
        // width further down.
        SpectrumConfig config115 = this.createSpectrumConfig(total, measure1Width, halfMargin, playlistHeight, leftEmpty);
        if (ClockUtils.hasEntry(5, objList)) {
            relativeLayout.addView(ClockUtils.createEntryView(objList, 5, config115));
        }
        viewGroup.addView(relativeLayout);
        ViewGroup viewGroup2 = this.panelView;
        Launcher.instance.getThemeColor();
        int[] rightEmpty = new int[0];
        RelativeLayout relativeLayout3 = new RelativeLayout(this.appContext);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(total, columnHeight);
        relativeLayout3.setLayoutParams(layoutParams3);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        layoutParams3.setMargins(0, 0, 0, bottomSpace);
        relativeLayout3.setBackgroundColor(android.graphics.Color.TRANSPARENT);

        // The right column starts at 1080 - 290 - 20 = 770, mirroring the left one.
        relativeLayout3.setX((screenWidth - twoWidths) - doubleMargin);
        // The offsets are mirrored too: slot 6 gets the lower (5, 216) offset and slot 7 the upper
        // (0, 10).
        SpectrumConfig config117 = this.createSpectrumConfig(total, measure1Width, halfMargin, playlistHeight, rightEmpty);
        if (ClockUtils.hasEntry(6, objList)) {
            relativeLayout3.addView(ClockUtils.createEntryView(objList, 6, config117));
        }
        SpectrumConfig config118 = this.createSpectrumConfig(total, measure1Width, 0, margin, rightEmpty);
        if (ClockUtils.hasEntry(7, objList)) {
            relativeLayout3.addView(ClockUtils.createEntryView(objList, 7, config118));
        }
        viewGroup2.addView(relativeLayout3);
    }

    public final String themeType = "THEME_APP_LIST_TYPE_DOCK";

    /**
     * These containers come from holder.view and are assigned by the setup methods, so they stay
     * null until build has run.
     */
    public RelativeLayout playButton, nextButton, previousButton;
    public RelativeLayout songsListButton, repeatButton, shuffleButton, albumButton;
    public TextView songStartTime, songEndTime;
    public PlayerBaseView equalizerView;
    public MusicPlayerView musicView;
    /**
     * The constructor stores the Launcher passed as context here. Every view built in this class
     * uses it.
     */
    public final Context appContext;
    public final Activity hostActivity;

    public RelativeLayout rotatingDisc, listContainer, musicRoot;

    /**
     * After build only panelView is visible. volumePanel and secondaryPanel start GONE.
     */
    public PatternView panelView, secondaryPanel, volumePanel;
    /**
     * Must be assigned before build, because build and every setup method cast holder.view to
     * MusicPlayerView.
     */
    public androidx.activity.result.HomeViews holder;
    public Animation rotateAnimation, zoomOutAnimation;
    public final Preferences prefs;

    public final int sideCount = 3;

    public final int initialMode = 1;

    public final int repeatMode = 1;

    public final int strokeWidth = 5;

    public final int dotCount = 2;
    public final String accentColor = "00ff00";
    public final String fontPath = "fonts/Alata-Regular.ttf";
    public final String textColor = "FFFFFF";

    /**
     * build declares a local iconSize of screenWidth / 10 that hides this field inside that
     * method.
     */
    public final int iconSize = 88;

    public final int defaultValue = -1;

    public final int ringWidth = 15;

    public final int ringGap = 20;

    /**
     * maxValue, maxProgress, thumbSize and trackSize feed the percent fields that
     * createSpectrumConfig fills.
     */
    public final int maxValue = 100;

    public final int maxProgress = 100;

    public final int thumbSize = 55;

    public final int trackSize = 55;

    public final int progressSize = 100;

    public final int lineStep = 1;

    public final String highlightColor = "00ff00";

    /**
     * Field initializers run before the constructor body, so Launcher.instance must exist before
     * this builder is made. build does not use this field: it reads getThemeColor again into a
     * local.
     */
    public final String themeColor = Launcher.instance.getThemeColor();

    public final int gap = 33;

    public final float alphaFactor = 0.1f;


    /**
     * Both the context and the activity are the same Launcher type. Each time the builder is
     * constructed it writes six preference values: the app name, an empty icon-pack name, two true
     * flags and two "ffffff" colors. Any earlier values are overwritten.
     */
    public PlayerLayoutBuilder(Launcher context, Launcher activity, Preferences prefs) {
        this.appContext = context;
        this.hostActivity = activity;
        this.prefs = prefs;
        prefs.setString(R.string.pref_key__app_name, context.getString(R.string.app_name));
        prefs.setString(R.string.pref_key__iconpack_xml_name, "");
        prefs.setBoolean(R.string.pref_key__is_color_set_on_white_icon, true);
        prefs.setColor(R.string.pref_key__white_icon_color, "ffffff");
        prefs.setBoolean(R.string.pref_key__is_color_set_on_line_icon, true);
        prefs.setColor(R.string.pref_key__line_icon_color, "ffffff");
    }

    /**
     * Clears the player's previous-button container, sizes it to btnSize and offsets it by (x, y).
     * It then adds a variant-3 themed shape with the previous icon inside. From build: 135 px at x
     * -324, with a padding of two margins, 20 px.
     */
    public final void setupPreviousButton(Context context, int btnSize, int size, String pref1, float x, float y) {
        ((MusicPlayerView) this.holder.view).getPreviousButtonView().removeAllViews();
        RelativeLayout relativeLayout = ((MusicPlayerView) this.holder.view).getPreviousButtonView();
        this.previousButton = relativeLayout;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(btnSize, btnSize);
        relativeLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.previousButton.setX(x);
        this.previousButton.setY(y);
        ShapeView shapeView = new ShapeView(btnSize, btnSize, 3, context, pref1);
        shapeView.setLayoutParams(new RelativeLayout.LayoutParams(btnSize, btnSize));
        shapeView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.previousButton.addView(shapeView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView);
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(btnSize, btnSize);
        imageView.setLayoutParams(layoutParams2);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setPadding(size * 2, size * 2, size * 2, size * 2);
        imageView.setImageResource(R.drawable.previous);
        shapeView.addView(imageView);
    }

    /**
     * Unlike the other buttons, the songs-list button gets a plain transparent wrapper instead of
     * a themed shape. It is not registered with the registry, is centered horizontally with x 0,
     * and its icon padding is one margin.
     */
    public final void setupSongsListButton(Context context, int btnSize, int size, float startY) {
        ((MusicPlayerView) this.holder.view).getSongsListButtonView().removeAllViews();
        RelativeLayout relativeLayout = ((MusicPlayerView) this.holder.view).getSongsListButtonView();
        this.songsListButton = relativeLayout;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(btnSize, btnSize);
        relativeLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.songsListButton.setX(0.0f);
        this.songsListButton.setY(startY);
        RelativeLayout relativeLayout2 = new RelativeLayout(context);
        relativeLayout2.setLayoutParams(new RelativeLayout.LayoutParams(btnSize, btnSize));
        relativeLayout2.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.songsListButton.addView(relativeLayout2);
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(btnSize, btnSize);
        imageView.setLayoutParams(layoutParams2);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setPadding(size, size, size, size);
        imageView.setImageResource(R.drawable.playlist);
        relativeLayout2.addView(imageView);
    }

    /**
     * Shrinks view to zero on both axes over 200 ms. The scale-up animators for view2 are not
     * started here. They are passed with view and view3 to the listener on the scaleX shrink, so
     * the grow depends on that listener.
     */
    public static void animateSwap(PatternView view, PatternView view2, final PatternView view3) {
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleX", 0.0f);
        ofFloat.setDuration(200);
        final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleY", 0.0f);
        ofFloat2.setDuration(200);
        final ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(view2, "scaleX", 1.0f);
        ofFloat3.setDuration(200);
        final ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(view2, "scaleY", 1.0f);
        ofFloat4.setDuration(200);
        // Only the scaleX shrink gets the decelerate curve and the listener. The scaleY shrink
        // keeps the default curve but has the same 200 ms, so both finish together.
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat3.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.addListener(new SwapAnimationListener(view, view3, view2, ofFloat3, ofFloat4));
        ofFloat.start();
        ofFloat2.start();
    }


    /**
     * Clears the shuffle container, sizes it to btnSize, offsets it, and stacks a themed icon
     * background with the shuffle image on top. From build: 108 px at x 324, and the last
     * background argument is size / 5, 2 px here.
     */
    public final void setupShuffleButton(Context context, int btnSize, int size, String pref1, float x, float y) {
        ((MusicPlayerView) this.holder.view).getShuffleButtonView().removeAllViews();
        RelativeLayout relativeLayout = ((MusicPlayerView) this.holder.view).getShuffleButtonView();
        this.shuffleButton = relativeLayout;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(btnSize, btnSize);
        relativeLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.shuffleButton.setX(x);
        this.shuffleButton.setY(y);
        WeatherIconView weatherIconView = new WeatherIconView(this.appContext, btnSize, btnSize, pref1,
                "000000", size / 5
        );
        weatherIconView.setLayoutParams(new RelativeLayout.LayoutParams(btnSize, btnSize));
        weatherIconView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.shuffleButton.addView(weatherIconView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(weatherIconView);
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(btnSize, btnSize);
        imageView.setLayoutParams(layoutParams2);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setPadding(size, size, size, size);
        imageView.setImageResource(R.drawable.shuffel_image);
        this.shuffleButton.addView(imageView);
    }


    /**
     * Clears the album container and makes it a third of the width, 360 px. It is centered, moved
     * down by startY, and a themed background holding the album image is added.
     */
    public final void setupAlbumButton(int width, int size, int startY, Context context, String pref1) {
        int albumSize = width / 3;
        ((MusicPlayerView) this.holder.view).getAlbumButtonView().removeAllViews();
        RelativeLayout relativeLayout = ((MusicPlayerView) this.holder.view).getAlbumButtonView();
        this.albumButton = relativeLayout;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(albumSize, albumSize);
        relativeLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.albumButton.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.albumButton.setY(startY);
        WeatherIconView weatherIconView = new WeatherIconView(this.appContext, albumSize, albumSize, pref1,
                "00000000", size / 5
        );

        weatherIconView.setLayoutParams(new RelativeLayout.LayoutParams(albumSize, albumSize));
        weatherIconView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.albumButton.addView(weatherIconView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(weatherIconView);
        ImageView imageView = new ImageView(context);
        // The image is four fifths of the album box: 360 - 72 = 288 px. It is center-cropped and
        // padded by one margin.
        int imageSize = albumSize - (albumSize / 5);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(imageSize, imageSize);
        imageView.setLayoutParams(layoutParams2);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(R.drawable.music_node);
        imageView.setPadding(size, size, size, size);
        weatherIconView.addView(imageView);
    }

    /**
     * Clears the play container and makes it a fifth of the width, 216 px, centered with x 0 and
     * moved down by y. It holds a variant-3 shape with a 1080 / 9 = 120 px play icon.
     */
    public final void setupPlayButton(Context context, int width, int size, String pref1, float y) {
        ((MusicPlayerView) this.holder.view).getPlayButtonView().removeAllViews();
        RelativeLayout relativeLayout = ((MusicPlayerView) this.holder.view).getPlayButtonView();
        this.playButton = relativeLayout;
        int buttonSize = width / 5;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        relativeLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.playButton.setX(0.0f);
        this.playButton.setY(y);
        ShapeView shapeView = new ShapeView(buttonSize, buttonSize, 3, context, pref1);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        shapeView.setLayoutParams(layoutParams2);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        shapeView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.playButton.addView(shapeView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView);
        ImageView imageView = new ImageView(context);
        int imageSize = width / 9;
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(imageSize, imageSize);
        imageView.setLayoutParams(layoutParams3);
        layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setPadding(size, size, size, size);
        imageView.setImageResource(R.drawable.play);
        shapeView.addView(imageView);
        // This 180 px variant-2 shape is added after the first shape, so it draws above it and
        // above the play icon inside it.
        ShapeView shapeView2 = new ShapeView(width / 6, width / 6, 2, context, pref1);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(width / 6, width / 6);
        shapeView2.setLayoutParams(layoutParams4);
        layoutParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
        shapeView2.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.playButton.addView(shapeView2);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView2);
    }

    /**
     * Same layout as the previous button but with the next icon. From build: 135 px at x +324 with
     * 20 px padding.
     */
    public final void setupNextButton(Context context, int btnSize, int size, String pref1, float x, float y) {
        ((MusicPlayerView) this.holder.view).getNextButtonView().removeAllViews();
        RelativeLayout relativeLayout = ((MusicPlayerView) this.holder.view).getNextButtonView();
        this.nextButton = relativeLayout;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(btnSize, btnSize);
        relativeLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.nextButton.setX(x);
        this.nextButton.setY(y);
        ShapeView shapeView = new ShapeView(btnSize, btnSize, 3, context, pref1);
        shapeView.setLayoutParams(new RelativeLayout.LayoutParams(btnSize, btnSize));
        shapeView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.nextButton.addView(shapeView);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(shapeView);
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(btnSize, btnSize);
        imageView.setLayoutParams(layoutParams2);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setPadding(size * 2, size * 2, size * 2, size * 2);
        imageView.setImageResource(R.drawable.next);
        shapeView.addView(imageView);
    }

    /**
     * Clears the repeat container, sizes and offsets it, and stacks a themed icon background with
     * the repeat image on top. From build: 108 px at x -324, sharing shuffle's y.
     */
    public final void setupRepeatButton(Context context, int btnSize, int size, String pref1, float x, float y) {
        ((MusicPlayerView) this.holder.view).getRepeatButtonView().removeAllViews();
        RelativeLayout relativeLayout = ((MusicPlayerView) this.holder.view).getRepeatButtonView();
        this.repeatButton = relativeLayout;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(btnSize, btnSize);
        relativeLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.repeatButton.setX(x);
        this.repeatButton.setY(y);
        WeatherIconView weatherIconView = new WeatherIconView(this.appContext, btnSize, btnSize, pref1,
                "000000", size / 5
        );

        weatherIconView.setLayoutParams(new RelativeLayout.LayoutParams(btnSize, btnSize));
        weatherIconView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        Launcher.instance.getClass();
        Launcher.viewRegistry.addThemedView(weatherIconView);
        this.repeatButton.addView(weatherIconView);
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(btnSize, btnSize);
        imageView.setLayoutParams(layoutParams2);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setPadding(size, size, size, size);
        imageView.setImageResource(R.drawable.repeate_image);
        this.repeatButton.addView(imageView);
    }

    /**
     * Sizes the song-name and singer views to a third by a twelfth of the width (360 x 90),
     * centered with half-margin padding, white text and the given typeface. Both are left GONE.
     */
    public final void setupSongTexts(Context context, int width, Typeface typeface, int size) {
        TextView textView = ((MusicPlayerView) this.holder.view).getSongNameView();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width / 3, width / 12);
        textView.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setPadding(size / 2, size / 2, size / 2, size / 2);
        textView.setY(0.0f);
        textView.setX(0.0f);
        // A marquee scrolls only on a single-line TextView that is selected or focused, so the
        // single-line and selected calls below are needed for the text to move.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(5000);
        textView.setSingleLine(true);
        textView.setSelected(true);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(1);
        textView.setTextColor(-1);
        textView.setTypeface(typeface);
        textView.setVisibility(View.GONE);
        TextView textView2 = ((MusicPlayerView) this.holder.view).getSingerNameView();
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width / 3, width / 12);
        textView2.setLayoutParams(layoutParams2);
        textView2.setPadding(size / 2, size / 2, size / 2, size / 2);
        textView2.setY(0.0f);
        textView2.setX(0.0f);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Only the singer view gets a default text, the Unknown string resource. The song name
        // keeps whatever text it had.
        textView2.setText(context.getResources().getString(R.string.Unknown));
        textView2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView2.setMarqueeRepeatLimit(5000);
        textView2.setSingleLine(true);
        textView2.setSelected(true);
        textView2.setGravity(Gravity.CENTER);
        textView2.setMaxLines(1);
        textView2.setTextColor(-1);
        textView2.setTypeface(typeface);
        textView2.setVisibility(View.GONE);
    }

    /**
     * Sizes the seek bar to half the given width and places the two time labels. With width 972,
     * startY 450 and a size of 10: text height 30, bar height 35, bar 486 wide, and row y = 450 -
     * 15 = 435.
     */
    public final void setupSeekBar(int width, int startY, int size) {
        int textHeight = 3 * size;
        int imageHeight = textHeight + (size / 2);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width / 2, imageHeight);
        ((MusicPlayerView) this.holder.view).getSeekBarView().setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        float rowY = startY - (textHeight / 2);
        ((MusicPlayerView) this.holder.view).getSeekBarView().setY(rowY);
        ((MusicPlayerView) this.holder.view).getSeekBarView().setX(0.0f);
        // Each time label is 972 / 8 = 121 px wide. The start label is pinned left and moved 131
        // px right, and the end label is pinned right and moved 131 px left.
        int innerWidth = width / 8;
        this.songStartTime = ((MusicPlayerView) this.holder.view).getSongStartTimeView();
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(innerWidth, textHeight);
        this.songStartTime.setLayoutParams(layoutParams5);
        layoutParams5.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        this.songStartTime.setGravity(Gravity.CENTER);
        // Both labels start at "00:00", and a long value is cut at the end to keep one line.
        this.songStartTime.setText("00:00");
        this.songStartTime.setTextColor(-1);
        this.songStartTime.setMaxLines(1);
        this.songStartTime.setEllipsize(TextUtils.TruncateAt.END);
        this.songStartTime.setTypeface(Launcher.instance.getTypeface());

        this.songStartTime.setX(innerWidth + size);
        this.songStartTime.setY(rowY);
        this.songEndTime = ((MusicPlayerView) this.holder.view).getSongEndTimeView();
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(innerWidth, textHeight);
        this.songEndTime.setLayoutParams(layoutParams6);
        layoutParams6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams6.addRule(RelativeLayout.CENTER_VERTICAL);
        this.songEndTime.setGravity(Gravity.CENTER);
        this.songEndTime.setText("00:00");
        this.songEndTime.setTextColor(-1);
        this.songEndTime.setMaxLines(1);
        this.songEndTime.setEllipsize(TextUtils.TruncateAt.END);
        this.songEndTime.setTypeface(Launcher.instance.getTypeface());

        this.songEndTime.setX(-(innerWidth + size));
        this.songEndTime.setY(rowY);
    }

    /**
     * Returns a new SpectrumConfig on each call. Only the size, the offsets and the int array vary
     * by argument. The array, called prefs here, is stored as extraValues, and the percent fields
     * come from the constants 100, 100, 55 and 55.
     */
    public final SpectrumConfig createSpectrumConfig(int width, int height,
                                                     int offsetX, int offsetY,
                                                     int[] prefs) {
        SpectrumConfig config = new SpectrumConfig();
        config.width = width;
        config.height = height;
        Launcher launcher = Launcher.instance;
        config.margin = launcher.margin;
        config.scalePercent = maxProgress;
        config.sizePercent = maxValue;
        config.iconPercent = trackSize;
        config.labelPercent = thumbSize;
        config.labelSize = launcher.getLabelSize();
        config.textColor = textColor;
        config.typeface = Launcher.instance.getTypeface();
        config.iconStyle = Launcher.instance.iconStyle;
        config.selected = false;
        config.offsetX = offsetX;
        config.offsetY = offsetY;
        // Every config gets labelPosition 80, label display on and enabled set, while selected is
        // cleared.
        config.labelPosition = 80;
        config.extraValues = prefs;
        config.showLabel = true;
        config.enabled = true;
        return config;
    }
}
