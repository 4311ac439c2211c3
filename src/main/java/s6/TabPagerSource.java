package s6;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.ClockUtils;
import app.theme.ColorTheme;
import app.theme.IconConfig;
import app.widgets.TileGridView;

/**
 * The icon-style pager's source: one icon config for each drawing style, the styles' names for the
 * tab list, and the labels of the icons that the preview draws, twelve at a time.
 */
public final class TabPagerSource {
    /** The source of the open icon-style pager, whose preview a chosen style redraws. */
    public static TabPagerSource current;

    /**
     * Empty until the pages are built.
     */
    public final ArrayList<RelativeLayout> pages = new ArrayList<>();
    public final Launcher launcher;
    public final ArrayList<IconConfig> iconConfigs = new ArrayList<>();
    public final List<String> iconItems;
    public final ArrayList<String> previewItems;
    public final int width;
    public LinearLayout previewContainer;
    public View previewView;

    /**
     * Sets current last, after the configs and items are ready, so a redraw through it sees a
     * whole source.
     */
    public TabPagerSource(Launcher launcher) {
        this.launcher = launcher;
        width = launcher.screenWidth;
        iconItems = Arrays.asList(launcher.getResources().getStringArray(R.array.icon_styles));
        // One config for each name in icon_styles, so the index of a style is also the index of
        // its config.
        for (int style = 0; style < iconItems.size(); style++) {
            iconConfigs.add(new IconConfig(launcher, launcher.prefs, style));
        }
        // Copied into an ArrayList because Collections.rotate needs a modifiable list.
        previewItems = new ArrayList<>(Arrays.asList(launcher.getResources().getStringArray(R.array.preview_items)));
        current = this;
    }

    /** Redraws the preview with the config. */
    public final void redrawPreview(IconConfig config) {
        // previewView must be a TileGridView, and set, before the first redraw.
        TileGridView preview = (TileGridView) previewView;
        preview.theme = config;
        // The tile views are rebuilt before invalidate, so the new theme is used in the next draw.
        preview.buildTileViews();
        preview.invalidate();
    }

    /**
     * Under the preview: a swatch for each colour pair, which the icons take when tapped, and a
     * button that shows the next twelve icons.
     */
    public final View createOptionsView() {
        LinearLayout options = new LinearLayout(launcher);
        options.setGravity(android.view.Gravity.CENTER);
        // Each swatch is a tenth of the width; a 1080 px width gives 108 px.
        int swatchSize = width / 10;
        // The swatches come from the first style's colour pairs.
        IconConfig shown = iconConfigs.get(0);
        for (int i = 0; i < shown.themes.size(); i++) {
            ColorTheme theme = shown.themes.get(i);
            View swatch = new View(launcher);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            params.setMargins(launcher.margin, launcher.margin * 2, launcher.margin, launcher.margin * 2);
            swatch.setLayoutParams(params);
            // Each pair's first colour is its swatch; it has six hex digits without '#'.
            swatch.setBackgroundColor(Color.parseColor("#" + theme.colors[0]));
            // A copy of i for the lambda.
            int index = i;
            swatch.setOnClickListener(view -> {
                // Every config takes the index, so the pair stays chosen when the style changes.
                for (IconConfig config : iconConfigs) {
                    config.selectedIndex = index;
                }
                launcher.prefs.setInt(R.string.pref_key__icon_colors, index);
                // Redraws with the preview's current config, so the shown style is kept and only
                // the colours change.
                redrawPreview(((TileGridView) previewView).theme);
            });
            options.addView(swatch);
        }
        TextView more = new TextView(launcher);
        more.setText(R.string.more_icons);
        more.setPadding(launcher.margin * 2, launcher.margin, launcher.margin * 2, launcher.margin);
        ClockUtils.applyTextStyle(more, 14, launcher.getTextSizeType(), launcher.getThemeColor(), launcher.getTypeface(), 1);
        more.setOnClickListener(view -> {
            // Moves the first twelve labels to the end; with 30 labels, labels 12 to 23 come
            // first.
            Collections.rotate(previewItems, -12);
            redrawPreview(((TileGridView) previewView).theme);
        });
        options.addView(more);
        return options;
    }
}
