package app.theme;

/* loaded from: classes.dex */
public final class AppColors extends ThemeKt {
}
