/*
 * Draws a stroked octagon outline in the launcher's theme colour inside a rectangle the caller
 * passes to drawIcon. One Path is reused across calls, and the sizes from the last call stay in
 * the public fields.
 */
package app.controls;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.lw.innovativelauncher3.Launcher;

public abstract class ChevronIconView extends View {
    public final Path path;
    public float strokeRatio;
    public float iconSize;
    public float centerX;
    public float centerY;
    
    public ChevronIconView(Launcher context) {
        super(context);
        strokeRatio = 0.5F;
        path = new Path();
    }
    
    public final void drawIcon(Canvas canvas, Paint paint, RectF rect) {
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor takes #RRGGBB or #AARRGGBB, so this colour and the later one both parse
        // only when getThemeColor returns six hex digits; anything else throws
        // IllegalArgumentException.
        paint.setColor(Color.parseColor("#30" + Launcher.instance.getThemeColor()));
        
        // The inset and the stroke both scale with the rect: a 140-pixel-wide rect gives iconSize
        // 10 and a stroke width of 2.5.
        iconSize = rect.width() / 14.0F;
        centerX = rect.centerX();
        centerY = rect.centerY();
        
        paint.setStrokeWidth(iconSize / 4.0F);
        paint.setStyle(Paint.Style.STROKE);
        
        Path path = this.path;
        // Resetting the shared path keeps the previous call's octagon from being drawn again.
        path.reset();
        
        // Octagon outline inset by iconSize from the rect edges.
        path.moveTo(rect.left + iconSize, centerY - iconSize);
        path.lineTo(centerX - iconSize, rect.top + iconSize);
        path.lineTo(centerX + iconSize, rect.top + iconSize);
        path.lineTo(rect.right - iconSize, centerY - iconSize);
        path.lineTo(rect.right - iconSize, centerY + iconSize);
        path.lineTo(centerX + iconSize, rect.bottom - iconSize);
        path.lineTo(centerX - iconSize, rect.bottom - iconSize);
        path.lineTo(rect.left + iconSize, centerY + iconSize);
        path.lineTo(rect.left + iconSize, centerY - iconSize);
        
        paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        canvas.drawPath(path, paint);
    }
}
