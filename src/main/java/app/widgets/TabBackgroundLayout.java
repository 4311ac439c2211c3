/*
 * Draws a RelativeLayout background with rounded top corners and a square bottom. It fills the
 * shape black and then tints it with the hex colour passed as label, reusing one path and paint
 * for every draw.
 */
package app.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.Launcher;

public final class TabBackgroundLayout extends RelativeLayout {
    
    public float cornerRadius;
    public final Path path;
    public final Paint paint;
    public final String label;
    public final int shapeType;
    public int viewWidth;
    public int viewHeight;

    public TabBackgroundLayout(Launcher launcher, String label, int shapeType) {
        super(launcher);
        this.shapeType = shapeType;
        this.label = label;
        
        // With shapeType 1 the label is parsed here, so a bad colour string throws at
        // construction; otherwise the first throw comes in onDraw. Both branches call
        // setWillNotDraw(false), without which a ViewGroup skips onDraw.
        if (shapeType == 1) {
            paint = new Paint(1);
            paint.setColor(Color.parseColor("#" + label));
            paint.setStyle(Paint.Style.FILL);
            
            path = new Path();
            setWillNotDraw(false);
            return;
        }
        
        paint = new Paint(1);
        paint.setColor(Color.parseColor("#262626"));
        paint.setStyle(Paint.Style.FILL);
        
        path = new Path();
        setWillNotDraw(false);
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();
        
        // Rounded top corners, square bottom.
        cornerRadius = getWidth() * 0.09F;
        path.reset();
        // A 200-pixel-wide view gives a radius of 18, and each quadTo uses the corner point itself
        // as its control point.
        path.moveTo(cornerRadius, 0.0F);
        path.lineTo(viewWidth - cornerRadius, 0.0F);
        path.quadTo(viewWidth, 0.0F, viewWidth, cornerRadius);
        path.lineTo(viewWidth, viewHeight);
        path.lineTo(0.0F, viewHeight);
        path.lineTo(0.0F, cornerRadius);
        path.quadTo(0.0F, 0.0F, cornerRadius, 0.0F);
        
        // Black goes down first, so the 0x33-alpha tint that follows shows over opaque black
        // rather than over whatever lies behind the view.
        paint.setColor(Color.BLACK);
        canvas.drawPath(path, paint);
        
        paint.setColor(Color.parseColor("#33" + label));
        canvas.drawPath(path, paint);
    }
}
