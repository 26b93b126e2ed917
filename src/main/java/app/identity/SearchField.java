/*
 * Wraps z0.m1_2.b, adding a placeholder line and a search icon, each built as its own lambda.
 * value, onValueChange, modifier and singleLine are passed straight through.
 */
package app.identity;

import app.ui.icons.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The search field of the lists and the chat: an outlined text field with a search icon and the
 * given placeholder, whose edits go to onValueChange.
 */
public final class SearchField {
    private SearchField() {
    }

    public static final void render(String value, Function1 onValueChange, O0.q_2 modifier, String placeholder,
            boolean singleLine, C0.m_2 parentComposer, int changed, int defaults) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-1062399012);
        // Only changed & 0x7e goes on to the field, which keeps bits 1 to 6 and drops bit 0 and
        // every higher bit.
        z0.m1_2.b(value, onValueChange, modifier, false, false, null, null,
                K0.g_2.b(-1341279554, (Function2) (c, f) -> {
                    z0.f2.b(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, (C0.q_2) c, 0, 0, 131070);
                    return Unit.INSTANCE;
                }, composer),
                K0.g_2.b(-1341277120, (Function2) (c, f) -> {
                    z0.q0_2.a(AppIcons.search, "Search", null, 0L, (C0.q_2) c, 48, 12);
                    return Unit.INSTANCE;
                }, composer),
                null, null, null, null, false, null, null, null, singleLine, 0, 0, null, null, null, composer,
                changed & 0x7e, 12582912, 0, 8257468);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            // The stored callback calls render again with the same arguments; changed becomes
            // C0.d_2.U(changed | 1), and defaults is passed back as given.
            scope.d = (c, f) -> {
                render(value, onValueChange, modifier, placeholder, singleLine, (C0.m_2) c, C0.d_2.U(changed | 1),
                        defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
