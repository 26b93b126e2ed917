/*
 * Holds two more shared K0.b_2 values, wrapping ContactsComposableSwitch ids 10 and 11.
 */
package app.contacts;

public abstract class ContactComposablesExtra {
    public static final K0.b_2 ScanQrCodeTitleComposable = new K0.b_2(-1291880314, ContactsComposableSwitch.ScanQrCodeTitle, false);
    public static final K0.b_2 BackIconSecondaryComposable = new K0.b_2(-755204955, ContactsComposableSwitch.ScanQrBackIcon, false);
}
