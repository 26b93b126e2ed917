package app.chat;

/**
 * The conversation list's top bar icons, each a ChatButtonContent variant wrapped once with a fixed
 * key: add contact (first action), create call link (opens the call-link dialog) and settings.
 */
public final class TopBarSingletons {
    public static final K0.b_2 firstIcon = new K0.b_2(-1101583113, ChatButtonContent.addContactIcon, false);
    public static final K0.b_2 secondIcon = new K0.b_2(1262651422, ChatButtonContent.createCallLinkIcon, false);
    public static final K0.b_2 thirdIcon = new K0.b_2(-669081315, ChatButtonContent.settingsIcon, false);

    private TopBarSingletons() {
    }
}
