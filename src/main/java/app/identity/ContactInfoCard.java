package app.identity;

import app.contacts.ContactsScaffoldContent;
import app.model.Contact;

/**
 * The found contact's card under the username search: a full-width card holding the contact's
 * name, the start of its fingerprint and the add button ({@link ContactsScaffoldContent} kind 1),
 * whose click runs {@code onAction}.
 */
public final class ContactInfoCard {
    private ContactInfoCard() {
    }

    public static final void show(Contact contact, j6.a_2 onAction, C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-1553280170);
        z0.w_2.a(androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F), 0L, 0L,
                K0.g_2.b(-1171458602, new ContactsScaffoldContent(onAction, 1, contact), composer), composer, 0);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.actions.ComposableWrapper(changed, 1, contact, onAction);
        }
    }
}
