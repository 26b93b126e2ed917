/*
 * Serves as a two-argument callback whose branch is picked by variant, with target holding the
 * object that branch needs. Variants 0, 2 and 3 emit one block of warning text for a confirmation
 * dialog by splicing the target's display name between two fixed strings, and variant 0 calls
 * SecureDialogWindow before the text. Variant 1 null-checks a message id and its SwarmMetadata and
 * forwards them to target. Variant 4 hands target to C0.d_2.a with a theme value. Every other
 * variant reads the identity flows of a MainActivity target, resolves a start destination and only
 * then composes the app theme.
 */
package app.actions;

import app.contacts.UploadResult;
import app.contacts2.IdentityManager;
import app.di.StartDestinationResolver;
import app.model.Contact;
import app.theme.ThemeKt;

import com.telvinex.app.MainActivity;
import com.telvinex.app.data.local.entity.PairedDesktopEntity;
import com.telvinex.app.network.swarm.SwarmMetadata;
import com.telvinex.app.security.SecureWindowKt;

/**
 * One class backs several callbacks: variant is fixed at construction, and the runtime type of
 * target must match the cast in that variant's branch, otherwise invoke throws ClassCastException.
 */
public final class ConfirmDialogContents implements j6.e_2 {
    public final int variant;
    public final Object target;

    public ConfirmDialogContents(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                C0.m_2 composer = (C0.m_2) obj;
                C0.q_2 composerImpl = (C0.q_2) composer;
                // The branch is skipped only when the low two bits of the second argument equal 2
                // and x() returns true; then L() is called and nothing is emitted. Any other bit
                // pattern, or x() returning false, emits the content, and each composing branch
                // here uses the same test.
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.x()) {
                    SecureWindowKt.SecureDialogWindow(composer, 0);
                    // A.k_2.l receives the prefix, displayName and suffix in that order, so the
                    // name sits between the fixed sentences of the warning.
                    z0.f2.b(A.k_2.l("A link asked Ivy to add ", ((UploadResult) this.target).displayName, " to your contacts. Only continue if you trust where the link came from. The contact stays unverified until you compare safety numbers."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composerImpl.L();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Both arguments go through Intrinsics.checkNotNullParameter before target runs. Target must be a j6.e_2
                // that accepts this same pair.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "msgId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SwarmMetadata) obj2, "meta");
                ((j6.e_2) this.target).invoke(obj, obj2);
                return kotlin.Unit.INSTANCE;
            case 2:
                C0.m_2 composer2 = (C0.m_2) obj;
                C0.q_2 composerImpl2 = (C0.q_2) composer2;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl2.x()) {
                    z0.f2.b(A.k_2.l("This removes ", ((Contact) this.target).displayName, " and the conversation history with them. Any pending messages from them in the mailbox will be undecryptable. This action cannot be undone."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composerImpl2.L();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                C0.m_2 composer3 = (C0.m_2) obj;
                C0.q_2 composerImpl3 = (C0.q_2) composer3;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl3.x()) {
                    // The surrounding literals wrap getDisplayName in double quotes, so a desktop
                    // named Office appears as "Office" in the message.
                    z0.f2.b(A.k_2.l("The desktop \"", ((PairedDesktopEntity) this.target).getDisplayName(), "\" will lose access to your inbox immediately. Revoked pairings can't be re-activated; the user must scan a fresh QR."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composerImpl3.L();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                C0.m_2 composer4 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((C0.q_2) composer4).x()) {
                    // Target must be a K0.b_2 here; it goes to C0.d_2.a together with w0.T_2.a.a
                    // applied to ThemeKt.themeProvidedValue.
                    C0.d_2.a(w0.T_2.a.a(ThemeKt.themeProvidedValue), (K0.b_2) this.target, composer4, 8);
                } else {
                    ((C0.q_2) composer4).L();
                }
                return kotlin.Unit.INSTANCE;
            default:
                C0.m_2 composer5 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((C0.q_2) composer5).x()) {
                    MainActivity mainActivity = (MainActivity) this.target;
                    IdentityManager identityManager = mainActivity.identityManager;
                    // identityManager must be set on the activity before this content composes.
                    // When it is null, Intrinsics.throwUninitializedPropertyAccessException is called and the throw ends the pass.
                    if (identityManager == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("identityManager");
                        throw null;
                    }
                    // readyFlow and hasIdentityFlow each go through Z3.m4_2.a with the composer;
                    // the resulting state objects supply the Booleans read below and are the ones
                    // checked before the resolver is rebuilt.
                    C0.g0_2 readyState = Z3.m4_2.a(identityManager.readyFlow, composer5);
                    IdentityManager identityManager2 = mainActivity.identityManager;
                    if (identityManager2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("identityManager");
                        throw null;
                    }
                    C0.g0_2 hasIdentityState = Z3.m4_2.a(identityManager2.hasIdentityFlow, composer5);
                    C0.q_2 composerImpl4 = (C0.q_2) composer5;
                    composerImpl4.Q(-2118384392);
                    Object remembered = composerImpl4.G();
                    C0.a0_2 empty = C0.l_2.a;
                    // The start-destination holder is created once, starting at null, and stored
                    // with a0; while the slot stays filled, G() returns that same object, so a
                    // value put into it is still there on the next pass.
                    if (remembered == empty) {
                        remembered = C0.d_2.J(null, C0.a0_2.R);
                        composerImpl4.a0(remembered);
                    }
                    C0.g0_2 startDestination = (C0.g0_2) remembered;
                    composerImpl4.p(false);
                    Boolean bool = (Boolean) readyState.getValue();
                    Boolean bool2 = (Boolean) hasIdentityState.getValue();
                    composerImpl4.Q(-2118380814);
                    // The non-short-circuit | makes both f checks run on every pass; the resolver
                    // is rebuilt when either state object changed or the slot is empty, and it
                    // receives startDestination as its third argument.
                    boolean changed = composerImpl4.f(readyState) | composerImpl4.f(hasIdentityState);
                    Object effect = composerImpl4.G();
                    if (changed || effect == empty) {
                        effect = new StartDestinationResolver(readyState, hasIdentityState, startDestination, null);
                        composerImpl4.a0(effect);
                    }
                    j6.e_2 effectBlock = (j6.e_2) effect;
                    composerImpl4.p(false);
                    C0.d_2.f(bool, bool2, effectBlock, composerImpl4);
                    String str = (String) startDestination.getValue();
                    // While startDestination is still null nothing is drawn; once it holds a route
                    // string, AppTheme composes content built from LookupContactCoroutine with
                    // that string and variant 2.
                    if (str != null) {
                        ThemeKt.AppTheme(K0.g_2.b(-1374608543, new LookupContactCoroutine(str, 2), composerImpl4), composerImpl4, 6);
                    }
                } else {
                    ((C0.q_2) composer5).L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
