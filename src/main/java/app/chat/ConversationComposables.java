package app.chat;

/**
 * Remembered composable lambdas of the chat list: the row's menu icon, the rename, delete and
 * call-link dialog titles, and the group call's end-call and hang-up labels.
 */
public abstract class ConversationComposables {
    public static final K0.b_2 menuIcon = new K0.b_2(-1390410322, ChatButtonContent.chatOptionsIcon, false);
    public static final K0.b_2 changePenDialogTitle = new K0.b_2(1709522389, ChatButtonContent.renameChatText, false);
    public static final K0.b_2 deleteDialogTitle = new K0.b_2(-1144566906, ChatButtonContent.deleteChatTitle, false);
    public static final K0.b_2 contactsPermissionDialogTitle = new K0.b_2(1525906283, ChatButtonContent.createCallLinkText, false);
    public static final K0.b_2 endCallLabel = new K0.b_2(-584917471, GroupCallButtonLabel.endCallLabel, false);
    public static final K0.b_2 hangUpLabel = new K0.b_2(1078320312, GroupCallButtonLabel.hangUpLabel, false);
}
