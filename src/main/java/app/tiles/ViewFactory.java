/*
 * Turns a preview label into a new icon view by matching it exactly against the simple names of
 * the icon classes. Before the match it reads the icon size from Launcher.instance and the first
 * colour of the selected theme, but only ColorSwatchIcon and GlyphView use them; every other class
 * is built from the context and the config and reads what it needs from there. An unmatched label,
 * like the "IconView" label itself, gives an IconView.
 */
package app.tiles;

import android.content.Context;
import android.view.View;

import com.lw.innovativelauncher3.Launcher;

import app.icons.ColorSwatchIcon;
import app.icons.GlyphView;
import app.icons2.ArcIconOne;
import app.icons2.ArcRingIcon;
import app.icons2.CameraIcon;
import app.icons2.CircleDropIcon;
import app.icons2.ClockIcon;
import app.icons2.CrestView;
import app.icons2.CrossIcon;
import app.icons2.CurveIconTwo;
import app.icons2.CurveStrokeIcon;
import app.icons2.DiamondIcon;
import app.icons2.DocumentIcon;
import app.icons2.DropIcon;
import app.icons2.FaceIcon;
import app.icons2.FaceIcon2;
import app.icons2.FaceIcon3;
import app.icons2.FaceIcon4;
import app.icons2.FaceIconView;
import app.icons2.FaceIconView2;
import app.icons2.FrameIcon;
import app.icons2.GridIcon;
import app.icons2.IconDrawable;
import app.icons2.IconView;
import app.icons2.MenuIcon;
import app.icons2.PathIconView;
import app.icons2.PathIconView2;
import app.icons2.PowerIconView;
import app.icons2.RoundGaugeIcon;
import app.icons2.ShapeIconView;
import app.icons2.ShapeIconView2;
import app.icons2.ShieldIcon;
import app.icons2.SmileyIcon;
import app.icons2.StrokeIconView;
import app.icons2.WaveIcon;
import app.icons2.WaveIcon2;
import app.icons2.WeatherIcon;
import app.icons2.WheelIcon;
import app.theme.IconConfig;

/**
 * Makes the icon that a preview label names: each label is the name of one icon class. An
 * unknown label gets the plain icon view.
 */
public final class ViewFactory {
    /**
     * Only holds the static factory method, so it is never instantiated.
     */
    private ViewFactory() {
    }

    /**
     * Launcher.instance must be set and config.selectedIndex must be within config.themes, because
     * both are read before the switch, even for an unknown label; an index out of range throws
     * IndexOutOfBoundsException from the list. A null label throws NullPointerException at the
     * switch. The match is case sensitive: "FaceIcon3" gives a FaceIcon3, but "faceicon3" falls to
     * the default and gives an IconView.
     */
    public static View createView(String label, Context context, IconConfig config) {
        int side = Launcher.instance.getIconSize();
        // Takes the first colour of the selected pair. For example, with selectedIndex 2, it is
        // the first colour of the third pair loaded from the icon colour resource.
        String color = config.themes.get(config.selectedIndex).colors[0];
        switch (label) {
            case "ColorSwatchIcon":
                // Gets the launcher icon size as both of its first two arguments, and the selected
                // colour.
                return new ColorSwatchIcon(side, side, -1, context, color);
            case "GlyphView":
                // Gets the same size twice and the same colour as ColorSwatchIcon, plus its own
                // fixed values.
                return new GlyphView(context, side, side, -1, color, true);
            case "ArcIconOne":
                return new ArcIconOne(context, config);
            case "ArcRingIcon":
                return new ArcRingIcon(context, config);
            case "CameraIcon":
                return new CameraIcon(context, config);
            case "CircleDropIcon":
                return new CircleDropIcon(context, config);
            case "ClockIcon":
                return new ClockIcon(context, config);
            case "CrestView":
                return new CrestView(context, config);
            case "CrossIcon":
                return new CrossIcon(context, config);
            case "CurveIconTwo":
                return new CurveIconTwo(context, config);
            case "CurveStrokeIcon":
                return new CurveStrokeIcon(context, config);
            case "DiamondIcon":
                return new DiamondIcon(context, config);
            case "DocumentIcon":
                return new DocumentIcon(context, config);
            case "DropIcon":
                return new DropIcon(context, config);
            case "FaceIcon":
                return new FaceIcon(context, config);
            case "FaceIcon2":
                return new FaceIcon2(context, config);
            case "FaceIcon3":
                return new FaceIcon3(context, config);
            case "FaceIcon4":
                return new FaceIcon4(context, config);
            case "FaceIconView":
                return new FaceIconView(context, config);
            case "FaceIconView2":
                return new FaceIconView2(context, config);
            case "FrameIcon":
                return new FrameIcon(context, config);
            case "GridIcon":
                return new GridIcon(context, config);
            case "IconDrawable":
                return new IconDrawable(context, config);
            // Same result as the default case; this case only makes the label explicit.
            case "IconView":
                return new IconView(context, config);
            case "MenuIcon":
                return new MenuIcon(context, config);
            case "PathIconView":
                return new PathIconView(context, config);
            case "PathIconView2":
                return new PathIconView2(context, config);
            case "PowerIconView":
                return new PowerIconView(context, config);
            case "RoundGaugeIcon":
                return new RoundGaugeIcon(context, config);
            case "ShapeIconView":
                return new ShapeIconView(context, config);
            case "ShapeIconView2":
                return new ShapeIconView2(context, config);
            case "ShieldIcon":
                return new ShieldIcon(context, config);
            case "SmileyIcon":
                return new SmileyIcon(context, config);
            case "StrokeIconView":
                return new StrokeIconView(context, config);
            case "WaveIcon":
                return new WaveIcon(context, config);
            case "WaveIcon2":
                return new WaveIcon2(context, config);
            case "WeatherIcon":
                return new WeatherIcon(context, config);
            case "WheelIcon":
                return new WheelIcon(context, config);
            // Any other label, including an empty one, gives the plain IconView. No error is
            // shown, so a misspelled label still draws an icon.
            default:
                return new IconView(context, config);
        }
    }
}
