package app.identity;

import app.contacts.ContactsComposables;
import app.contacts.ContactsOperationState;
import app.contacts.ContactsScreenContent;

import kotlin.Unit;

/**
 * The "username_search" route: a top bar ("Find by Username", back) over ContactsScreenContent,
 * the query field, the search button, the contact found with its add button, the error when there
 * is one, and a fixed hint.
 */
public final class ContactScreens {
    private ContactScreens() {
    }

    public static final void showContacts(ContactsOperationState state, j6.c_2 onSearch, j6.c_2 onContactAction,
            j6.a_2 onNavigate, C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-1226004770);
        // The query is remembered without keys, so it survives recompositions of this screen.
        composer.Q(130198590);
        Object remembered = composer.G();
        if (remembered == C0.l_2.a) {
            remembered = C0.d_2.J("", C0.a0_2.R);
            composer.a0(remembered);
        }
        C0.g0_2 queryState = (C0.g0_2) remembered;
        composer.p(false);
        z0.B1_2.a(null,
                K0.g_2.b(-1049531266, (kotlin.jvm.functions.Function2) (c, f) -> {
                    z0.u_2.b(ContactsComposables.primaryLambda, null,
                            K0.g_2.b(-1049530145, (kotlin.jvm.functions.Function2) (c2, f2) -> {
                                z0.z0_2.e(onNavigate, null, false, null, null, ContactsComposables.secondaryLambda,
                                        (C0.q_2) c2, 0x30000, 30);
                                return Unit.INSTANCE;
                            }, (C0.q_2) c), null, 0.0F, null, null, (C0.q_2) c, 390, 0);
                    return Unit.INSTANCE;
                }, composer),
                null, null, null, 0, 0L, 0L, null,
                K0.g_2.b(676751015, new ContactsScreenContent(onSearch, state, queryState, onContactAction), composer),
                composer, 805306416, 509);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (c, f) -> {
                showContacts(state, onSearch, onContactAction, onNavigate, (C0.m_2) c, C0.d_2.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
