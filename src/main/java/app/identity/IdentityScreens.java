package app.identity;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.contacts.ContactComposables;
import app.contacts.ContactsSectionContent;
import app.model.Contact;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The contacts list (the "contacts" route), one contact's card in it, and the screen that shows
 * the identity link to be scanned.
 */
public final class IdentityScreens {
    private IdentityScreens() {
    }

    private static void text(String text, C0.q_2 composer) {
        z0.f2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }

    private static C0.g0_2 rememberState(C0.q_2 composer, int key) {
        composer.Q(key);
        Object slot = composer.G();
        if (slot == C0.l_2.a) {
            slot = C0.d_2.J(null, C0.a0_2.R);
            composer.a0(slot);
        }
        composer.p(false);
        return (C0.g0_2) slot;
    }

    /**
     * The contacts list: top bar (back, scan a QR code, show my QR code), the pending pairing link
     * as a QR code while "my QR code" is on, the search field, then one card per contact. A long
     * press on a card's options icon selects it, and the selected card offers rename and delete, each confirmed in
     * a dialog.
     */
    public static final void ContactsScreen(List contacts, String pendingPairingLink, Function0 onNavigateBack,
            Function1 onContactSelected, Function0 onQrScan, Function1 onStartChat, Function2 onRename,
            Function1 onDelete, String query, Function1 onQueryChange, C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(1474031522);
        // showMyQr is set to true by the top bar's "my QR code" action (ContactsScaffoldContent kind 0).
        C0.g0_2 showMyQr = rememberState(composer, 1474035331);
        C0.g0_2 selectedId = rememberState(composer, 1474037719);
        C0.g0_2 renameTarget = rememberState(composer, 1474040251);
        C0.g0_2 deleteTarget = rememberState(composer, 1474042883);
        C0.g0_2 renameText = rememberState(composer, 1474045417);

        // ContactsSectionContent kind 1 is the top bar: back runs onNavigateBack, the actions are
        // scan (onQrScan) and my QR code (sets showMyQr).
        new ContactsSectionContent((j6.a_2<Object> & U5.e_2<Object>) onNavigateBack::invoke, onQrScan, showMyQr, 1)
                .invoke(composer, 0);

        if (Boolean.TRUE.equals(showMyQr.getValue()) && pendingPairingLink != null) {
            composer.Q(1474052810);
            IdentityQrScreen(pendingPairingLink, composer, 0);
            // The share sheet with the link (PairingLambda kind 5).
            z0.z0_2.b(new app.desktop.PairingLambda(composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b), 5,
                    pendingPairingLink), null, true, null, null, null, null, null, null,
                    ContactComposables.ShareButtonComposable, composer, 805306368, 510);
            z0.z0_2.h((Function0) () -> {
                showMyQr.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, false, null, null, null, null, null, null, ContactComposables.CancelSecondaryComposable, composer,
                    805306368, 510);
            composer.p(false);
        }

        SearchField.render(query, onQueryChange,
                androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F), 12, 6),
                "Search contacts...", true, composer, 28032, 0);

        // A pasted contact link in the search field can be opened directly (onStartChat parses it).
        composer.Q(1474058718);
        if (query.contains(":")) {
            z0.z0_2.h((Function0) () -> onStartChat.invoke(query), null, false, null, null, null, null, null, null,
                    app.actions.ContactsComposables.startChatButtonLambda, composer, 805306368, 510);
        }
        composer.p(false);

        if (contacts.isEmpty()) {
            composer.Q(1474061152);
            text(query.length() == 0 ? "No contacts yet. Scan a QR code to add one." : "No contacts found", composer);
            composer.p(false);
        }
        for (Object item : contacts) {
            Contact contact = (Contact) item;
            composer.Q(-1106307171);
            ContactCard(contact, contact.id.equals(selectedId.getValue()), (Function0) () -> {
                onContactSelected.invoke(contact.id);
                return Unit.INSTANCE;
            }, (Function0) () -> {
                selectedId.setValue(contact.id);
                return Unit.INSTANCE;
            }, (Function0) () -> {
                selectedId.setValue(null);
                return Unit.INSTANCE;
            }, (Function0) () -> {
                renameText.setValue(contact.displayName);
                renameTarget.setValue(contact);
                return Unit.INSTANCE;
            }, (Function0) () -> {
                deleteTarget.setValue(contact);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.p(false);
        }

        Contact renaming = (Contact) renameTarget.getValue();
        composer.Q(1474080455);
        if (renaming != null) {
            Function0 close = () -> {
                renameTarget.setValue(null);
                selectedId.setValue(null);
                return Unit.INSTANCE;
            };
            z0.z0_2.a(close, K0.g_2.b(-1352711735, new app.contacts.ConfirmButtonContent(renaming,
                    (j6.e_2<Object, Object, Object>) onRename::invoke, renameText, renameTarget), composer), null, K0.g_2.b(-1352709301, (Function2) (c, f) -> {
                z0.z0_2.h(close, null, false, null, null, null, null, null, null,
                        ContactComposables.CancelSecondaryComposable, (C0.q_2) c, 805306368, 510);
                return Unit.INSTANCE;
            }, composer), null, ContactComposables.RenameContactTitleComposable,
                    K0.g_2.b(-1352706867, new app.actions.ScreenContents(renaming, 3, renameText), composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        }
        composer.p(false);

        Contact deleting = (Contact) deleteTarget.getValue();
        composer.Q(1474093741);
        if (deleting != null) {
            Function0 close = () -> {
                deleteTarget.setValue(null);
                return Unit.INSTANCE;
            };
            // The confirm button (ContactsSectionContent kind 0) hands deleting.id to onDelete and
            // clears deleteTarget.
            z0.z0_2.a(close, K0.g_2.b(-1018563915, new ContactsSectionContent(
                    (j6.c_2<Object, Object> & U5.e_2<Object>) onDelete::invoke, deleting, deleteTarget, 0),
                    composer), null, K0.g_2.b(-1018561481, (Function2) (c, f) -> {
                z0.z0_2.h(close, null, false, null, null, null, null, null, null,
                        ContactComposables.CancelButtonComposable, (C0.q_2) c, 805306368, 510);
                return Unit.INSTANCE;
            }, composer), null, ContactComposables.DeleteContactTitleComposable, K0.g_2.b(-1018559047,
                    (Function2) (c, f) -> {
                        text("Delete " + deleting.displayName
                                + "? The conversation and its messages are removed from this device.", (C0.q_2) c);
                        return Unit.INSTANCE;
                    }, composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
        }
        composer.p(false);

        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (c, f) -> {
                ContactsScreen(contacts, pendingPairingLink, onNavigateBack, onContactSelected, onQrScan, onStartChat,
                        onRename, onDelete, query, onQueryChange, (C0.m_2) c, C0.d_2.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * One contact in a list, in the manner of ConversationScreens.ConversationRow: a tap runs
     * onClick, its options icon onLongClick (which selects it); a selected card shows rename (onRename),
     * delete (onDelete) and cancel (onClear).
     */
    public static final void ContactCard(Contact contact, boolean isSelected, Function0 onClick, Function0 onLongClick,
            Function0 onClear, Function0 onRename, Function0 onDelete, C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-1870925104);
        O0.q_2 clickable = androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F), true, null, onClick, 6);
        z0.f2.b(contact.displayName, clickable, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        z0.z0_2.e(onLongClick, null, false, null, null, ContactComposables.ContactOptionsTitleComposable, composer,
                0x30000, 30);
        String fingerprint = contact.fingerprintHex;
        // Only the first 16 characters of the fingerprint are shown, as on the contact's card.
        text(fingerprint.length() > 16 ? fingerprint.substring(0, 16) : fingerprint, composer);
        if (contact.verified) {
            composer.Q(-1870913380);
            text("Verified", composer);
            composer.p(false);
        }
        composer.Q(-1870910946);
        if (isSelected) {
            z0.z0_2.h(onRename, null, false, null, null, null, null, null, null,
                    ContactComposables.RenameTitleComposable, composer, 805306368, 510);
            z0.z0_2.h(onDelete, null, false, null, null, null, null, null, null,
                    ContactComposables.DeleteLabelComposable, composer, 805306368, 510);
            z0.z0_2.h(onClear, null, false, null, null, null, null, null, null,
                    ContactComposables.CancelSecondaryComposable, composer, 805306368, 510);
        }
        composer.p(false);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (c, f) -> {
                ContactCard(contact, isSelected, onClick, onLongClick, onClear, onRename, onDelete, (C0.m_2) c,
                        C0.d_2.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The identity link as a QR code to be scanned by the other side, and as text, with what to do with it. */
    public static final void IdentityQrScreen(String link, C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(862114906);
        text("My QR Code", composer);
        text("Let your contact scan this code, or send them the link below.", composer);
        composer.Q(862118020);
        boolean linkChanged = composer.f(link);
        Object qr = composer.G();
        if (linkChanged || qr == C0.l_2.a) {
            qr = new V0.f_2(qrBitmap(link));
            composer.a0(qr);
        }
        composer.p(false);
        Z3.H2_2.b((V0.f_2) qr, "QR code", androidx.compose.foundation.layout.c_2.j(O0.n_2.b, 240), O0.b_2.Q, j1.i.b,
                1.0F, null, 1, composer, 432, 0);
        z0.f2.b(link, null, 0L, 0L, null, null, app.theme.ThemeKt.monospace, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131006);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.chat.LabelComposable(link, changed, 1);
        }
    }

    /** The link as a QR code (ZXing), black modules on white, 512 pixels a side. */
    private static Bitmap qrBitmap(String link) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 512, 512);
            int width = matrix.getWidth();
            int[] pixels = new int[width * matrix.getHeight()];
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = matrix.get(i % width, i / width) ? Color.BLACK : Color.WHITE;
            }
            return Bitmap.createBitmap(pixels, width, matrix.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
