/*
 * Renders the chat destination of a navigation graph. When invoked with an animated-content scope,
 * a back-stack entry and a composer, it obtains a ChatViewModel from the current
 * ViewModelStoreOwner, collects the view model's flows into Compose State and calls ChatScreen
 * with the current values. It also passes callbacks bound to the view model and to navController.
 * Each callback is built inside its own replace group and remembered, so recompositions reuse it
 * until chatViewModel changes; the two callbacks that use navController are also keyed on it.
 * Every group opened on the composer is closed in order before ChatScreen is called.
 */
package app.actions;

import app.call.CallState;
import app.calls.ActionHandler;
import app.chat.ChatScreenKt;
import app.chat.ChatViewModel;
import app.chat.ConversationUiState;
import app.internal.ReferenceAdapter;
import app.viewmodel.ViewModelStoreOwnerLocal;
import app.viewmodel.compose.ComposeViewModelKt;
import app.viewmodel.compose.FlowStateKt;
import app.viewmodel.compose.ViewModelFactoryKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import java.util.Set;

import navigation.AppNavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/**
 * Function4 whose parameters arrive untyped and are cast inside invoke. The only state is the
 * navigation controller captured at construction, so one instance serves every composition of the
 * route.
 */
public final class ChatRouteContent implements Function4 {
    /**
     * Passed into ActionHandler and NavigateAction and used as a remember key for both, so a
     * different controller rebuilds those two callbacks on the next composition.
     */
    public final AppNavController navController;

