package app.icons;

/* loaded from: classes.dex */
public final class AppIcons extends app.ui.icons.AppIcons {
}
