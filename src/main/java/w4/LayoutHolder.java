/*
 * Fills the given container with a scrolling grid of the launcher's favoriteApps, four to a row.
 * Each cell is a square a quarter of the screen wide, and ClockUtils builds each entry at its
 * cell's position.
 */
package w4;

import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.lw.innovativelauncher3.Launcher;

import app.common.ClockUtils;

/** The app drawer: every launchable app, its icon over its label, four to a row; a tap starts it. */
public final class LayoutHolder {
    public final RelativeLayout container;
    public final RelativeLayout grid;

    public LayoutHolder(RelativeLayout container) {
        this.container = container;
        Launcher launcher = Launcher.instance;
        ScrollView scroll = new ScrollView(launcher);
        scroll.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        container.addView(scroll);
        grid = new RelativeLayout(launcher);
        scroll.addView(grid);
        int cell = launcher.screenWidth / 4;
        // Rounds the row count up: 9 apps give (9 + 3) / 4 = 3 rows, so the grid is at least three
        // cells tall inside the scroll view.
        int rows = (launcher.favoriteApps.size() + 3) / 4;
        grid.setMinimumHeight(rows * cell);
        for (int i = 0; i < launcher.favoriteApps.size(); i++) {
            // App i sits in column i % 4 and row i / 4; on a 1080-pixel-wide screen the cell is
            // 270, so app 5 lands at x 270, y 270.
            grid.addView(ClockUtils.createEntryView(launcher.favoriteApps, i,
                    launcher.layoutBuilder.createSpectrumConfig(cell, cell, i % 4 * cell, i / 4 * cell, new int[0])));
        }
    }
}
