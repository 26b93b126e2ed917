package app.theme;

/* loaded from: classes.dex */
public final class FontWeights extends ThemeKt {
}