    public ChatRouteContent(AppNavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedFlags) {
        AnimatedContentScope composable = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        ((Number) changedFlags).intValue();
        // Both null checks run before the composer is touched, so a null scope or entry throws
        // before any group is started.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This outer group and the one opened just below are both closed by the two end calls
        // right after viewModel(...), so those end calls must stay paired with these starts.
        composerImpl.startReplaceableGroup(1890788296);
        // The owner comes from the composition local. When none is provided, the method skips
        // rendering and throws the IllegalStateException at the end.
        ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
        if (owner != null) {
            // The factory built from the owner and composer, the extras below and the owner itself
            // are all handed to viewModel(...) to obtain the ChatViewModel instance.
            ViewModelProvider.Factory factory = ViewModelFactoryKt.createFactory(owner, composerImpl);
            composerImpl.startReplaceableGroup(1729797275);
            // Owners implementing HasDefaultViewModelProviderFactory contribute their default
            // creation extras. Any other owner gets CreationExtras.Empty.
            CreationExtras defaultCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = ComposeViewModelKt.viewModel(ChatViewModel.class, owner, factory, defaultCreationExtras, composerImpl);
            composerImpl.end(false);
            composerImpl.end(false);
            ChatViewModel chatViewModel = (ChatViewModel) viewModel;
            // Each collectAsState call subscribes to one view model flow and returns a State whose
            // value is read further down. Holder names do not always match their flows:
            // localStreamHolder collects isInCall, remoteStreamHolder collects isMuted and
            // mutedHolder collects isSpeakerOn. Trace values by the flow, not the variable name.
            State uiStateHolder = FlowStateKt.collectAsState(chatViewModel.uiStateFlow, composerImpl);
            State callStateHolder = FlowStateKt.collectAsState(chatViewModel.callState, composerImpl);
            State localStreamHolder = FlowStateKt.collectAsState(chatViewModel.isInCall, composerImpl);
            State remoteStreamHolder = FlowStateKt.collectAsState(chatViewModel.isMuted, composerImpl);
            State mutedHolder = FlowStateKt.collectAsState(chatViewModel.isSpeakerOn, composerImpl);
            State sendingHolder = FlowStateKt.collectAsState(chatViewModel.sendingFlow, composerImpl);
            State draftHolder = FlowStateKt.collectAsState(chatViewModel.draftFlow, composerImpl);
            // Values are read from the holders during composition, so a new emission on any of
            // these flows schedules a recomposition that calls ChatScreen again with fresh values.
            ConversationUiState conversationUiState = (ConversationUiState) uiStateHolder.getValue();
            CallState callState = (CallState) callStateHolder.getValue();
            // localStream is the current isInCall value and remoteStream the current isMuted
            // value; they become ChatScreen's third and fourth arguments.
            boolean localStream = ((Boolean) localStreamHolder.getValue()).booleanValue();
            boolean remoteStream = ((Boolean) remoteStreamHolder.getValue()).booleanValue();
            // Remember pattern used for every callback below. changed(chatViewModel) compares the
            // view model with the key stored in this group. The reference is rebuilt only if the
            // instance differs or the slot is still empty on first composition; otherwise the
            // stored object is reused.
            composerImpl.startReplaceGroup(-363138462);
            boolean sendChanged = composerImpl.changed(chatViewModel);
            Object rememberedSend = composerImpl.rememberedValue();
            // Marker Compose returns for a slot that was never written. It is fetched once and
            // compared by identity in every group below.
            Object empty = Composer.Companion.getEmpty();
            if (sendChanged || rememberedSend == empty) {
                // Bound reference of arity 1 to sendMessage(String), holding chatViewModel as
                // receiver, so calling it forwards the text to that view model instance.
                rememberedSend = new ReferenceAdapter(1, chatViewModel, ChatViewModel.class, "sendMessage", "sendMessage(Ljava/lang/String;)V", 0, 6);
                composerImpl.updateRememberedValue(rememberedSend);
            }
            FunctionReference sendMessageRef = (FunctionReference) rememberedSend;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-363136637);
            boolean retryChanged = composerImpl.changed(chatViewModel);
            Object rememberedRetry = composerImpl.rememberedValue();
            if (retryChanged || rememberedRetry == empty) {
                rememberedRetry = new ReferenceAdapter(1, chatViewModel, ChatViewModel.class, "retryMessage", "retryMessage(Ljava/lang/String;)V", 0, 8);
                composerImpl.updateRememberedValue(rememberedRetry);
            }
            FunctionReference retryMessageRef = (FunctionReference) rememberedRetry;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-363134715);
            boolean attachmentChanged = composerImpl.changed(chatViewModel);
            Object rememberedAttachment = composerImpl.rememberedValue();
            if (attachmentChanged || rememberedAttachment == empty) {
                // sendAttachment takes four arguments (an int, two Strings and a byte array),
                // hence arity 4 and a separate reference class.
                rememberedAttachment = new InlineFileSender(4, 0, ChatViewModel.class, chatViewModel, "sendAttachment", "sendAttachment(ILjava/lang/String;Ljava/lang/String;[B)V");
                composerImpl.updateRememberedValue(rememberedAttachment);
            }
            FunctionReference sendAttachmentRef = (FunctionReference) rememberedAttachment;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-363126616);
            boolean downloadChanged = composerImpl.changed(chatViewModel);
            Object rememberedDownload = composerImpl.rememberedValue();
            if (downloadChanged || rememberedDownload == empty) {
                // Arity 2 reference to downloadSwarmFile, which takes a String and a metadata
                // object.
                rememberedDownload = new ChatFunctionReference(2, chatViewModel, ChatViewModel.class, "downloadSwarmFile", "downloadSwarmFile(Ljava/lang/String;Lcom/telvinex/app/network/swarm/SwarmMetadata;)V", 0, 1);
                composerImpl.updateRememberedValue(rememberedDownload);
            }
            FunctionReference downloadFileRef = (FunctionReference) rememberedDownload;
            composerImpl.end(false);
            // contacts holds the current set from activeDownloads. It is read without a holder
            // variable and goes into ChatScreen's tenth argument slot.
            Set contacts = (Set) FlowStateKt.collectAsState(chatViewModel.activeDownloads, composerImpl).getValue();
            composerImpl.startReplaceGroup(-363121656);
            boolean voiceChanged = composerImpl.changed(chatViewModel);
            Object rememberedVoice = composerImpl.rememberedValue();
            if (voiceChanged || rememberedVoice == empty) {
                // Zero-argument view model methods share DispatchLambda and differ only in the
                // bound method name and the final integer. Each sits in a group with its own key
                // so the stored objects stay separate.
                rememberedVoice = new DispatchLambda(0, chatViewModel, ChatViewModel.class, "initiateVoiceCall", "initiateVoiceCall()V", 0, 14);
                composerImpl.updateRememberedValue(rememberedVoice);
            }
            FunctionReference voiceCallRef = (FunctionReference) rememberedVoice;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-363119736);
            boolean videoChanged = composerImpl.changed(chatViewModel);
            Object rememberedVideo = composerImpl.rememberedValue();
            if (videoChanged || rememberedVideo == empty) {
                rememberedVideo = new DispatchLambda(0, chatViewModel, ChatViewModel.class, "initiateVideoCall", "initiateVideoCall()V", 0, 15);
                composerImpl.updateRememberedValue(rememberedVideo);
            }
            FunctionReference videoCallRef = (FunctionReference) rememberedVideo;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-363117791);
            boolean acceptChanged = composerImpl.changed(chatViewModel);
            Object rememberedAccept = composerImpl.rememberedValue();
            if (acceptChanged || rememberedAccept == empty) {
                rememberedAccept = new DispatchLambda(0, chatViewModel, ChatViewModel.class, "acceptCall", "acceptCall()V", 0, 16);
                composerImpl.updateRememberedValue(rememberedAccept);
            }
            FunctionReference acceptCallRef = (FunctionReference) rememberedAccept;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-363116063);
            boolean rejectChanged = composerImpl.changed(chatViewModel);
            Object rememberedReject = composerImpl.rememberedValue();
            if (rejectChanged || rememberedReject == empty) {
                rememberedReject = new DispatchLambda(0, chatViewModel, ChatViewModel.class, "rejectCall", "rejectCall()V", 0, 17);
                composerImpl.updateRememberedValue(rememberedReject);
            }
            FunctionReference rejectCallRef = (FunctionReference) rememberedReject;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-363114467);
            boolean hangUpChanged = composerImpl.changed(chatViewModel);
            Object rememberedHangUp = composerImpl.rememberedValue();
            if (hangUpChanged || rememberedHangUp == empty) {
                rememberedHangUp = new DispatchLambda(0, chatViewModel, ChatViewModel.class, "hangUp", "hangUp()V", 0, 18);
                composerImpl.updateRememberedValue(rememberedHangUp);
            }
            FunctionReference hangUpRef = (FunctionReference) rememberedHangUp;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-363112863);
            boolean muteChanged = composerImpl.changed(chatViewModel);
            Object rememberedMute = composerImpl.rememberedValue();
            if (muteChanged || rememberedMute == empty) {
                rememberedMute = new DispatchLambda(0, chatViewModel, ChatViewModel.class, "toggleMute", "toggleMute()V", 0, 9);
                composerImpl.updateRememberedValue(rememberedMute);
            }
            FunctionReference toggleMuteRef = (FunctionReference) rememberedMute;
            composerImpl.end(false);
            // isMuted is read from mutedHolder, which collects isSpeakerOn.
            boolean isMuted = ((Boolean) mutedHolder.getValue()).booleanValue();
            composerImpl.startReplaceGroup(-363109788);
            boolean speakerChanged = composerImpl.changed(chatViewModel);
            Object rememberedSpeaker = composerImpl.rememberedValue();
            if (speakerChanged || rememberedSpeaker == empty) {
                rememberedSpeaker = new DispatchLambda(0, chatViewModel, ChatViewModel.class, "toggleSpeaker", "toggleSpeaker()V", 0, 10);
                composerImpl.updateRememberedValue(rememberedSpeaker);
            }
            FunctionReference toggleSpeakerRef = (FunctionReference) rememberedSpeaker;
            composerImpl.end(false);
            // isCameraOn carries the isCameraOn flow, while isSpeakerOn here carries the
            // isCallMinimized value.
            boolean isCameraOn = ((Boolean) FlowStateKt.collectAsState(chatViewModel.isCameraOn, composerImpl).getValue()).booleanValue();
            boolean isSpeakerOn = ((Boolean) FlowStateKt.collectAsState(chatViewModel.isCallMinimized, composerImpl).getValue()).booleanValue();
            // The two tracks are the current localStream and remoteStream values, passed as
            // ChatScreen's twentieth and twenty-first arguments.
            VideoTrack participantsTrack = (VideoTrack) FlowStateKt.collectAsState(chatViewModel.localStream, composerImpl).getValue();
            VideoTrack connectionQualityTrack = (VideoTrack) FlowStateKt.collectAsState(chatViewModel.remoteStream, composerImpl).getValue();
            // The EGL context is read straight from the view model's WebRTC service field, not
            // collected as State, so a change to eglBase alone does not trigger recomposition. A
            // null eglBase gives ChatScreen a null context.
            EglBase eglBase = chatViewModel.webRtcService.eglBase;
            org.webrtc.EglBase.Context eglBaseContext = eglBase != null ? eglBase.getEglBaseContext() : null;
            composerImpl.startReplaceGroup(-363094230);
            boolean verifiedChanged = composerImpl.changed(chatViewModel);
            Object rememberedVerified = composerImpl.rememberedValue();
            if (verifiedChanged || rememberedVerified == empty) {
                rememberedVerified = new DispatchLambda(0, chatViewModel, ChatViewModel.class, "markContactVerified", "markContactVerified()V", 0, 11);
                composerImpl.updateRememberedValue(rememberedVerified);
            }
            FunctionReference markVerifiedRef = (FunctionReference) rememberedVerified;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-363092159);
            boolean clearErrorChanged = composerImpl.changed(chatViewModel);
            Object rememberedClearError = composerImpl.rememberedValue();
            if (clearErrorChanged || rememberedClearError == empty) {
                rememberedClearError = new DispatchLambda(0, chatViewModel, ChatViewModel.class, "clearError", "clearError()V", 0, 12);
                composerImpl.updateRememberedValue(rememberedClearError);
            }
            FunctionReference clearErrorRef = (FunctionReference) rememberedClearError;
            composerImpl.end(false);
            // Unboxing assumes sendingFlow holds a non-null Boolean; a null would throw
            // NullPointerException here.
            boolean sending = ((Boolean) sendingHolder.getValue()).booleanValue();
            String draft = (String) draftHolder.getValue();
            composerImpl.startReplaceGroup(-363084695);
            boolean searchToggleChanged = composerImpl.changed(chatViewModel);
            Object rememberedSearchToggle = composerImpl.rememberedValue();
            if (searchToggleChanged || rememberedSearchToggle == empty) {
                rememberedSearchToggle = new DispatchLambda(0, chatViewModel, ChatViewModel.class, "toggleThreadSearch", "toggleThreadSearch()V", 0, 13);
                composerImpl.updateRememberedValue(rememberedSearchToggle);
            }
            FunctionReference toggleSearchRef = (FunctionReference) rememberedSearchToggle;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-363082287);
            boolean searchQueryChanged = composerImpl.changed(chatViewModel);
            Object rememberedSearchQuery = composerImpl.rememberedValue();
            if (searchQueryChanged || rememberedSearchQuery == empty) {
                // Arity 1 reference forwarding each query string to onThreadSearchQueryChanged.
                rememberedSearchQuery = new ReferenceAdapter(1, chatViewModel, ChatViewModel.class, "onThreadSearchQueryChanged", "onThreadSearchQueryChanged(Ljava/lang/String;)V", 0, 7);
                composerImpl.updateRememberedValue(rememberedSearchQuery);
            }
            FunctionReference searchQueryRef = (FunctionReference) rememberedSearchQuery;
            composerImpl.end(false);
            // Cached references are cast to the parameter types ChatScreen declares. Each
            // reference class must implement the matching type, or the cast throws
            // ClassCastException.
            j6.c_2 onSendMessage = (j6.c_2) sendMessageRef;
            j6.c_2 onRetryMessage = (j6.c_2) retryMessageRef;
            j6.g_2 onSendAttachment = (j6.g_2) sendAttachmentRef;
            composerImpl.startReplaceGroup(-363132632);
            AppNavController navController = this.navController;
            // The non-short-circuit | makes both changed() calls run on every composition, so this
            // group always consumes the same number of key slots. With ||, a true first result
            // would skip the second check and the stored keys would drift.
            boolean handlerChanged = composerImpl.changed(navController) | composerImpl.changed(chatViewModel);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                // ActionHandler receives the controller, the integer 1 and the view model. It is
                // rebuilt when either the controller or the view model changes.
                rememberedHandler = new ActionHandler(navController, 1, chatViewModel);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            j6.f_2 navigationHandler = (j6.f_2) rememberedHandler;
            composerImpl.end(false);
            j6.e_2 onDownloadFile = (j6.e_2) downloadFileRef;
            j6.a_2 onVoiceCall = (j6.a_2) voiceCallRef;
            j6.a_2 onAcceptCall = (j6.a_2) acceptCallRef;
            j6.a_2 onRejectCall = (j6.a_2) rejectCallRef;
            j6.a_2 onHangUp = (j6.a_2) hangUpRef;
            j6.a_2 onToggleMute = (j6.a_2) toggleMuteRef;
            j6.a_2 onToggleSpeaker = (j6.a_2) toggleSpeakerRef;
            j6.a_2 onVideoCall = (j6.a_2) videoCallRef;
            j6.a_2 onMarkVerified = (j6.a_2) markVerifiedRef;
            j6.a_2 onClearError = (j6.a_2) clearErrorRef;
            composerImpl.startReplaceGroup(-363090612);
            // Only navController is a key here, because NavigateAction is built from the
            // controller and the integer 5 and holds no view model.
            boolean navigateChanged = composerImpl.changed(navController);
            Object rememberedNavigate = composerImpl.rememberedValue();
            if (navigateChanged || rememberedNavigate == empty) {
                rememberedNavigate = new NavigateAction(navController, 5);
                composerImpl.updateRememberedValue(rememberedNavigate);
            }
            composerImpl.end(false);
            // Arguments are positional, and several neighbours share a type (booleans, j6.a_2
            // callbacks). Swapping two of them still compiles but wires the wrong value or action.
            // The composer follows the thirty values, then three zero ints.
            ChatScreenKt.ChatScreen(conversationUiState, callState, localStream, remoteStream, onSendMessage, onRetryMessage, onSendAttachment, navigationHandler, onDownloadFile, contacts, onVoiceCall, onAcceptCall, onRejectCall, onHangUp, onToggleMute, isMuted, onToggleSpeaker, isCameraOn, isSpeakerOn, participantsTrack, connectionQualityTrack, eglBaseContext, onVideoCall, onMarkVerified, onClearError, (j6.a_2) rememberedNavigate, sending, draft, (j6.a_2) toggleSearchRef, (j6.c_2) searchQueryRef, (C0.m_2) composerImpl, 0, 0, 0);
            // The screen is produced by the ChatScreen call's effect on the composer; the Unit
            // result only satisfies the Function4 return.
            return Unit.INSTANCE;
        }
        // Reached only when no ViewModelStoreOwner is available, since a ChatViewModel cannot be
        // obtained without one.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
