/*
 * Shows a rounded panel holding rows of four square tiles, each a view that ViewFactory builds
 * from one label and the icon theme. The constructor lays out every slot rectangle once from the
 * given size, and buildTileViews then creates the tile views in the same order. onDraw paints the
 * panel and draws each tile view straight onto its canvas, scaled from the launcher's icon size
 * down to its slot. The tile views are never attached to a parent, so only this view's draw pass
 * shows them.
 */
package app.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.lw.innovativelauncher3.Launcher;

import app.theme.ColorTheme;
import app.theme.IconConfig;
import app.tiles.ViewFactory;

import java.util.ArrayList;
import java.util.List;

public final class TileGridView extends View {
    /**
     * Needs at least rows times 4 entries, read in order, or buildTileViews throws
     * IndexOutOfBoundsException.
     */
    public final List labels;
    /**
     * This field is not final, and buildTileViews reads it on each call, so a new theme shows only
     * after buildTileViews runs again.
     */
    public IconConfig theme;
   
    public final int columnCount;
    public final int rows;
    public final Context context;
    public final Paint paint;
    public final ArrayList tileRects;
    public final RectF bounds;
    public final float tileScale;
    public final float tileOffset;
    /**
     * Index-matched with tileRects: entry i is drawn in slot i.
     */
    public final ArrayList tileViews;

    public TileGridView(Context context, int width, int height, ArrayList labels, IconConfig config, int rows) {
        super(context);
        this.labels = labels;
        theme = config;
        this.rows = rows;
        columnCount = 4;
        
        setWillNotDraw(false);
        this.context = context;
        paint = new Paint(1);
        paint.setStrokeWidth(2.0F);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-65536);
        
       
        tileRects = new ArrayList();
        bounds = new RectF(0.0F, 0.0F, width, height);

        // Square tiles with equal gaps, centred in 85% of the width and vertically.
        int targetWidth = width * 85 / 100;
        // Example: width 400 gives targetWidth 340, offsetX 30, gaps of 17 and tileSize (340 - 5 *
        // 17) / 4 = 63.75.
        int offsetX = (width - targetWidth) / 2;

        float gapWidth = targetWidth * 0.05F;
        float gapHeight = gapWidth;
        float tileSize = (targetWidth - (columnCount + 1) * gapWidth) / (float) columnCount;

        float tileHeight = tileSize;
        // Integer arithmetic: with height 400 and 2 rows the block is 178.5, cast to 178, so
        // initialY is (400 - 178) / 2 = 111 and the first row starts at 128.
        float initialY = (height - (int) (tileHeight * rows + gapHeight * (rows + 1))) / 2;
        float currentY = initialY + gapHeight;

        for (int row = 0; row < rows; row++) {
            float currentX = offsetX + gapWidth;
            for (int col = 0; col < columnCount; col++) {
                RectF rect = new RectF();
                rect.left = currentX;
                rect.top = currentY;
                rect.right = currentX + tileSize;
                rect.bottom = currentY + tileHeight;
                tileRects.add(rect);
                currentX = rect.right + gapWidth;
            }
            currentY = currentY + tileHeight + gapHeight;
        }

        // tileScale maps an icon-sized tile view onto its slot, and tileOffset is half of what the
        // scaling removes; with icon size 127.5 and tileSize 63.75 they are 0.5 and 31.875.
        tileScale = tileSize / Launcher.instance.getIconSize();
        tileOffset = (Launcher.instance.getIconSize() - Launcher.instance.getIconSize() * tileScale) / 2.0F;
        
      
        tileViews = new ArrayList();
        buildTileViews();
    }
    
    public final void buildTileViews() {
        // Clearing first lets the method run again without doubling the list.
        tileViews.clear();
        
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        
        int[] gradientColors = {
            Color.parseColor("#" + ((ColorTheme) theme.themes.get(theme.selectedIndex)).colors[0]),
            Color.parseColor("#" + ((ColorTheme) theme.themes.get(theme.selectedIndex)).colors[1])
        };
        
        float[] positions = {0.0F, 1.0F};
        // The gradient is built but not used.
        new LinearGradient(left, top, right, bottom, 
                gradientColors, positions, Shader.TileMode.CLAMP);
        
        for (int i = 0; i < rows * columnCount; i++) {
            String label = (String) labels.get(i);
            tileViews.add(ViewFactory.createView(label, context, theme));
        }
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        // Three passes share a corner radius of 7% of the width: opaque black, a 0x33-alpha theme
        // tint over it, then a full-colour outline using the 2-pixel stroke set in the
        // constructor.
        canvas.drawRoundRect(bounds, bounds.width() * 0.07F, bounds.width() * 0.07F, paint);
        
        paint.setColor(Color.parseColor("#33" + Launcher.instance.getThemeColor()));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bounds, bounds.width() * 0.07F, bounds.width() * 0.07F, paint);
        
        paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(bounds, bounds.width() * 0.07F, bounds.width() * 0.07F, paint);
        
        // Scale about the slot centre, then translate to the slot's corner less tileOffset. Each
        // step is undone by restore, so tiles do not add up each other's transforms. The tile is
        // clipped to its icon size, since some icons clear the whole canvas they are given.
        for (int i = 0; i < tileRects.size(); i++) {
            canvas.save();
            canvas.scale(tileScale, tileScale, ((RectF) tileRects.get(i)).centerX(), ((RectF) tileRects.get(i)).centerY());
            canvas.translate(((RectF) tileRects.get(i)).left - tileOffset, ((RectF) tileRects.get(i)).top - tileOffset);
            canvas.clipRect(0, 0, Launcher.instance.getIconSize(), Launcher.instance.getIconSize());
            ((View) tileViews.get(i)).draw(canvas);
            canvas.restore();
        }
    }
}
