package app.theme;

/* loaded from: classes.dex */
public final class Icons extends app.ui.icons.AppIcons {
}
