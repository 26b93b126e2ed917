package app.actions;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.compose.NavHostKt;

import app.deeplink.DeepLinkDispatcher;
import app.guest.ActionHandler;

import com.telvinex.app.MainActivity;

import navigation.AppNavController;

/**
 * Content chosen by variant. 1 is the start-chat confirmation title for the name in target, and 2
 * (or any other variant) is the activity's root: the nav host over the app's graph, starting at
 * the route in target.
 */
public final class LookupContactCoroutine implements j6.e_2 {
    public final int variant;
    public final Object target;

    public LookupContactCoroutine(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 1:
                C0.m_2 composer = (C0.m_2) obj;
                C0.q_2 composerImpl = (C0.q_2) composer;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.x()) {
                    z0.f2.b(A.k_2.l("Start a chat with ", (String) this.target, "?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composerImpl.L();
                }
                return kotlin.Unit.INSTANCE;
            default:
                C0.m_2 composer2 = (C0.m_2) obj;
                C0.q_2 composerImpl2 = (C0.q_2) composer2;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl2.x()) {
                    String startDestination = (String) this.target;
                    Context context = (Context) composerImpl2.k(AndroidCompositionLocals_androidKt.b);
                    // The nav controller is made once for the activity's context and kept across
                    // passes.
                    composerImpl2.Q(-1582733437);
                    Object navController = composerImpl2.G();
                    if (navController == C0.l_2.a) {
                        navController = new AppNavController(context);
                        composerImpl2.a0(navController);
                    }
                    AppNavController appNavController = (AppNavController) navController;
                    composerImpl2.p(false);
                    // The contact link that arrived by intent, as state: the contacts screen adds
                    // it, and the effect below opens the contacts screen while one is pending.
                    DeepLinkDispatcher deepLinkDispatcher = ((MainActivity) context).deepLinkDispatcher;
                    if (deepLinkDispatcher == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deepLinkDispatcher");
                        throw null;
                    }
                    C0.g0_2 pendingLinkState = Z3.m4_2.a(deepLinkDispatcher.pendingLink, composer2);
                    String pendingLink = (String) pendingLinkState.getValue();
                    composerImpl2.Q(-1582720013);
                    boolean changed = composerImpl2.h(appNavController) | composerImpl2.f(pendingLinkState);
                    Object effect = composerImpl2.G();
                    if (changed || effect == C0.l_2.a) {
                        effect = new ContactNavigationEffect(appNavController, pendingLinkState, null);
                        composerImpl2.a0(effect);
                    }
                    composerImpl2.p(false);
                    C0.d_2.e(composer2, (kotlin.jvm.functions.Function2) effect, pendingLink);
                    composerImpl2.Q(-1582711170);
                    boolean graphChanged = composerImpl2.h(appNavController) | composerImpl2.f(pendingLinkState) | composerImpl2.h(deepLinkDispatcher);
                    Object graph = composerImpl2.G();
                    if (graphChanged || graph == C0.l_2.a) {
                        // Kind 1 builds the navigation graph; the pending-link state and the
                        // dispatcher go to the contacts destination.
                        graph = new ActionHandler(appNavController, pendingLinkState, deepLinkDispatcher, 1);
                        composerImpl2.a0(graph);
                    }
                    composerImpl2.p(false);
                    NavHostKt.NavHost(appNavController, startDestination, (kotlin.jvm.functions.Function1) graph, composer2);
                } else {
                    composerImpl2.L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
