package app.theme;

/* loaded from: classes.dex */
public final class AppIcons extends app.ui.icons.AppIcons {
}
