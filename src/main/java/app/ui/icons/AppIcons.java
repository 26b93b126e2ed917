/*
 * Gives the app's screens one shared set of icons as static fields, each an a1.e_2 made from a
 * name string such as "Add" or "Send". Screens read these fields rather than building their own.
 * Three fields are second names for an existing instance, not new objects: attachment, moreOptions
 * and videocam.
 */
package app.ui.icons;

/* loaded from: classes.dex */
public class AppIcons {
    public static final a1.e_2 add = new a1.e_2("Add");
    public static final a1.e_2 addContact = new a1.e_2("PersonAdd");
    public static final a1.e_2 attach = new a1.e_2("AttachFile");
    /**
     * attachment is the same object as attach. It must stay declared after attach, because static
     * fields initialise in source order and an earlier line would read null.
     */
    public static final a1.e_2 attachment = attach;
    public static final a1.e_2 back = new a1.e_2("ArrowBack");
    public static final a1.e_2 call = new a1.e_2("Call");
    public static final a1.e_2 callEnd = new a1.e_2("CallEnd");
    public static final a1.e_2 checkCircle = new a1.e_2("CheckCircle");
    public static final a1.e_2 contactAvatar = new a1.e_2("Person");
    public static final a1.e_2 desktop = new a1.e_2("Computer");
    public static final a1.e_2 fieldIcon = new a1.e_2("AlternateEmail");
    public static final a1.e_2 file = new a1.e_2("InsertDriveFile");
    public static final a1.e_2 flashOff = new a1.e_2("FlashOff");
    public static final a1.e_2 flashOn = new a1.e_2("FlashOn");
    public static final a1.e_2 groupCall = new a1.e_2("Groups");
    public static final a1.e_2 image = new a1.e_2("Image");
    public static final a1.e_2 key = new a1.e_2("Key");
    public static final a1.e_2 link = new a1.e_2("Link");
    public static final a1.e_2 more = new a1.e_2("MoreVert");
    /**
     * moreOptions is the same object as more, so it must stay below it for the same
     * initialisation-order reason.
     */
    public static final a1.e_2 moreOptions = more;
    public static final a1.e_2 mute = new a1.e_2("MicOff");
    public static final a1.e_2 myQrCode = new a1.e_2("QrCode");
    public static final a1.e_2 revoke = new a1.e_2("LinkOff");
    public static final a1.e_2 scanQr = new a1.e_2("QrCodeScanner");
    public static final a1.e_2 search = new a1.e_2("Search");
    /**
     * Search in its active state uses the "SearchOff" name, not a second "Search" instance.
     */
    public static final a1.e_2 searchActive = new a1.e_2("SearchOff");
    public static final a1.e_2 send = new a1.e_2("Send");
    public static final a1.e_2 settings = new a1.e_2("Settings");
    public static final a1.e_2 share = new a1.e_2("Share");
    public static final a1.e_2 speakerOff = new a1.e_2("VolumeOff");
    public static final a1.e_2 speakerOn = new a1.e_2("VolumeUp");
    /**
     * The subtitle icon reuses the "Lock" name.
     */
    public static final a1.e_2 subtitleIcon = new a1.e_2("Lock");
    public static final a1.e_2 systemUpdate = new a1.e_2("SystemUpdate");
    public static final a1.e_2 unmute = new a1.e_2("Mic");
    public static final a1.e_2 verified = new a1.e_2("Verified");
    public static final a1.e_2 videoCall = new a1.e_2("Videocam");
    /**
     * videocam is the same object as videoCall and must stay declared after it.
     */
    public static final a1.e_2 videocam = videoCall;
    public static final a1.e_2 warning = new a1.e_2("Warning");
}
