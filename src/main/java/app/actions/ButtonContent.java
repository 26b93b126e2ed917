/*
 * Runs one of seven content bodies, chosen by caseIndex, each taking a Composer and an int of
 * change bits and returning Unit, all sharing the one MutableState given at construction. Indexes
 * 0, 1, 3, 4 and any other value take a SetStateAction from G(), and build a new one and pass it
 * to a0 only when G() yields the sentinel C0.l_2.a. They then hand that action with a fixed
 * content lambda to z0.z0_2.h. Index 2 draws AppIcons.send with a tint chosen from the state's
 * String, and index 5 picks a flash icon from the state's Boolean. Every body first tests the
 * change bits and, on the skip path, only calls L().
 */
package app.actions;

/**
 * The same instance serves whichever variant it was built with; which body runs depends only on
 * caseIndex, fixed at construction.
 */
public final class ButtonContent implements j6.Function2 {
    /**
     * Selects the body in invoke: 0 to 5 map to their cases, and every other value, negative ones
     * included, runs the default case.
     */
    public final int caseIndex;
    /**
     * Shared by all variants: the SetStateAction instances built here write to it, index 2 reads
     * it as a String and index 5 as a Boolean, so its held type must fit the variant in use.
     */
    public final C0.MutableState state;

    /**
     * Takes the variant first and the state second, the reverse order of TextContent's
     * constructor.
     */
    public ButtonContent(int variant, C0.MutableState mutableState) {
        this.caseIndex = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                C0.Composer composer = (C0.Composer) first;
                int changed = ((java.lang.Number) second).intValue();
                // skip when nothing changed and the composer allows skipping
                if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.L();
                } else {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    // The Q call with its fixed key is closed by p(false) below; removing either
                    // one leaves the pair unmatched.
                    composerImpl.Q(-1864029145);
                    java.lang.Object remembered = composerImpl.G();
                    // When G() returns the sentinel, a fresh SetStateAction with index 1 is built
                    // and passed to a0; any other result is reused as is, and index 1's action
                    // sets the state to null.
                    if (remembered == C0.l_2.a) {
                        remembered = new app.actions.SetStateAction(1, this.state);
                        composerImpl.a0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl.p(false);
                    // Receives the remembered action first and okButtonLambda as the tenth
                    // argument; the two trailing integers are the same in every variant here.
                    z0.z0_2.h(onClick, null, false, null, null, null, null, null, null, app.actions.ContactsComposables.okButtonLambda, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                C0.Composer composer = (C0.Composer) first;
                int changed = ((java.lang.Number) second).intValue();
                if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.L();
                } else {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.Q(869692048);
                    java.lang.Object remembered = composerImpl.G();
                    if (remembered == C0.l_2.a) {
                        // Index 13 in SetStateAction calls ChatSearchPanel.assignFlag with false
                        // after casting the state to C0.g0_2, so this variant needs a state of
                        // that type.
                        remembered = new app.actions.SetStateAction(13, this.state);
                        composerImpl.a0(remembered);
                    }
                    j6.a_2 onClick = (j6.a_2) remembered;
                    composerImpl.p(false);
                    z0.z0_2.h(onClick, null, false, null, null, null, null, null, null, app.chat.CameraComposables.switchCameraLambda, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                C0.Composer composer = (C0.Composer) first;
                int changed = ((java.lang.Number) second).intValue();
                if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.L();
                } else {
                    a1.e_2 icon = app.icons.AppIcons.send;
                    // Unchecked cast: the state must hold a String here; its value is read on each
                    // run, so the tint follows the current text.
                    java.lang.String input = (java.lang.String) this.state.getValue();
                    long tint;
                    // A false result from s6.n_2.z picks field b of the value from
                    // composerImpl.k(z0.b0_2.a), and a true result picks field s; each branch has
                    // its own Q key and p(false) close.
                    if (!s6.n_2.z(input)) {
                        C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                        composerImpl.Q(-1574283535);
                        tint = ((z0.Z_2) composerImpl.k(z0.b0_2.a)).b;
                        composerImpl.p(false);
                    } else {
                        C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                        composerImpl.Q(-1574281704);
                        tint = ((z0.Z_2) composerImpl.k(z0.b0_2.a)).s;
                        composerImpl.p(false);
                    }
                    z0.q0_2.a(icon, "Send", null, tint, composer, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                C0.Composer composer = (C0.Composer) first;
                int changed = ((java.lang.Number) second).intValue();
                if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.L();
                } else {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.Q(1011061699);
                    java.lang.Object remembered = composerImpl.G();
                    if (remembered == C0.l_2.a) {
                        // Index 17 in SetStateAction clears the state to null.
                        remembered = new app.actions.SetStateAction(17, this.state);
                        composerImpl.a0(remembered);
                    }
                    j6.Function0 onClick = (j6.Function0) remembered;
                    composerImpl.p(false);
                    z0.z0_2.h(onClick, null, false, null, null, null, null, null, null, app.contacts.ContactComposables.CancelSecondaryComposable, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                C0.Composer composer = (C0.Composer) first;
                int changed = ((java.lang.Number) second).intValue();
                if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.L();
                } else {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.Q(1011095075);
                    java.lang.Object remembered = composerImpl.G();
                    if (remembered == C0.l_2.a) {
                        // Index 18 in SetStateAction also clears the state to null; only the
                        // content lambda passed below differs from index 3.
                        remembered = new app.actions.SetStateAction(18, this.state);
                        composerImpl.a0(remembered);
                    }
                    j6.Function0 onClick = (j6.Function0) remembered;
                    composerImpl.p(false);
                    z0.z0_2.h(onClick, null, false, null, null, null, null, null, null, app.contacts.ContactComposables.CancelButtonComposable, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                C0.Composer composer = (C0.Composer) first;
                int changed = ((java.lang.Number) second).intValue();
                if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.L();
                } else {
                    // A true state selects flashOn and false selects flashOff; a null state throws
                    // NullPointerException when unboxed, and a non-Boolean throws
                    // ClassCastException.
                    a1.e_2 icon = ((java.lang.Boolean) this.state.getValue()).booleanValue() ? app.icons.AppIcons.flashOn : app.icons.AppIcons.flashOff;
                    // The tint is the fixed V0.r_2.c, so unlike index 2 this body reads nothing
                    // from composerImpl.k.
                    long tint = V0.r_2.c;
                    z0.q0_2.a(icon, "Flash", androidx.compose.foundation.layout.c_2.j(O0.n_2.b, 28), tint, composer, 3504, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                C0.Composer composer = (C0.Composer) first;
                int changed = ((java.lang.Number) second).intValue();
                if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.L();
                } else {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.Q(-117907724);
                    java.lang.Object remembered = composerImpl.G();
                    if (remembered == C0.l_2.a) {
                        // Index 21 is above SetStateAction's last numbered case and falls into its
                        // default, which sets the state to null.
                        remembered = new app.actions.SetStateAction(21, this.state);
                        composerImpl.a0(remembered);
                    }
                    j6.a_2 onClick = (j6.a_2) remembered;
                    composerImpl.p(false);
                    // Passes PairingLambdas.confirmSasKey as content, with the same trailing
                    // integers as the other variants.
                    z0.z0_2.h(onClick, null, false, null, null, null, null, null, null, app.pairing.PairingLambdas.confirmSasKey, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
