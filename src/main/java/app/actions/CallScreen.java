/*
 * Renders the call destination. It looks up a CallViewModel from the view-model-store owner, turns
 * its flows into state holders, starts two effects that capture the Android context, and shows a
 * dialog while a message is pending. It then reads every state value and passes them, with a set
 * of cached callbacks, into ConversationScreens.ConversationsScreen. Each effect and callback is
 * stored in the composer and rebuilt only when the object it captures reports a change or nothing
 * is stored yet. The muted flag and live state come from the current GroupCallSession, with fixed
 * fallback flows when no session is held.
 */
package app.actions;

import C0.a0_2;
import C0.c1_2;
import C0.g0_2;

import app.guest.GroupCallSession;
import app.guest.CallState;

import app.net.Event;

import app.internal.ReferenceAdapter;

import app.chat.ConversationScreens;
import app.chat.CallViewModel;

import Z3.A4_2;
import Z3.Q3_2;
import Z3.m4_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.k0_2;

import com.telvinex.app.security.KeystoreManager;

import java.util.List;

import navigation.AppNavController;

import org.webrtc.EglBase;

import y6.e0_2;

import z0.z0_2;

/**
 * Screen entry for the call view. It resolves a CallViewModel from the owner supplied through the
 * composer, then passes that model's state and callbacks into ConversationsScreen. It always
 * returns kotlin.Unit.INSTANCE.
 */
public final class CallScreen implements j6.g_2 {

    /**
     * Despite its name, this holds the navigation controller. Only the navigation callbacks
     * capture it, and they are rebuilt when it changes.
     */
    public final AppNavController viewModel;

