package app.icons;

/* loaded from: classes.dex */
public final class ContactIcons extends app.ui.icons.AppIcons {
}
