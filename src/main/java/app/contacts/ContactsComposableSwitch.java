/*
 * Picks one of sixteen fixed pieces of contact-screen content by the int it was built with, and
 * emits that content when invoke is called with a composer and a flags number. Unlike
 * ContactButtonsSwitch, the call takes no receiver, and its skip guard masks with 3 rather than
 * 17. Each case either passes a literal string to f2.b, sometimes with a color and style read from
 * the composer, or passes an icon from ContactIcons to q0_2.a. Every path returns
 * kotlin.Unit.INSTANCE. Several of the public static instances are wrapped by the K0.b_2 fields in
 * ContactComposables and ContactComposablesExtra.
 */
package app.contacts;

import app.icons.ContactIcons;

import z0.Z_2;
import z0.b0_2;
import z0.f2;
import z0.m2_2;
import z0.n2_2;
import z0.q0_2;

public final class ContactsComposableSwitch implements j6.e_2 {
    /**
     * Read only by the switch in invoke. Values 0 to 14 select their own case, and 15, along with
     * any value outside 0 to 15, falls to the default branch.
     */
    public final int switchingId;
    public static final ContactsComposableSwitch ContactsTitle = new ContactsComposableSwitch(0);
    public static final ContactsComposableSwitch DeleteContactTitle = new ContactsComposableSwitch(1);
    public static final ContactsComposableSwitch ContactOptionsIcon = new ContactsComposableSwitch(2);
    public static final ContactsComposableSwitch RenameLabel = new ContactsComposableSwitch(3);
    public static final ContactsComposableSwitch DeleteLabel = new ContactsComposableSwitch(4);
    public static final ContactsComposableSwitch BackIcon = new ContactsComposableSwitch(5);
    public static final ContactsComposableSwitch ScanQrIcon = new ContactsComposableSwitch(6);
    public static final ContactsComposableSwitch MyQrCodeIcon = new ContactsComposableSwitch(7);
    public static final ContactsComposableSwitch RenameContactTitle = new ContactsComposableSwitch(8);
    public static final ContactsComposableSwitch NicknameLabel = new ContactsComposableSwitch(9);
    public static final ContactsComposableSwitch ScanQrCodeTitle = new ContactsComposableSwitch(10);
    /**
     * ScanQrBackIcon (11) and FindByUsernameBackIcon (13) run the same call as BackIcon (5): the
     * back icon, the string "Back" and the q color.
     */
    public static final ContactsComposableSwitch ScanQrBackIcon = new ContactsComposableSwitch(11);
    public static final ContactsComposableSwitch FindByUsernameTitle = new ContactsComposableSwitch(12);
    public static final ContactsComposableSwitch FindByUsernameBackIcon = new ContactsComposableSwitch(13);
    public static final ContactsComposableSwitch UsernamePlaceholder = new ContactsComposableSwitch(14);
    public static final ContactsComposableSwitch FieldIcon = new ContactsComposableSwitch(15);

    public ContactsComposableSwitch(int i) {
        switchingId = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (switchingId) {
            case 0: {
                C0.m_2 $composer = (C0.m_2) p1;
                // Worked guard: p2 = 2 gives 2 & 3 = 2, so when x() on the composer is also true,
                // only L() runs and nothing is emitted. p2 = 3 or 0 masks to 3 or 0, so the
                // content is emitted.
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    // Title cases 0, 10 and 12 read two values from the composer. The g field of
                    // the k(n2_2.a) result, cast to m2_2, is passed just before the composer. The
                    // q field of the k(b0_2.a) result becomes the third argument. These cases pass
                    // 65530 as the last int instead of 131070.
                    m2_2 typographyScan = (m2_2) ((C0.q_2) $composer).k(n2_2.a);
                    f2.b("Contacts", null, ((Z_2) ((C0.q_2) $composer).k(b0_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyScan.g, $composer, 6, 0, 65530);
                }
                break;
            }
            case 1: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    // Cases 1, 3, 8, 9 and 14 use the identical plain call and differ only in the
                    // string, so a new plain label can copy any of them.
                    f2.b("Delete contact?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                break;
            }
            case 2: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    // Icon cases pass the icon first and a description string second. This case
                    // colors the icon with the s field of the k(b0_2.a) result, while the
                    // back-icon cases use q.
                    q0_2.a(ContactIcons.more, "Contact options", null, ((Z_2) ((C0.q_2) $composer).k(b0_2.a)).s, $composer, 54, 4);
                }
                break;
            }
            case 3: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    f2.b("Rename", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                break;
            }
            case 4: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    // This is the same call as ContactButtonsSwitch id 4: the label "Delete", the
                    // w field as the third argument, and 131066 as the last int.
                    f2.b("Delete", null, ((Z_2) ((C0.q_2) $composer).k(b0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                }
                break;
            }
            case 5: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    q0_2.a(ContactIcons.back, "Back", null, ((Z_2) ((C0.q_2) $composer).k(b0_2.a)).q, $composer, 54, 4);
                }
                break;
            }
            case 6: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    // Cases 6, 7 and 15 pass the fixed V0.r_2.c instead of a value read from the
                    // composer. They pass 3126 where the composer-colored icon cases pass 54.
                    q0_2.a(ContactIcons.scanQr, "Scan QR", null, V0.r_2.c, $composer, 3126, 4);
                }
                break;
            }
            case 7: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    q0_2.a(ContactIcons.myQrCode, "My QR Code", null, V0.r_2.c, $composer, 3126, 4);
                }
                break;
            }
            case 8: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    f2.b("Rename contact", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                break;
            }
            case 9: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    f2.b("Nickname", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                break;
            }
            case 10: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    m2_2 typographyScan = (m2_2) ((C0.q_2) $composer).k(n2_2.a);
                    f2.b("Scan QR Code", null, ((Z_2) ((C0.q_2) $composer).k(b0_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyScan.g, $composer, 6, 0, 65530);
                }
                break;
            }
            case 11: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    q0_2.a(ContactIcons.back, "Back", null, ((Z_2) ((C0.q_2) $composer).k(b0_2.a)).q, $composer, 54, 4);
                }
                break;
            }
            case 12: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    m2_2 typographyScan = (m2_2) ((C0.q_2) $composer).k(n2_2.a);
                    f2.b("Find by Username", null, ((Z_2) ((C0.q_2) $composer).k(b0_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyScan.g, $composer, 6, 0, 65530);
                }
                break;
            }
            case 13: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    q0_2.a(ContactIcons.back, "Back", null, ((Z_2) ((C0.q_2) $composer).k(b0_2.a)).q, $composer, 54, 4);
                }
                break;
            }
            case 14: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    f2.b("@username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                break;
            }
            default: {
                C0.m_2 $composer = (C0.m_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    // Default branch, reached by id 15 and by any id outside 0 to 14. It alone
                    // among the icon cases passes null where the others pass a description string.
                    q0_2.a(ContactIcons.fieldIcon, null, null, V0.r_2.c, $composer, 3126, 4);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
