package app.theme;

/* loaded from: classes.dex */
public final class AppTheme extends ThemeKt {
}