    public CallScreen(AppNavController viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called with the composable scope, the back-stack entry, the composer and the changed flags.
     * Scope and entry must be non-null, and the changed flags are only unboxed and never used to
     * skip work.
     */
    @Override
    public final Object i(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        g0.l_2 scope = (g0.l_2) scopeObject;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryObject;
        C0.m_2 composerBase = (C0.m_2) composerObject;
        ((Number) changedObject).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
        C0.q_2 composer = (C0.q_2) composerBase;
        // Every R or Q call in this method is followed, in nested order, by a matching p(false)
        // call. Adding or removing a step must keep those pairs balanced.
        composer.R(1890788296);
        k0_2 owner = v2.b_2.a(composer);
        // Without an owner no view model can be resolved, so rendering stops with an exception
        // instead of continuing with a null model.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        } else {
            f0_2 factory = Q3_2.a(owner, composer);
            composer.R(1729797275);
            // An owner of type j_2 supplies its own extras through d(). Any other owner gets the
            // shared u2.a_2.b value.
            u2.c_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).d() : u2.a_2.b;
            d0_2 model = A4_2.b(CallViewModel.class, owner, factory, extras, composer);
            // These two calls close the R calls made before the owner lookup and before the extras
            // step.
            composer.p(false);
            composer.p(false);
            CallViewModel callViewModel = (CallViewModel) model;
            // Each flow becomes a state holder here. Its value is read further down, just before
            // the screen call, so the screen sees the latest emissions.
            c1_2 conversationsState = m4_2.c(callViewModel.conversations, composer);
            c1_2 currentIdState = m4_2.c(callViewModel.currentId, composer);
            c1_2 eventState = m4_2.c(callViewModel.latestEvent, composer);
            c1_2 searchQueryState = m4_2.c(callViewModel.searchQuery, composer);
            c1_2 callStateState = m4_2.c(callViewModel.callState, composer);
            c1_2 guestLinkStateState = m4_2.c(callViewModel.guestLinkState, composer);
            c1_2 groupExecutorState = m4_2.c(callViewModel.groupExecutor, composer);
            EglBase eglBase = callViewModel.callManager.eglBase;
            // The EGL context is null when the call manager holds no EglBase, and that null is
            // passed on to the screen unchanged.
            EglBase.Context context = eglBase != null ? eglBase.getEglBaseContext() : null;
            GroupCallSession groupExecutor = (GroupCallSession) groupExecutorState.getValue();
            e0_2 mutedFlow = groupExecutor != null ? groupExecutor.muted : null;
            // With no group session, a flow fixed at FALSE is used, so mutedState always yields a
            // non-null Boolean. The later booleanValue() call relies on that.
            if (mutedFlow == null) {
                mutedFlow = y6.q_2.c(Boolean.FALSE);
            }
            c1_2 mutedState = m4_2.c(mutedFlow, composer);
            // The group call card follows the session's own state (none while no session is held).
            c1_2 groupCallStateState = m4_2.c(groupExecutor != null ? groupExecutor.getLiveState() : y6.q_2.c(null), composer);
            Context androidContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.Q(-363359440);
            // The setup effect is rebuilt when either the view model or the Android context
            // reports a change, or when the stored value is still the empty marker. Otherwise the
            // stored instance is reused.
            boolean setupChanged = composer.h(callViewModel) | composer.h(androidContext);
            Object setupEffect = composer.G();
            a0_2 empty = C0.l_2.a;
            if (setupChanged || setupEffect == empty) {
                setupEffect = new ContextSetupEffect(callViewModel, androidContext, null);
                composer.a0(setupEffect);
            }
            j6.e_2 setupBlock = (j6.e_2) setupEffect;
            composer.p(false);
            C0.d_2.e(composer, setupBlock, unit);
            composer.Q(-363325653);
            Object messageHolder = composer.G();
            if (messageHolder == empty) {
                // The holder is created once with a null value, so no dialog shows until something
                // writes a message into it. DialogMessageEffect receives this same holder.
                messageHolder = C0.d_2.J(null, a0_2.R);
                composer.a0(messageHolder);
            }
            g0_2 dialogMessage = (g0_2) messageHolder;
            composer.p(false);
            composer.Q(-363321484);
            // Only the view model is checked, because the message holder is stored once and never
            // replaced.
            boolean messageChanged = composer.h(callViewModel);
            Object messageEffect = composer.G();
            if (messageChanged || messageEffect == empty) {
                messageEffect = new DialogMessageEffect(callViewModel, dialogMessage, null);
                composer.a0(messageEffect);
            }
            j6.e_2 messageBlock = (j6.e_2) messageEffect;
            composer.p(false);
            C0.d_2.e(composer, messageBlock, unit);
            String message = (String) dialogMessage.getValue();
            composer.Q(-363315572);
            // A dialog is shown while a message is pending
            if (message != null) {
                composer.Q(-649582168);
                Object dismissHolder = composer.G();
                if (dismissHolder == empty) {
                    // The dismiss action and the button content both capture the same message
                    // holder, so they act on the value the dialog reads.
                    dismissHolder = new SetStateAction(0, dialogMessage);
                    composer.a0(dismissHolder);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissHolder;
                composer.p(false);
                z0_2.a(onDismiss, K0.g_2.b(1579943544, new ButtonContent(0, dialogMessage), composer), null, null, null, CallScreenComposables.dialogTitle, K0.g_2.b(1319377427, new MessageTextContent(message, 0), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
            }
            composer.p(false);
            composer.Q(-363269276);
            // This uses the same rebuild rule as the setup effect: a change in the view model or
            // the Android context creates a new ContextEventEffect.
            boolean eventChanged = composer.h(callViewModel) | composer.h(androidContext);
            Object eventEffect = composer.G();
            if (eventChanged || eventEffect == empty) {
                eventEffect = new ContextEventEffect(callViewModel, androidContext, null);
                composer.a0(eventEffect);
            }
            j6.e_2 eventBlock = (j6.e_2) eventEffect;
            composer.p(false);
            C0.d_2.e(composer, eventBlock, unit);
            List list = (List) conversationsState.getValue();
            String currentId = (String) currentIdState.getValue();
            Event event = (Event) eventState.getValue();
            CallState callState = (CallState) callStateState.getValue();
            CallState guestLinkState = (CallState) guestLinkStateState.getValue();
            GroupCallSession currentGroupExecutor = (GroupCallSession) groupExecutorState.getValue();
            // This is true only when the keystore reports exactly the STRONGBOX level; any other
            // level gives false.
            boolean is_strongbox = callViewModel.keystoreManager.getAchievedBackingLevel() == KeystoreManager.KeyBackingLevel.STRONGBOX;
            composer.Q(-363197208);
            // Each view-model method reference below is created when the view model changes or
            // nothing is stored yet, and reused otherwise. The screen therefore receives the same
            // callback instance across recompositions with the same view model.
            boolean guestLinkChanged = composer.h(callViewModel);
            Object guestLinkHolder = composer.G();
            if (guestLinkChanged || guestLinkHolder == empty) {
                guestLinkHolder = new DispatchLambda(0, callViewModel, CallViewModel.class, "generateGuestLink", "generateGuestLink()V", 0, 5);
                composer.a0(guestLinkHolder);
            }
            k6.h_2 generateGuestLinkRef = (k6.h_2) guestLinkHolder;
            composer.p(false);
            composer.Q(-363195098);
            boolean hangUpGuestChanged = composer.h(callViewModel);
            Object hangUpGuestHolder = composer.G();
            if (hangUpGuestChanged || hangUpGuestHolder == empty) {
                hangUpGuestHolder = new DispatchLambda(0, callViewModel, CallViewModel.class, "hangUpGuestCall", "hangUpGuestCall()V", 0, 6);
                composer.a0(hangUpGuestHolder);
            }
            k6.h_2 hangUpGuestRef = (k6.h_2) hangUpGuestHolder;
            composer.p(false);
            composer.Q(-363190074);
            boolean hangUpGroupChanged = composer.h(callViewModel);
            Object hangUpGroupHolder = composer.G();
            if (hangUpGroupChanged || hangUpGroupHolder == empty) {
                hangUpGroupHolder = new DispatchLambda(0, callViewModel, CallViewModel.class, "hangUpGroupCall", "hangUpGroupCall()V", 0, 7);
                composer.a0(hangUpGroupHolder);
            }
            k6.h_2 hangUpGroupRef = (k6.h_2) hangUpGroupHolder;
            composer.p(false);
            boolean booleanValue = ((Boolean) mutedState.getValue()).booleanValue();
            composer.Q(-363186326);
            boolean toggleMuteChanged = composer.h(callViewModel);
            Object toggleMuteHolder = composer.G();
            if (toggleMuteChanged || toggleMuteHolder == empty) {
                toggleMuteHolder = new DispatchLambda(0, callViewModel, CallViewModel.class, "toggleGroupCallMute", "toggleGroupCallMute()V", 0, 8);
                composer.a0(toggleMuteHolder);
            }
            k6.h_2 toggleMuteRef = (k6.h_2) toggleMuteHolder;
            composer.p(false);
            composer.Q(-363184055);
            boolean renameChanged = composer.h(callViewModel);
            Object renameHolder = composer.G();
            if (renameChanged || renameHolder == empty) {
                renameHolder = new ChatFunctionReference(2, callViewModel, CallViewModel.class, "renameConversation", "renameConversation(Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                composer.a0(renameHolder);
            }
            k6.h_2 renameRef = (k6.h_2) renameHolder;
            composer.p(false);
            composer.Q(-363181815);
            boolean deleteChanged = composer.h(callViewModel);
            Object deleteHolder = composer.G();
            if (deleteChanged || deleteHolder == empty) {
                deleteHolder = new ReferenceAdapter(1, callViewModel, CallViewModel.class, "deleteConversation", "deleteConversation(Ljava/lang/String;)V", 0, 4);
                composer.a0(deleteHolder);
            }
            k6.h_2 deleteRef = (k6.h_2) deleteHolder;
            composer.p(false);
            String searchQuery = (String) searchQueryState.getValue();
            composer.Q(-363178229);
            boolean searchChanged = composer.h(callViewModel);
            Object searchHolder = composer.G();
            if (searchChanged || searchHolder == empty) {
                searchHolder = new ReferenceAdapter(1, callViewModel, CallViewModel.class, "onSearchQueryChanged", "onSearchQueryChanged(Ljava/lang/String;)V", 0, 5);
                composer.a0(searchHolder);
            }
            k6.h_2 searchRef = (k6.h_2) searchHolder;
            composer.p(false);
            composer.Q(-363207199);
            // The navigation callbacks check the controller field for changes, not the view model,
            // so a new view model alone does not rebuild them.
            AppNavController controller = this.viewModel;
            boolean navigateChanged = composer.h(controller);
            Object navigateHolder = composer.G();
            if (navigateChanged || navigateHolder == empty) {
                navigateHolder = new NavigationCallback(controller, 0);
                composer.a0(navigateHolder);
            }
            j6.c_2 onNavigate = (j6.c_2) navigateHolder;
            composer.p(false);
            composer.Q(-363202377);
            boolean firstActionChanged = composer.h(controller);
            Object firstActionHolder = composer.G();
            if (firstActionChanged || firstActionHolder == empty) {
                firstActionHolder = new NavigateAction(controller, 3);
                composer.a0(firstActionHolder);
            }
            j6.a_2 firstNavigationAction = (j6.a_2) firstActionHolder;
            composer.p(false);
            composer.Q(-363199849);
            boolean secondActionChanged = composer.h(controller);
            Object secondActionHolder = composer.G();
            if (secondActionChanged || secondActionHolder == empty) {
                secondActionHolder = new NavigateAction(controller, 4);
                composer.a0(secondActionHolder);
            }
            j6.a_2 secondNavigationAction = (j6.a_2) secondActionHolder;
            composer.p(false);
            composer.Q(-363192959);
            boolean callbackChanged = composer.h(callViewModel);
            Object callbackHolder = composer.G();
            if (callbackChanged || callbackHolder == empty) {
                // This callback captures only the view model, so it follows the same rebuild rule
                // as the method references.
                callbackHolder = new CallViewModelCallback(0, callViewModel);
                composer.a0(callbackHolder);
            }
            j6.e_2 viewModelCallback = (j6.e_2) callbackHolder;
            composer.p(false);
            j6.a_2 hangUpGroup = (j6.a_2) hangUpGroupRef;
            composer.Q(-363211758);
            boolean suspendActionChanged = composer.h(callViewModel);
            Object suspendActionHolder = composer.G();
            if (suspendActionChanged || suspendActionHolder == empty) {
                // The suspend action is created with a null second argument, like the three
                // effects above, and is kept until the view model changes.
                suspendActionHolder = new CallViewModelSuspendAction(callViewModel, null);
                composer.a0(suspendActionHolder);
            }
            j6.e_2 viewModelSuspendAction = (j6.e_2) suspendActionHolder;
            composer.p(false);
            // Arguments are positional and must follow ConversationsScreen's parameter order.
            // Values of the same type, such as the two navigation actions or the call states,
            // would be swapped silently if reordered.
            ConversationScreens.ConversationsScreen(list, currentId, event, callState, onNavigate, firstNavigationAction, secondNavigationAction, (j6.a_2) generateGuestLinkRef, (j6.a_2) hangUpGuestRef, viewModelCallback, hangUpGroup, (app.guest.SessionState) groupCallStateState.getValue(), currentGroupExecutor, context, booleanValue, (j6.a_2) toggleMuteRef, viewModelSuspendAction, is_strongbox, (j6.e_2) renameRef, (j6.c_2) deleteRef, searchQuery, (j6.c_2) searchRef, composer, 0, 0, 0);
            return unit;
        }
    }
}
