/*
 * Picks one of six fixed button contents by the int it was built with, and emits that content when
 * c is called with a receiver, a composer and a flags number. The six public static instances are
 * shared objects, and ContactComposables wraps these same instances in its K0.b_2 fields. Each
 * call casts p1 and p2 and runs the same skip guard on p3. It then passes a literal label to f2.b;
 * for id 1 and the default branch it first passes an icon from ContactIcons to q0_2.a. Every path
 * returns kotlin.Unit.INSTANCE.
 */
package app.contacts;

import app.icons.ContactIcons;

import m0.g0_2;

import z0.Z_2;
import z0.b0_2;
import z0.f2;
import z0.q0_2;

public final class ContactButtonsSwitch implements j6.f_2 {
    /**
     * Set once in the constructor and read only by the switch in c. Values 0 to 4 pick their own
     * case, and every other value, 5 included, falls to the default branch.
     */
    public final int switchingId;
    /**
     * Ids 0 and 3 both emit the label "Cancel" through identical calls, so these two instances
     * produce the same content.
     */
    public static final ContactButtonsSwitch CancelLabel = new ContactButtonsSwitch(0);
    public static final ContactButtonsSwitch ShareButtonContent = new ContactButtonsSwitch(1);
    public static final ContactButtonsSwitch SaveLabel = new ContactButtonsSwitch(2);
    public static final ContactButtonsSwitch SecondaryCancelLabel = new ContactButtonsSwitch(3);
    public static final ContactButtonsSwitch DeleteLabel = new ContactButtonsSwitch(4);
    public static final ContactButtonsSwitch AddButtonContent = new ContactButtonsSwitch(5);

    public ContactButtonsSwitch(int i) {
        switchingId = i;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        switch (switchingId) {
            case 0: {
                g0_2 $this$TextButton = (g0_2) p1;
                C0.m_2 $composer = (C0.m_2) p2;
                // Worked guard: with p3 = 16, 16 & 17 is 16, so if x() on the composer also
                // returns true, only L() runs and nothing is emitted. With p3 = 17 or 0 the masked
                // value is 17 or 0, so the label is emitted.
                if ((((Number) p3).intValue() & 17) == 16 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    f2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                break;
            }
            case 1: {
                g0_2 $this$Button = (g0_2) p1;
                C0.m_2 $composer = (C0.m_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    // Calls run as icon, then m0.c_2.a with c_2.n(8), then the text. The default
                    // branch repeats this order with the add icon and c_2.n(4).
                    q0_2.a(ContactIcons.share, null, androidx.compose.foundation.layout.c_2.j(O0.n_2.b, 18), 0L, $composer, 438, 8);
                    m0.c_2.a($composer, androidx.compose.foundation.layout.c_2.n(8));
                    f2.b("Share contact link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                break;
            }
            case 2: {
                g0_2 $this$TextButton = (g0_2) p1;
                C0.m_2 $composer = (C0.m_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    f2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                break;
            }
            case 3: {
                g0_2 $this$TextButton = (g0_2) p1;
                C0.m_2 $composer = (C0.m_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    f2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                break;
            }
            case 4: {
                g0_2 $this$TextButton = (g0_2) p1;
                C0.m_2 $composer = (C0.m_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    // Unlike the other cases, this one passes the w field of what k(b0_2.a)
                    // returns on the composer as the third argument, and its last int is 131066
                    // rather than 131070.
                    f2.b("Delete", null, ((Z_2) ((C0.q_2) $composer).k(b0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                }
                break;
            }
            default: {
                g0_2 $this$Button = (g0_2) p1;
                C0.m_2 $composer = (C0.m_2) p2;
                if ((((Number) p3).intValue() & 17) == 16 && ((C0.q_2) $composer).x()) {
                    ((C0.q_2) $composer).L();
                } else {
                    q0_2.a(ContactIcons.add, null, androidx.compose.foundation.layout.c_2.j(O0.n_2.b, 18), 0L, $composer, 438, 8);
                    m0.c_2.a($composer, androidx.compose.foundation.layout.c_2.n(4));
                    f2.b("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
