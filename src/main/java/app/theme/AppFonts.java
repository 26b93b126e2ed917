package app.theme;

/* loaded from: classes.dex */
public final class AppFonts extends ThemeKt {
}
