package app.chat;

/**
 * The chat screen's argument-free composable lambdas, each a ChatButtonContent variant wrapped once
 * with a fixed key: the incoming call's decline and accept icons, the input's attach icon and
 * placeholder, the top bar's back icon and its call icons (end for a connected call, cancel while
 * ringing, voice and video call otherwise).
 */
public final class ComposableSingletons {
    public static final K0.b_2 declineIcon = new K0.b_2(-1542097711, ChatButtonContent.rejectIcon, false);
    public static final K0.b_2 acceptIcon = new K0.b_2(1903545432, ChatButtonContent.acceptIcon, false);
    public static final K0.b_2 attachIcon = new K0.b_2(-1206384929, ChatButtonContent.attachIcon, false);
    public static final K0.b_2 placeholder = new K0.b_2(-1459251573, ChatButtonContent.messagePlaceholder, false);
    public static final K0.b_2 navigationIcon = new K0.b_2(1528153070, ChatButtonContent.backIcon, false);
    public static final K0.b_2 connectedIcon = new K0.b_2(-1843310126, ChatButtonContent.endCallIcon, false);
    public static final K0.b_2 ringingIcon = new K0.b_2(700712341, ChatButtonContent.cancelCallIcon, false);
    public static final K0.b_2 cancelIcon = new K0.b_2(-1071931922, ChatButtonContent.voiceCallIcon, false);
    public static final K0.b_2 alternateIcon = new K0.b_2(1160282105, ChatButtonContent.videoCallIcon, false);

    private ComposableSingletons() {
    }
}
