package app.icons.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.lw.innovativelauncher3.Launcher;

import app.theme.ColorTheme;
import app.theme.IconConfig;

/**
 * Base of the drawn icons. Each draw starts from the icon size (the view's side once laid out, the
 * launcher's icon size before) less the config's padding, and then drawIcon draws in the config's
 * style: drawFill the gradient style, drawGlyph the two-colour stroked style, drawStroke the
 * single-colour style. In the palette style each icon picks its own palette colours and gradient
 * angle in setColorForIP13 and draws as drawFill. The subclasses name the base's fields and
 * helpers in their own words, so several names below stand for one thing.
 */
public abstract class BaseIcon extends View {
    public final IconConfig config;

    /** The drawing box, under each of its names. */
    public final RectF bounds = new RectF();
    /**
     * rect, frame and mIconBounds are the same object as bounds, so a change through any name
     * shows through all four.
     */
    public final RectF rect = bounds;
    public final RectF frame = bounds;
    public final RectF mIconBounds = bounds;
    /** The drawing box, kept apart from bounds for the icons that move bounds. */
    public final RectF innerBounds = new RectF();
    /** The drawing box less half a stroke. */
    public final RectF strokeBounds = new RectF();
    public final RectF arcBounds = new RectF();
    public final RectF arcRect = new RectF();
    public final RectF ovalBounds = new RectF();
    public final RectF tempRect = new RectF();
    public final RectF fillRect = new RectF();
    public final RectF rectF = new RectF();
    public final RectF oval = new RectF();
    public final RectF inner = new RectF();

    /** The side of the drawing box, under each of its names. */
    public float size;
    public float iconSize;
    public float lineWidth;
    public float strokeWidth;
    public float padding;
    public float radius;
    public float halfSize;
    public float mHalfSize;
    /** Points and lengths the icons work with; each starts at the box's centre or zero. */
    public float centerX;
    public float centerY;
    public float cx;
    public float cy;
    public float originX;
    public float originY;
    public float mCenterX;
    public float mCenterY;
    public float strokeCenterX;
    public float strokeCenterY;
    public float arcX;
    public float arcY;
    public float arcHalf;
    public float arcRadius;
    public float arcCenterX;
    public float arcCenterY;
    public float arcRadiusX;
    public float arcRadiusY;
    public float strokeRadius;
    public float verticalRadius;
    public float curveX;
    public float curveY;
    public float dotX;
    public float dotY;
    public float dotRadius;
    public float x;
    public float y;
    public float orbitX;
    public float orbitY;
    public float pointX;
    public float pointY;
    public float pointRadius;
    public float shiftedCenterX;
    public float barX;
    public float barY;
    public float barHalf;
    public float tempX;
    public float tempY;
    public float tempRadius;
    public double angleDeg;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * iconPaint and mPaint are the same Paint object, and iconPath and mPath below are the same
     * Path object.
     */
    public final Paint iconPaint = paint;
    public final Paint mPaint = paint;
    public final Path path = new Path();
    public final Path iconPath = path;
    public final Path mPath = path;

    /** The first gradient, under each of its names. */
    public Shader shader;
    /**
     * Unlike the RectF and Paint aliases, these are separate fields. Only setGradient keeps them
     * equal, so assigning one alone leaves the rest on the old shader.
     */
    public Shader gradient;
    public Shader gradientShader;
    public Shader fillShader;
    public Shader primaryShader;
    public Shader shaderA;
    /** The second gradient, under each of its names. */
    public Shader strokeShader;
    /**
     * These are separate fields that only createSecondaryShader keeps equal.
     */
    public Shader secondaryShader;
    public Shader shaderB;
    public Shader solidShader;
    public Shader gradientShader2;

    /** The first colour (six hex digits), under each of its names. */
    public String colorPrimary;
    /**
     * These are separate fields that only setColors keeps equal. Setting one directly leaves the
     * others on the old colour.
     */
    public String primaryColor;
    public String colorHex;
    public String frontColor;
    public String fillColor;
    public String label1;
    public String colorCode;
    public String colorKey;
    public String startColor;
    public String colorValue_base;
    public String tag;
    /** The second colour, under each of its names. */
    public String colorSecondary;
    public String secondaryColor;
    public String accentHex;
    public String outlineHex;
    public String accentColor;
    public String highlightHex;
    public String strokeColor;
    public String secondaryHex;
    public String backColor;
    public String label2;
    public String strokeColorCode;
    public String label;
    public String secondColorHex;
    public String accentColorHex;
    public String endColor;
    public String colorValue_end;

