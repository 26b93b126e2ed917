/*
 * Draws one of three composable pieces by kind: a button showing
 * ContactComposables.DeleteButtonComposable for a Contact, a top app bar, or a button for a
 * PairedDesktopEntity. The callback and item are cast per kind: kind 0 needs a j6.c_2 and a
 * Contact, kind 1 two j6.a_2 values, and the default a j6.c_2 and a PairedDesktopEntity. Kinds 0
 * and 2 cache their click action through G and a0, rebuilding it when f or h reports a change in
 * callback or item, or when G returns the C0.l_2.a marker.
 */
package app.contacts;

import C0.d1_2;
import C0.g0_2;

import app.chat.ButtonContentLambda;
import app.chat.ClipboardAction;
import app.model.Contact;
import app.pairing.PairingLambdas;

import com.telvinex.app.data.local.entity.PairedDesktopEntity;

import z0.Z_2;
import z0.b0_2;
import z0.l2_2;
import z0.z0_2;

/**
 * Composable content chosen by kind: a contact button, the top app bar, or a paired desktop button.
 */
public final class ContactsSectionContent implements j6.e_2 {
    public final U5.e_2 callback;
    public final Object item;
    public final g0_2 stateHolder;
    public final int kind;

    public ContactsSectionContent(final U5.e_2 callback, final Object item, final g0_2 stateHolder, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final C0.a0_2 empty = C0.l_2.a;
        switch (this.kind) {
            case 0: {
                final int flagVal = ((java.lang.Number) p2).intValue();
                // Each branch skips when the two low flag bits equal 2 and x() returns true,
                // calling L() instead of drawing.
                if ((3 & flagVal) == 2) {
                    final boolean x = ((C0.q_2) p1).x();
                    if (x) {
                        ((C0.q_2) p1).L();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                final C0.q_2 l = (C0.q_2) p1;
                l.Q(1011083414);
                final j6.c_2 onDeleteClick = (j6.c_2) this.callback;
                final boolean f1 = l.f(onDeleteClick);
                final Contact contact = (Contact) this.item;
                final boolean f2 = f1 | l.f(contact);
                Object slot = l.G();
                // stateHolder is not compared, so a new holder alone keeps the cached
                // ContactsActionCallback. Kind 0 of that callback passes the contact id to
                // onDeleteClick and then sets the holder to null.
                if (f2 || slot == empty) {
                    final Object callback = new ContactsActionCallback(onDeleteClick, contact, this.stateHolder, 0);
                    l.a0(callback);
                    slot = callback;
                }
                final j6.a_2 deleteCallback = (j6.a_2) slot;
                l.p(false);
                z0_2.h(deleteCallback, null, false, null, null, null, null, null, null, ContactComposables.DeleteButtonComposable, l, 0x30000000, 0x1fe);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final int flagVal2 = ((java.lang.Number) p2).intValue();
                if ((flagVal2 & 0x3) == 2) {
                    final boolean x2 = ((C0.q_2) p1).x();
                    if (x2) {
                        ((C0.q_2) p1).L();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                final K0.b_2 resultContent = ContactComposables.ContactsTitleComposable;
                // The bar gets the ContactsTitleComposable content, a ButtonContentLambda of kind
                // 1 over callback, and a ContactsScaffoldContent of kind 0 over item and
                // stateHolder. That kind draws the scan button with item as its handler and the QR
                // button backed by stateHolder.
                final K0.b_2 allContacts = K0.g_2.b(677544174, new ButtonContentLambda((j6.a_2) this.callback, 1), (C0.m_2) p1);
                final K0.b_2 savedContacts = K0.g_2.b(2088963941, new ContactsScaffoldContent((j6.a_2) this.item, 0, this.stateHolder), (C0.m_2) p1);
                final float elevation = l2_2.a;
                final d1_2 contentColorKey = b0_2.a;
                // Color field n of the value read through b0_2.a goes to l2_2.a, whose result is
                // the bar's seventh argument.
                final long hint_color = ((Z_2) ((C0.q_2) p1).k(contentColorKey)).n;
                z0.u_2.b(resultContent, null, allContacts, savedContacts, 0.0f, null, l2_2.a(hint_color, (C0.m_2) p1), (C0.m_2) p1, 3462, 0xB2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final int flagVal3 = ((java.lang.Number) p2).intValue();
                if ((3 & flagVal3) == 2) {
                    final boolean x3 = ((C0.q_2) p1).x();
                    if (x3) {
                        ((C0.q_2) p1).L();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                final C0.q_2 l2 = (C0.q_2) p1;
                l2.Q(-117915193);
                final j6.c_2 onPairClick = (j6.c_2) this.callback;
                final boolean f3 = l2.f(onPairClick);
                final PairedDesktopEntity entity = (PairedDesktopEntity) this.item;
                // The entity is compared with h rather than f, unlike the contact in kind 0.
                final boolean f4 = f3 | l2.h(entity);
                Object slot2 = l2.G();
                if (f4 || slot2 == empty) {
                    // ClipboardAction of kind 3 wraps onPairClick, the entity and stateHolder; the
                    // button shows PairingLambdas.cancelKey as its content.
                    final Object callback2 = new ClipboardAction(onPairClick, entity, this.stateHolder, 3);
                    l2.a0(callback2);
                    slot2 = callback2;
                }
                final j6.a_2 pairCallback = (j6.a_2) slot2;
                l2.p(false);
                z0_2.h(pairCallback, null, false, null, null, null, null, null, null, PairingLambdas.cancelKey, l2, 0x30000000, 0x1fe);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
