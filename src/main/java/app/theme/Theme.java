package app.theme;

/* loaded from: classes.dex */
public final class Theme extends ThemeKt {
}
