package app.theme;

/** A pair of icon colours, each six hex digits. */
public final class ColorTheme {
    public final String[] colors;

    public ColorTheme(String first, String second) {
        // Order is kept: colors[0] holds the first colour and colors[1] the second.
        colors = new String[]{first, second};
    }
}
