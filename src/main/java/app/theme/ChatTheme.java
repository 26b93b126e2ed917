package app.theme;

/* loaded from: classes.dex */
public final class ChatTheme extends ThemeKt {
}
