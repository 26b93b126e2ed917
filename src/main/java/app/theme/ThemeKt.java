/*
 * Holds the shared colours and fonts, and AppTheme, which wraps any content in the dark colour
 * scheme. AppTheme and the other empty classes in this package extend this class, so they reach
 * these same statics. AppTheme either skips its body or provides the scheme and then the selection
 * colours around the content. It also registers itself to run again with the same content.
 */
package app.theme;

import kotlin.Unit;

/* loaded from: classes.dex */
public class ThemeKt {
    /**
     * Four names share one value, but each is a separate constant, so changing one leaves the
     * others as they are.
     */
    public static final long surfaceColor = 4280427042L;
    public static final long cardColor = 4280427042L;
    public static final long cardBackground = 4280427042L;
    public static final long panelBackground = 4280427042L;
    public static final long incomingBubble = 4280953386L;
    public static final z1.r_2 brandFontFamily = new z1.r_2();
    /**
     * fontFamily is the same instance as brandFontFamily, and monospace and codeFont are the same
     * instance as monoFont. Only two font objects exist.
     */
    public static final z1.r_2 fontFamily = brandFontFamily;
    public static final z1.r_2 monoFont = new z1.r_2();
    public static final z1.r_2 monospace = monoFont;
    public static final z1.r_2 codeFont = monoFont;
    public static final w0.S_2 themeProvidedValue = new w0.S_2(4283215696L, 1716301648L);
    /**
     * Private, and read only inside AppTheme.
     */
    private static final z0.Z_2 darkColorScheme = new z0.Z_2(4283215696L, 4278190080L, 4292998654L, 4279900698L, 4279900698L,
            4293454056L, 4280427042L, 4290624957L, 4293874512L, 4285361517L, 4281940281L);

    public static final void AppTheme(K0.b_2 content, C0.m_2 composer, int $changed) {
        C0.q_2 $composer2 = (C0.q_2) composer;
        $composer2.S(-1129498461);
        // With $changed = 0, the two low bits are clear, so h(content) decides the value: true
        // gives $dirty = 4 and false gives $dirty = 2. If $changed already has either low bit set,
        // it is used unchanged.
        int $dirty = ($changed & 6) == 0 ? ($composer2.h(content) ? 4 : 2) | $changed : $changed;
        // With $dirty = 4, (4 & 3) is 0, so the body always runs. Only $dirty = 2 can reach L(),
        // and only when x() is true.
        if (($dirty & 3) == 2 && $composer2.x()) {
            $composer2.L();
        } else {
            // The dark scheme, and under it the text selection colours, for every screen.
            C0.d_2.a(z0.b0_2.a.provides(darkColorScheme), K0.g_2.b(-552717153, (kotlin.jvm.functions.Function2) (c, f) -> {
                C0.d_2.a(w0.T_2.a.a(themeProvidedValue), content, (C0.m_2) c, 8);
                return Unit.INSTANCE;
            }, $composer2), $composer2, 8);
        }
        C0.w0_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            // The restart calls AppTheme again with the same content and with $changed | 1 passed
            // through C0.d_2.U.
            endRestartGroup.d = (c, f) -> {
                AppTheme(content, (C0.m_2) c, C0.d_2.U($changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
