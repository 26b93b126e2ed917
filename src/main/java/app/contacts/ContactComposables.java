/*
 * Holds fifteen shared K0.b_2 values. Each is built from an int, one switch instance of
 * ContactButtonsSwitch or ContactsComposableSwitch, and false, so each piece of contact-screen
 * content has one shared object. The int arguments differ across every field here and in
 * ContactComposablesExtra.
 */
package app.contacts;

public abstract class ContactComposables {
    public static final K0.b_2 ContactsTitleComposable = new K0.b_2(-1226119504, ContactsComposableSwitch.ContactsTitle, false);
    public static final K0.b_2 BackIconComposable = new K0.b_2(379596657, ContactsComposableSwitch.BackIcon, false);
    public static final K0.b_2 ScanQrButtonComposable = new K0.b_2(794690626, ContactsComposableSwitch.ScanQrIcon, false);
    public static final K0.b_2 MyQrCodeComposable = new K0.b_2(1897612345, ContactsComposableSwitch.MyQrCodeIcon, false);

    public static final K0.b_2 SaveButtonComposable = new K0.b_2(-1216733946, ContactButtonsSwitch.SaveLabel, false);
    public static final K0.b_2 CancelSecondaryComposable = new K0.b_2(-1916800316, ContactButtonsSwitch.SecondaryCancelLabel, false);
    public static final K0.b_2 RenameContactTitleComposable = new K0.b_2(1992494239, ContactsComposableSwitch.RenameContactTitle, false);
    public static final K0.b_2 NicknameTitleComposable = new K0.b_2(682913518, ContactsComposableSwitch.NicknameLabel, false);
    /**
     * This wraps the three-argument ContactButtonsSwitch.DeleteLabel, while DeleteLabelComposable
     * below wraps ContactsComposableSwitch.DeleteLabel. Both emit "Delete" with the same w field.
     */
    public static final K0.b_2 DeleteButtonComposable = new K0.b_2(879568125, ContactButtonsSwitch.DeleteLabel, false);

    public static final K0.b_2 CancelButtonComposable = new K0.b_2(-1869315269, ContactButtonsSwitch.CancelLabel, false);
    public static final K0.b_2 DeleteContactTitleComposable = new K0.b_2(1161335382, ContactsComposableSwitch.DeleteContactTitle, false);
    /**
     * Despite the title name, the wrapped id 2 emits the ContactIcons.more icon, with "Contact
     * options" as the string passed to q0_2.a.
     */
    public static final K0.b_2 ContactOptionsTitleComposable = new K0.b_2(1356190410, ContactsComposableSwitch.ContactOptionsIcon, false);
    public static final K0.b_2 RenameTitleComposable = new K0.b_2(411529410, ContactsComposableSwitch.RenameLabel, false);
    public static final K0.b_2 DeleteLabelComposable = new K0.b_2(-1290263445, ContactsComposableSwitch.DeleteLabel, false);
    public static final K0.b_2 ShareButtonComposable = new K0.b_2(-208129587, ContactButtonsSwitch.ShareButtonContent, false);
}