    /** The angle the gradients turn by, in the palette style. */
    private float gradientAngle;

    public BaseIcon(Context context, IconConfig config) {
        super(context);
        this.config = config;
    }

    /** Draws the gradient style. */
    public abstract void drawFill(Canvas canvas);

    /** Draws the two-colour stroked style. */
    public abstract void drawGlyph(Canvas canvas);

    /** Draws the single-colour style. */
    public abstract void drawStroke(Canvas canvas);

    /** Picks the palette colours and gradient angle through one of the palette hooks. */
    public void setColorForIP13(Canvas canvas) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the width is 0, so the launcher's icon size is used. After layout the
        // smaller side keeps the box square: a view 120 by 100 gives side 100.
        float side = getWidth() > 0 ? Math.min(getWidth(), getHeight()) : Launcher.instance.getIconSize();
        // iconPadding is a percent of the side on each edge: side 100 at 10 gives bounds 10 to 90,
        // size 80.
        float inset = side * config.iconPadding / 100f;
        bounds.set(inset, inset, side - inset, side - inset);
        // innerBounds is copied here, before any offsetX in this draw, so it keeps the unmoved
        // box.
        innerBounds.set(bounds);
        size = iconSize = lineWidth = bounds.width();
        // The stroke is a 25th of the box: size 80 gives 3.2. strokeBounds is inset by half of it,
        // 1.6, so a stroke drawn on it stays inside bounds.
        strokeWidth = padding = size / 25f;
        strokeBounds.set(bounds);
        strokeBounds.inset(strokeWidth / 2, strokeWidth / 2);
        arcBounds.set(strokeBounds);
        // The centres come from bounds as set here. A later offsetX moves bounds but not these
        // fields.
        centerX = cx = originX = mCenterX = bounds.centerX();
        centerY = cy = originY = mCenterY = bounds.centerY();
        strokeCenterX = strokeBounds.centerX();
        strokeCenterY = strokeBounds.centerY();
        radius = halfSize = mHalfSize = size / 2;
        // The paint and path are reset on each draw, so nothing left by the last draw carries
        // over.
        paint.reset();
        paint.setAntiAlias(true);
        path.reset();
        path.setFillType(Path.FillType.WINDING);
        // selectedIndex must be a valid index into themes, and the theme needs at least two
        // colours, or this throws.
        ColorTheme theme = config.themes.get(config.selectedIndex);
        setColors(theme.colors[0], theme.colors[1]);
        // The angle returns to 0 on each draw, so only the palette style turns its gradients.
        gradientAngle = 0;
        // This hook runs after setColors, so the palette colours it picks replace the theme's.
        if (config.style == IconConfig.STYLE_PALETTE) {
            setColorForIP13(canvas);
        }
    }

    /** Draws the icon in the config's style. */
    public void drawIcon(Canvas canvas) {
        // colorPrimary must be hex digits without '#', or parseColor throws.
        paint.setColor(Color.parseColor("#" + colorPrimary));
        switch (config.style) {
            // STYLE_STROKE goes to drawGlyph and STYLE_FILL goes to drawStroke; the method names
            // differ from the style names.
            case IconConfig.STYLE_STROKE:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                drawGlyph(canvas);
                break;
            case IconConfig.STYLE_FILL:
                paint.setStyle(Paint.Style.FILL);
                drawStroke(canvas);
                break;
            // Every other style, the palette style included, takes the gradient path.
            default:
                paint.setStyle(Paint.Style.FILL);
                drawFill(canvas);
                break;
        }
    }

    private void setColors(String first, String second) {
        // Each name of the first colour, and then each name of the second, gets the same value.
        colorPrimary = primaryColor = colorHex = frontColor = fillColor = label1 = colorCode = colorKey
                = startColor = colorValue_base = tag = first;
        colorSecondary = secondaryColor = accentHex = outlineHex = accentColor = highlightHex = strokeColor
                = secondaryHex = backColor = label2 = strokeColorCode = label = secondColorHex = accentColorHex
                = endColor = colorValue_end = second;
    }

    /** Palette colour index (any int) as six hex digits: 44 hues round the colour wheel. */
    private static String paletteColor(int index) {
        // Adding 44 before the second modulo keeps negative indices in 0 to 43: -1 gives 43, a hue
        // of about 351.8 degrees. Saturation and value are the same for every hue.
        int color = Color.HSVToColor(new float[]{(index % 44 + 44) % 44 * 360f / 44, 0.8f, 0.95f});
        // The alpha byte is dropped, leaving six hex digits as the colour fields need.
        return String.format("%06X", color & 0xFFFFFF);
    }

    /** The palette hook: colours from the palette at the index and half round it, and the angle. */
    public void applyIp13Colors(int paletteIndex, int angle) {
        // 22 is half of 44, so the second colour is the opposite hue: index 5 pairs with 27.
        setColors(paletteColor(paletteIndex), paletteColor(paletteIndex + 22));
        gradientAngle = angle;
    }

    private Shader linearGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        // The colours are read when the shader is made. A gradient made before the palette hook
        // keeps the theme colours. pos0 and pos1 are the stops of the two colours, from 0 to 1.
        LinearGradient linear = new LinearGradient(x0, y0, x1, y1,
                new int[]{Color.parseColor("#" + colorPrimary), Color.parseColor("#" + colorSecondary)},
                new float[]{pos0, pos1}, Shader.TileMode.CLAMP);
        Matrix turn = new Matrix();
        // The pivot is the centre of bounds at the time of the call, so an offsetX made earlier in
        // the draw also moves the pivot.
        turn.setRotate(gradientAngle, bounds.centerX(), bounds.centerY());
        linear.setLocalMatrix(turn);
        return linear;
    }

    /** Makes the first gradient, from the first colour to the second. */
    public void setGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        // All six names get the same new shader.
        shader = gradient = gradientShader = fillShader = primaryShader = shaderA
                = linearGradient(x0, y0, x1, y1, pos0, pos1);
    }

    /** Makes the second gradient, from the first colour to the second. */
    public void createSecondaryShader(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        strokeShader = secondaryShader = shaderB = solidShader = gradientShader2
                = linearGradient(x0, y0, x1, y1, pos0, pos1);
    }

    /** Moves the drawing box sideways for this draw. */
    public void offsetX(float dx) {
        // bounds is also rect, frame and mIconBounds, so all four move. innerBounds and the centre
        // fields stay put, and onDraw rebuilds bounds on the next draw.
        bounds.offset(dx, 0);
    }

    // The subclasses' names for the first gradient.

    public void createGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        setGradient(x0, y0, x1, y1, pos0, pos1);
    }

    public void createLinearShader(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        setGradient(x0, y0, x1, y1, pos0, pos1);
    }

    public void setupGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        setGradient(x0, y0, x1, y1, pos0, pos1);
    }

    public void updateGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        setGradient(x0, y0, x1, y1, pos0, pos1);
    }

    public void applyGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        setGradient(x0, y0, x1, y1, pos0, pos1);
    }

    public void buildHighlightGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        setGradient(x0, y0, x1, y1, pos0, pos1);
    }

    public void setLeftGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        setGradient(x0, y0, x1, y1, pos0, pos1);
    }

    public void createPrimaryShader(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        setGradient(x0, y0, x1, y1, pos0, pos1);
    }

    // The subclasses' names for the second gradient.

    public void applyGradientAlt(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        createSecondaryShader(x0, y0, x1, y1, pos0, pos1);
    }

    public void buildGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        createSecondaryShader(x0, y0, x1, y1, pos0, pos1);
    }

    public void setRightGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        createSecondaryShader(x0, y0, x1, y1, pos0, pos1);
    }

    // The subclasses' names for the palette hook.

    public void applyTint(int paletteIndex, int angle) {
        applyIp13Colors(paletteIndex, angle);
    }

    public void setColorRange(int paletteIndex, int angle) {
        applyIp13Colors(paletteIndex, angle);
    }

    public void selectColors(int paletteIndex, int angle) {
        applyIp13Colors(paletteIndex, angle);
    }

    /**
     * This applyGradient takes two ints and picks palette colours. The six-float applyGradient
     * makes the first gradient instead.
     */
    public void applyGradient(int paletteIndex, int angle) {
        applyIp13Colors(paletteIndex, angle);
    }

    public void setColorIndices(int paletteIndex, int angle) {
        applyIp13Colors(paletteIndex, angle);
    }

    public void applyColors(int paletteIndex, int angle) {
        applyIp13Colors(paletteIndex, angle);
    }

    public void applyColorPreset(int paletteIndex, int angle) {
        applyIp13Colors(paletteIndex, angle);
    }

    public void setColorValue(int paletteIndex, int angle) {
        applyIp13Colors(paletteIndex, angle);
    }
}
