// Stand-in for u1.I_2, R8's name for androidx.compose.ui.text.TextStyle: holds the values the code sets
// (colour, font size, weight, family, letter spacing, line height); a is copy$default.
package u1;

public final class I_2 {
    public final long color;
    public final long fontSize;
    public final z1.y_2 fontWeight;
    public final z1.r_2 fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    /** The constructor with defaults: bits of {@code mask} mark the arguments left at their default. */
    public I_2(long color, long fontSize, z1.y_2 fontWeight, z1.r_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /** copy$default: the arguments given (non-zero, non-null) replace this style's. */
    public static I_2 a(I_2 style, long color, long fontSize, z1.y_2 fontWeight, z1.r_2 fontFamily,
            long letterSpacing, long lineHeight, Object unused1, Object unused2, int mask) {
        return new I_2(color != 0 ? color : style.color, fontSize != 0 ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight, fontFamily != null ? fontFamily : style.fontFamily,
                letterSpacing != 0 ? letterSpacing : style.letterSpacing, 0,
                lineHeight != 0 ? lineHeight : style.lineHeight, mask);
    }
}
