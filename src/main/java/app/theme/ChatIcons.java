package app.theme;

/* loaded from: classes.dex */
public final class ChatIcons extends app.ui.icons.AppIcons {
}
