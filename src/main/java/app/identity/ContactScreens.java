package app.identity;

import app.contacts.ContactsActionCallback;
import app.contacts.ContactsOperationState;
import app.model.Contact;
import app.ui.icons.AppIcons;

import kotlin.Unit;

/**
 * The "username_search" route: a query field and a search button (at least three characters, and
 * no search already running), then the contact found with a button that adds it, the error when
 * there is one, and a fixed hint.
 */
public final class ContactScreens {
    private ContactScreens() {
    }

    private static void text(String text, C0.q_2 composer) {
        z0.f2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }

    public static final void showContacts(ContactsOperationState state, j6.c_2 onSearch, j6.c_2 onContactAction,
            j6.a_2 onNavigate, C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-1226004770);
        z0.z0_2.e(onNavigate, null, false, null, null, K0.g_2.b(-1049531266, (kotlin.jvm.functions.Function2) (c, f) -> {
            z0.q0_2.a(AppIcons.back, "Back", null, 0L, (C0.q_2) c, 48, 12);
            return Unit.INSTANCE;
        }, composer), composer, 0x30000, 30);
        text("Search by Username", composer);
        // The query is remembered without keys, so it survives recompositions of this screen.
        composer.Q(130198591);
        Object remembered = composer.G();
        if (remembered == C0.l_2.a) {
            remembered = runtime.ComposeHelpers.mutableStateOf("", runtime.SnapshotPolicy.NEVER_EQUAL);
            composer.a0(remembered);
        }
        C0.g0_2 queryState = (C0.g0_2) remembered;
        composer.p(false);
        String query = (String) queryState.getValue();
        z0.m1_2.b(query, (j6.c_2) value -> {
            queryState.setValue(value);
            return Unit.INSTANCE;
        }, androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F), true, false, null, null, null, null, null, null,
                null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 0);
        // Searching needs at least three characters and no search already running.
        boolean searchEnabled = query.length() >= 3 && !state.isSearching;
        z0.z0_2.b((j6.a_2) () -> {
            onSearch.invoke(((String) queryState.getValue()).trim());
            return Unit.INSTANCE;
        }, androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F), searchEnabled, r0.e_2.a(12), null, null, null,
                null, null, K0.g_2.b(676751016, (kotlin.jvm.functions.Function3) (s, c, f) -> {
                    text(state.isSearching ? "Searching…" : "Search", (C0.q_2) c);
                    return Unit.INSTANCE;
                }, composer), composer, 805306416, 480);
        Contact contact = state.searchResult;
        composer.Q(130245750);
        if (contact != null) {
            text(contact.username != null ? contact.username : contact.displayName, composer);
            // The add callback passes the found username, or the query when the contact has none.
            j6.a_2 onAdd = new ContactsActionCallback(onContactAction, contact, queryState, 1);
            z0.z0_2.b(onAdd, androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F), true, r0.e_2.a(12), null, null,
                    null, null, null, K0.g_2.b(-1637235042, (kotlin.jvm.functions.Function3) (s, c, f) -> {
                        text("Add Contact", (C0.q_2) c);
                        return Unit.INSTANCE;
                    }, composer), composer, 805306416, 508);
        }
        composer.p(false);
        composer.Q(130254072);
        if (state.error != null) {
            text(state.error, composer);
        }
        composer.p(false);
        text("Searches are routed through Tor. The DHT network only stores public keys and usernames.", composer);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (c, f) -> {
                showContacts(state, onSearch, onContactAction, onNavigate, (C0.m_2) c, C0.d_2.U(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
