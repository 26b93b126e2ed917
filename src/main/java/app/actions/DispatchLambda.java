/*
 * Runs one no-argument action, chosen by $leafIndex, on the object held in N, which each case
 * first casts to the type it expects. Most cases hand a block to v6.A_2.x along with a
 * viewModelScope, flip or replace a value in an e0_2 holder, or forward to a call, guest-link or
 * update manager. Any index outside 0 to 28 falls through to m1.s_2.r(). Case 23 runs three passes
 * in a fixed order over sets held by a T0.e_2: the first pass fills the set that the later two
 * read. Every case returns kotlin.Unit.INSTANCE except case 27 and the fall-through, which return
 * their own values.
 */
package app.actions;

import app.guest.Disconnected;
import app.guest.GuestCallManager;
import app.guest.GroupCallSession;
import app.guest.ConnectAfterDelay;
import app.guest.ObserveStatus;

import app.call.WebRtcCallManager;
import app.call.IncomingCallState;
import app.call.CallState;
import app.call.PeerSession;

import app.chat.ChatViewModel;
import app.chat.ConversationUiState;
import app.chat.GuestLinkFetcher;
import app.chat.ConversationLoader;
import app.chat.HangupSessionTask;
import app.chat.CallViewModel;
import app.chat.SendVerificationEnvelopeKt;

import app.onboarding.OnboardingViewModel;
import app.onboarding.WaitAndEmitStateJob;
import app.onboarding.GenerateIdentityJob;

import app.model.Recovering;
import app.model.Done;

import app.backup.PaperBackupHost;
import app.backup.PaperBackupConfirmer;

import app.pairing.RefreshPairingState;
import app.pairing.DownloadUpdateFile;
import app.pairing.SetupViewModel;
import app.pairing.SetupUiState;

import app.update.IdleState;
import app.update.UpdateState;
import app.update.AvailableState;
import app.update.ErrorState;
import app.update.UpdateChecker;

import Z3.K2_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;

import java.io.File;

import org.webrtc.MediaStreamTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

import v6.l0_2;
import v6.s0_2;

import y6.e0_2;

/**
 * Each instance gets a fixed $leafIndex, so one object always runs the same branch of b(). The
 * object in N must match the cast that branch makes, or b() throws ClassCastException.
 */
public final class DispatchLambda extends k6.h_2 implements j6.a_2 {
    /**
     * Picks the branch of b(). It is final and set once in the constructor.
     */
    public final int $leafIndex;

    @Override
    public final Object b() {
        // Every case returns directly, so no case falls into the next one; only an index with no
        // case reaches the code after the switch.
        switch (this.$leafIndex) {
            case 0:
                {
                    OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.N;
                    onboardingViewModel.getClass();
                    // GenerateIdentityJob is built with the view model and a null second argument,
                    // then handed to v6.A_2.x with viewModelScope; whatever x returns is ignored
                    // and the case returns Unit.
                    v6.A_2.x(ViewModelKt.getViewModelScope(onboardingViewModel), null, null, new GenerateIdentityJob(onboardingViewModel, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.N;
                    onboardingViewModel.getClass();
                    // Same pattern as case 0; the two cases differ only in the block they pass,
                    // here WaitAndEmitStateJob.
                    v6.A_2.x(ViewModelKt.getViewModelScope(onboardingViewModel), null, null, new WaitAndEmitStateJob(onboardingViewModel, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // navigateToRecover: the recovery form's state.
                    e0_2 stateFlow = ((OnboardingViewModel)this.N).state;
                    Recovering recovering = Recovering.INSTANCE;
                    stateFlow.getClass();
                    // The Recovering singleton is passed to m with a null first argument. Case 3
                    // does the same with Done, so the two cases differ only in which singleton
                    // reaches the onboarding state holder.
                    stateFlow.m(null, recovering);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    e0_2 stateFlow = ((OnboardingViewModel)this.N).state;
                    Done done = Done.INSTANCE;
                    stateFlow.getClass();
                    stateFlow.m(null, done);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    PaperBackupHost paperBackupHost = (PaperBackupHost)this.N;
                    paperBackupHost.getClass();
                    // The lambda ignores its scope argument and builds a new PaperBackupConfirmer
                    // each time the block runs, so no confirmer is shared between runs.
                    v6.A_2.x(ViewModelKt.getViewModelScope(paperBackupHost), null, null, (scope, continuation) -> new PaperBackupConfirmer(paperBackupHost).invoke((kotlin.coroutines.Continuation) continuation), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    CallViewModel callViewModel = (CallViewModel)this.N;
                    callViewModel.getClass();
                    // Same shape as case 4: each run of the block builds a fresh GuestLinkFetcher
                    // for this view model and passes it only the continuation.
                    v6.A_2.x(ViewModelKt.getViewModelScope(callViewModel), null, null, (scope, continuation) -> new GuestLinkFetcher(callViewModel).invoke((kotlin.coroutines.Continuation) continuation), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    GuestCallManager guestCallManager = ((CallViewModel)this.N).guestLinkManager;
                    // Unlike the surrounding cases, this one uses the manager's own scope from
                    // getScope(). A pending token starts a ConnectAfterDelay block with that
                    // token; a null token skips only this step.
                    String token = guestCallManager.getPendingToken();
                    kotlinx.coroutines.CoroutineScope scope = guestCallManager.getScope();
                    if (token != null) {
                        v6.A_2.x(scope, null, null, (launchScope, continuation) -> new ConnectAfterDelay(guestCallManager, token).run((kotlin.coroutines.Continuation) continuation), 3);
                    }
                    // Any job the manager already holds is cancelled with a null cause before the
                    // session check below.
                    kotlinx.coroutines.Job runningJob = guestCallManager.getJob();
                    if (runningJob != null) {
                        runningJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    PeerSession peerSession = guestCallManager.getActiveSession();
                    // The job is read again after the cancel. The branches below act only when
                    // this second read is null, so if the manager still reports a job, neither a
                    // new ObserveStatus block nor a Disconnected event follows.
                    kotlinx.coroutines.Job currentJob = guestCallManager.getJob();
                    // With no job and an active session, an ObserveStatus block is started for
                    // that session. With no job and no session, the events flow is set to
                    // Disconnected instead.
                    if (currentJob == null && peerSession != null) {
                        v6.A_2.x(scope, null, null, (launchScope, continuation) -> new ObserveStatus(guestCallManager, peerSession).run((kotlin.coroutines.Continuation) continuation), 3);
                    } else if (currentJob == null) {
                        Disconnected disconnected = Disconnected.INSTANCE;
                        kotlinx.coroutines.flow.MutableStateFlow events = guestCallManager.getEvents();
                        events.getClass();
                        events.setValue(disconnected);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    CallViewModel callViewModel = (CallViewModel)this.N;
                    GroupCallSession groupExecutor = callViewModel.groupCallSessionHolder.getSession();
                    // With no session held the case does nothing. Otherwise lastError gets l(null)
                    // and callState gets Idle before HangupSessionTask is built, so both holders
                    // are already written when the hang-up block is handed over.
                    if (groupExecutor != null) {
                        callViewModel.lastError.l(null);
                        e0_2 stateFlow = callViewModel.callState;
                        app.guest.CallState.Idle hidden = app.guest.CallState.Idle.INSTANCE;
                        stateFlow.getClass();
                        stateFlow.m(null, hidden);
                        v6.A_2.x(ViewModelKt.getViewModelScope(callViewModel), null, null, (scope, continuation) -> new HangupSessionTask(groupExecutor).invoke((kotlin.coroutines.Continuation) continuation), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    CallViewModel callViewModel = (CallViewModel)this.N;
                    GroupCallSession groupExecutor = callViewModel.groupCallSessionHolder.getSession();
                    if (groupExecutor != null) {
                        // The new value is the inverse of muteFlow's current Boolean: false
                        // becomes true, and true becomes false.
                        boolean muted = !((Boolean)groupExecutor.muteFlow.getValue()).booleanValue();
                        JavaAudioDeviceModule javaAudioDeviceModule = groupExecutor.getWebRtcService().audioDeviceModule;
                        // Without an audio device module the case returns with muteFlow unchanged.
                        if (javaAudioDeviceModule != null) {
                            try {
                                javaAudioDeviceModule.setMicrophoneMute(muted);
                                Log.i("LatticeWebRtc", "ADM microphone mute=" + muted + " (cover-traffic preserved via CBR)");
                            }
                            catch (Throwable throwable) {
                                k6.i.l("setMicrophoneMute failed: ", throwable.getMessage(), "LatticeWebRtc");
                                return kotlin.Unit.INSTANCE;
                            }
                            // muteFlow receives the new mute value here.
                            e0_2 stateFlow = groupExecutor.muteFlow;
                            Boolean mutedValue = muted;
                            stateFlow.getClass();
                            stateFlow.m(null, mutedValue);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    WebRtcCallManager webRtcCallManager = ((ChatViewModel)this.N).webRtcService;
                    e0_2 stateFlow = webRtcCallManager.micMuted;
                    // Example: if micMuted holds true, it becomes false and the track is enabled
                    // with true; if it holds false, it becomes true and the track is set to false.
                    // The track's enabled flag takes the old muted value, which always equals the
                    // new unmuted value.
                    boolean muted = (Boolean)stateFlow.getValue();
                    stateFlow.m(null, !muted);
                    MediaStreamTrack mediaStreamTrack = webRtcCallManager.localAudioTrack;
                    // With no local audio track, only micMuted is flipped.
                    if (mediaStreamTrack != null) {
                        mediaStreamTrack.setEnabled(muted);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    WebRtcCallManager webRtcCallManager = ((ChatViewModel)this.N).webRtcService;
                    e0_2 stateFlow = webRtcCallManager.speakerOn;
                    // speakerOn is flipped before applyAudioRoute runs. The log line reads the
                    // holder again, so it reports the value after the flip.
                    stateFlow.m(null, !((Boolean)stateFlow.getValue()).booleanValue());
                    webRtcCallManager.applyAudioRoute();
                    Log.i("LatticeWebRtc", "Speaker: " + stateFlow.getValue());
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    ChatViewModel chatViewModel = (ChatViewModel)this.N;
                    chatViewModel.getClass();
                    // The lambda ignores its scope argument and passes the continuation straight
                    // to sendVerificationEnvelope.
                    v6.A_2.x(ViewModelKt.getViewModelScope(chatViewModel), null, null, (scope, continuation) -> SendVerificationEnvelopeKt.sendVerificationEnvelope(chatViewModel, (kotlin.coroutines.Continuation) continuation), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    e0_2 stateFlow = ((ChatViewModel)this.N).uiState;
                    ConversationUiState state;
                    // The loop reads the state, builds a copy from it, and repeats while
                    // stateFlow.k returns false for that pair, so each retry starts from a fresh
                    // read rather than a stale one.
                    do {
                        state = (ConversationUiState)stateFlow.getValue();
                    } while (!stateFlow.k(state, ConversationUiState.copy(state, null, null, false, false, null, null, null, 255)));
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    ChatViewModel chatViewModel = (ChatViewModel)this.N;
                    e0_2 stateFlow = chatViewModel.sendingState;
                    // Example: if sendingState holds true, it becomes false and draftState is
                    // given an empty string; if it holds false, it becomes true and the draft is
                    // left as it is.
                    boolean sending = (Boolean)stateFlow.getValue();
                    stateFlow.m(null, !sending);
                    if (sending) {
                        e0_2 draftState = chatViewModel.draftState;
                        draftState.getClass();
                        draftState.m(null, "");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    ChatViewModel chatViewModel = (ChatViewModel)this.N;
                    chatViewModel.getClass();
                    // ConversationLoader gets false here and true in case 15; that flag is the
                    // only difference between the two cases.
                    v6.A_2.x(ViewModelKt.getViewModelScope(chatViewModel), null, null, new ConversationLoader(chatViewModel, false), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    ChatViewModel chatViewModel = (ChatViewModel)this.N;
                    chatViewModel.getClass();
                    v6.A_2.x(ViewModelKt.getViewModelScope(chatViewModel), null, null, new ConversationLoader(chatViewModel, true), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    WebRtcCallManager webRtcCallManager = ((ChatViewModel)this.N).webRtcService;
                    e0_2 stateFlow = webRtcCallManager.callState;
                    CallState callState = (CallState)stateFlow.getValue();
                    // acceptCall is reached only while the state read here is an
                    // IncomingCallState, and the call id comes from that same read. Any other
                    // state, including null, makes the case a no-op, since instanceof is false for
                    // null.
                    if (callState instanceof IncomingCallState) {
                        webRtcCallManager.acceptCall(((IncomingCallState)callState).callId, false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    WebRtcCallManager webRtcCallManager = ((ChatViewModel)this.N).webRtcService;
                    e0_2 stateFlow = webRtcCallManager.callState;
                    CallState callState = (CallState)stateFlow.getValue();
                    // Mirrors case 16 but declines. Both cases read callState once, so they act on
                    // the call id current at that moment.
                    if (callState instanceof IncomingCallState) {
                        webRtcCallManager.declineCall(((IncomingCallState)callState).callId);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                ((ChatViewModel)this.N).webRtcService.hangUp();
                return kotlin.Unit.INSTANCE;
            case 19:
                {
                    SetupViewModel setupViewModel = (SetupViewModel)this.N;
                    e0_2 stateFlow = setupViewModel.updateChecker.scope;
                    IdleState updateIdle = IdleState.INSTANCE;
                    stateFlow.getClass();
                    // IdleState goes to the update checker's holder named scope, and backupFile is
                    // dropped, so case 22 finds no file until one is set again.
                    stateFlow.m(null, updateIdle);
                    setupViewModel.backupFile = null;
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    SetupViewModel setupViewModel = (SetupViewModel)this.N;
                    setupViewModel.getClass();
                    // Same shape as case 4, with a fresh RefreshPairingState for this setup view
                    // model each time the block runs.
                    v6.A_2.x(ViewModelKt.getViewModelScope(setupViewModel), null, null, (scope, continuation) -> new RefreshPairingState(setupViewModel).invoke((kotlin.coroutines.Continuation) continuation), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                {
                    SetupViewModel setupViewModel = (SetupViewModel)this.N;
                    UpdateState updateState = ((SetupUiState)setupViewModel.uiState.getValue()).updateState;
                    // Only an AvailableState starts a download. The state read here is passed to
                    // the DownloadUpdateFile constructor, so later changes to uiState do not
                    // replace it.
                    if (updateState instanceof AvailableState) {
                        v6.A_2.x(ViewModelKt.getViewModelScope(setupViewModel), null, null, (scope, continuation) -> new DownloadUpdateFile(setupViewModel, updateState).invoke((kotlin.coroutines.Continuation) continuation), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 22:
                {
                    SetupViewModel setupViewModel = (SetupViewModel)this.N;
                    File file = setupViewModel.backupFile;
                    // With no backupFile the case does nothing.
                    if (file != null) {
                        UpdateChecker updateChecker = setupViewModel.updateChecker;
                        // The update checker's context starts both intents below and supplies the
                        // package name used in both URIs.
                        Context context = updateChecker.context;
                        try {
                            // If the app may not install packages, the unknown-app-sources
                            // settings screen is opened for this app's package URI and no install
                            // starts; a later call of this case is needed to reach the install
                            // branch.
                            if (!context.getPackageManager().canRequestPackageInstalls()) {
                                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                                context.startActivity(intent);
                            } else {
                                // The authority is the package name plus .fileprovider, so a
                                // provider with that authority must cover the file. Otherwise
                                // getUriForFile throws IllegalArgumentException, which the catch
                                // below turns into an ErrorState.
                                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                                Intent intent = new Intent("android.intent.action.VIEW");
                                // The URI is paired with the package-archive MIME type so that a
                                // VIEW handler for package files can take it.
                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                intent.addFlags(268435456);
                                intent.addFlags(1);
                                context.startActivity(intent);
                            }
                        }
                        catch (Exception exception) {
                            // Any Exception from the permission check, the URI build or
                            // startActivity is logged. It is also reported as an ErrorState built
                            // from the prefix and the exception message, which may be null.
                            Log.e("IvyUpdate", "install trigger failed: " + exception.getMessage());
                            ErrorState errorState = new ErrorState(s.t_2.d("Install failed: ", exception.getMessage()));
                            e0_2 stateFlow = updateChecker.scope;
                            stateFlow.getClass();
                            stateFlow.m(null, errorState);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 23:
                {
                    // This case reads four sets of the T0.e_2 in N: e feeds the first pass and d
                    // the second, while c collects targets and f collects invalidated ones across
                    // the passes.
                    T0.e_2 focusNodeSets = (T0.e_2)this.N;
                    // Collect the focus targets in and below every node whose focus properties changed.
                    // Each metadata byte below 0x80 marks an occupied slot of the set.
                    e0.C_2 focusProperties = focusNodeSets.e;
                    Object[] elements = focusProperties.b;
                    long[] metadata = focusProperties.a;
                    // lastIndex is the last metadata word scanned. A metadata array shorter than
                    // two words makes it negative, and the scan is skipped.
                    int lastIndex = metadata.length - 2;
                    e0.C_2 focusTargets = focusNodeSets.c;
                    if (lastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long word = metadata[groupIndex];
                            // For each byte, the high bit of word survives only when that byte's
                            // lowest bit is 0 (via ~word shifted left by 7). If every byte of the
                            // group has that pattern, the result equals 0x8080808080808080,
                            // written here as its signed decimal value, and the group is skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before the last and 7 for the
                                // last. With lastIndex 2: at groupIndex 0, ~(0-2) is 1 and 1>>>31
                                // is 0, giving 8; at groupIndex 2, ~0 is -1 and -1>>>31 is 1,
                                // giving 7.
                                int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The current slot's byte is the low byte of word; word >>= 8
                                    // at the end of each slot brings down the next one.
                                    if ((word & 0xffL) < 128L) {
                                        // The element index is groupIndex*8+slot; for example,
                                        // group 2, slot 3 reads elements[19].
                                        O0.p_2 node = (O0.p_2) (T0.m_2) elements[(groupIndex << 3) + slot];
                                        O0.p_2 current = node.M;
                                        // Only nodes whose M node has Y set are walked. Other
                                        // nodes add nothing in this pass, though the set still
                                        // gets b() afterwards.
                                        if (current.Y) {
                                            E0.d_2 branches = null;
                                            // Walks the node and its delegates. A T0.s_2 is added
                                            // to focusTargets. An l1.n_2 whose O has 0x400 is
                                            // replaced by those of its delegates, linked through
                                            // R, whose O also has 0x400.
                                            while (current != null) {
                                                if (current instanceof T0.s_2) {
                                                    focusTargets.a((T0.s_2) current);
                                                } else if ((current.O & 0x400) != 0 && current instanceof l1.n_2) {
                                                    O0.p_2 delegate = ((l1.n_2) current).a0;
                                                    int count = 0;
                                                    for (; delegate != null; delegate = delegate.R) {
                                                        if ((delegate.O & 0x400) != 0) {
                                                            // With exactly one matching delegate, the walk
                                                            // continues on it without using branches. A second
                                                            // match moves current and every later match into
                                                            // branches, and the next node then comes from
                                                            // l1.f_2.f(branches).
                                                            if (++count == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (branches == null) {
                                                                    branches = new E0.d_2(new O0.p_2[16]);
                                                                }
                                                                if (current != null) {
                                                                    branches.c(current);
                                                                    current = null;
                                                                }
                                                                branches.c(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (count == 1) {
                                                        continue;
                                                    }
                                                }
                                                // branches stays null unless some node had two or
                                                // more matching delegates.
                                                current = l1.f_2.f(branches);
                                            }
                                            O0.p_2 start = node.M;
                                            if (!start.Y) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            E0.d_2 stack = new E0.d_2(new O0.p_2[16]);
                                            // The stack is seeded with start.R when there is one;
                                            // otherwise l1.f_2.b(stack, start) seeds it.
                                            O0.p_2 next = start.R;
                                            if (next == null) {
                                                l1.f_2.b(stack, start);
                                            } else {
                                                stack.c(next);
                                            }
                                            // Each round takes the top item. If the item's P lacks
                                            // 0x400, it goes to l1.f_2.b with the stack and
                                            // nothing else happens. Otherwise its R chain is
                                            // searched for the first node whose O has 0x400.
                                            while (stack.n()) {
                                                O0.p_2 item = (O0.p_2) stack.p(stack.O - 1);
                                                if ((item.P & 0x400) == 0) {
                                                    l1.f_2.b(stack, item);
                                                    continue;
                                                }
                                                for (; item != null; item = item.R) {
                                                    if ((item.O & 0x400) != 0) {
                                                        E0.d_2 nested = null;
                                                        while (item != null) {
                                                            if (item instanceof T0.s_2) {
                                                                focusTargets.a((T0.s_2) item);
                                                            } else if ((item.O & 0x400) != 0 && item instanceof l1.n_2) {
                                                                O0.p_2 delegate = ((l1.n_2) item).a0;
                                                                int count = 0;
                                                                for (; delegate != null; delegate = delegate.R) {
                                                                    if ((delegate.O & 0x400) != 0) {
                                                                        if (++count == 1) {
                                                                            item = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new E0.d_2(new O0.p_2[16]);
                                                                            }
                                                                            if (item != null) {
                                                                                nested.c(item);
                                                                                item = null;
                                                                            }
                                                                            nested.c(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (count == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            item = l1.f_2.f(nested);
                                                        }
                                                        // After the first matching node in an R chain has
                                                        // been walked, the chain loop stops and nothing
                                                        // below that node is pushed, so the search goes no
                                                        // deeper than the first match on each branch.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has 7 slots, so leaving the loop here ends
                                // the scan.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    focusProperties.b();
                    // Update every focus event node from the focus targets in and below it.
                    e0.C_2 focusEvents = focusNodeSets.d;
                    Object[] eventElements = focusEvents.b;
                    long[] eventMetadata = focusEvents.a;
                    // The second pass scans the event set with the same group and slot arithmetic
                    // as the first pass.
                    int eventLastIndex = eventMetadata.length - 2;
                    e0.C_2 invalidatedTargets = focusNodeSets.f;
                    if (eventLastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long word = eventMetadata[groupIndex];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(groupIndex - eventLastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        T0.c_2 eventNode = (T0.c_2) eventElements[(groupIndex << 3) + slot];
                                        O0.p_2 node = (O0.p_2) eventNode;
                                        O0.p_2 current = node.M;
                                        // An event node whose M node lacks Y gets Inactive
                                        // directly and is not walked, so the attach check further
                                        // down is never reached for it.
                                        boolean attached = current.Y;
                                        T0.r_2 inactive = T0.r_2.Inactive;
                                        if (!attached) {
                                            eventNode.t(inactive);
                                        } else {
                                            // multipleTargets becomes 1 once a second T0.s_2 is
                                            // met. noInvalidatedTarget drops to 0 when any target
                                            // met is already in focusTargets, and that target is
                                            // also added to invalidatedTargets.
                                            int multipleTargets = 0;
                                            int noInvalidatedTarget = 1;
                                            T0.s_2 target = null;
                                            E0.d_2 branches = null;
                                            while (current != null) {
                                                if (current instanceof T0.s_2) {
                                                    T0.s_2 candidate = (T0.s_2) current;
                                                    if (target != null) {
                                                        multipleTargets = 1;
                                                    }
                                                    if (focusTargets.c(candidate)) {
                                                        invalidatedTargets.a(candidate);
                                                        noInvalidatedTarget = 0;
                                                    }
                                                    // target holds the last T0.s_2 met, so with several
                                                    // targets it is the last one found.
                                                    target = candidate;
                                                } else if ((current.O & 0x400) != 0 && current instanceof l1.n_2) {
                                                    O0.p_2 delegate = ((l1.n_2) current).a0;
                                                    int count = 0;
                                                    for (; delegate != null; delegate = delegate.R) {
                                                        if ((delegate.O & 0x400) != 0) {
                                                            if (++count == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (branches == null) {
                                                                    branches = new E0.d_2(new O0.p_2[16]);
                                                                }
                                                                if (current != null) {
                                                                    branches.c(current);
                                                                    current = null;
                                                                }
                                                                branches.c(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (count == 1) {
                                                        continue;
                                                    }
                                                }
                                                current = l1.f_2.f(branches);
                                            }
                                            // The child walk below mirrors the first pass, but
                                            // instead of collecting nodes it applies the same
                                            // target checks, so targets below the event node count
                                            // as well.
                                            O0.p_2 start = node.M;
                                            if (!start.Y) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            E0.d_2 stack = new E0.d_2(new O0.p_2[16]);
                                            O0.p_2 next = start.R;
                                            if (next == null) {
                                                l1.f_2.b(stack, start);
                                            } else {
                                                stack.c(next);
                                            }
                                            while (stack.n()) {
                                                O0.p_2 item = (O0.p_2) stack.p(stack.O - 1);
                                                if ((item.P & 0x400) == 0) {
                                                    l1.f_2.b(stack, item);
                                                } else {
                                                    for (; item != null; item = item.R) {
                                                        if ((item.O & 0x400) != 0) {
                                                            E0.d_2 nested = null;
                                                            while (item != null) {
                                                                if (item instanceof T0.s_2) {
                                                                    T0.s_2 candidate = (T0.s_2) item;
                                                                    if (target != null) {
                                                                        multipleTargets = 1;
                                                                    }
                                                                    if (focusTargets.c(candidate)) {
                                                                        invalidatedTargets.a(candidate);
                                                                        noInvalidatedTarget = 0;
                                                                    }
                                                                    target = candidate;
                                                                } else if ((item.O & 0x400) != 0 && item instanceof l1.n_2) {
                                                                    O0.p_2 delegate = ((l1.n_2) item).a0;
                                                                    int count = 0;
                                                                    for (; delegate != null; delegate = delegate.R) {
                                                                        if ((delegate.O & 0x400) != 0) {
                                                                            if (++count == 1) {
                                                                                item = delegate;
                                                                            } else {
                                                                                if (nested == null) {
                                                                                    nested = new E0.d_2(new O0.p_2[16]);
                                                                                }
                                                                                if (item != null) {
                                                                                    nested.c(item);
                                                                                    item = null;
                                                                                }
                                                                                nested.c(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (count == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                item = l1.f_2.f(nested);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // t is called only when no target met was in
                                            // focusTargets. One target gives t(target.I0()), none
                                            // gives Inactive, and two or more give
                                            // T0.d_2.o(eventNode). An event whose target is in
                                            // focusTargets is left unchanged here; that target's
                                            // entry in invalidatedTargets forces T0.d_2.A for it
                                            // in the last pass.
                                            if (noInvalidatedTarget != 0) {
                                                eventNode.t(multipleTargets != 0 ? T0.d_2.o(eventNode) : target != null ? target.I0() : inactive);
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == eventLastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    focusEvents.b();
                    // Re-evaluate every collected focus target.
                    Object[] targetElements = focusTargets.b;
                    long[] targetMetadata = focusTargets.a;
                    int targetLastIndex = targetMetadata.length - 2;
                    if (targetLastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long word = targetMetadata[groupIndex];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(groupIndex - targetLastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        T0.s_2 target = (T0.s_2) targetElements[(groupIndex << 3) + slot];
                                        // Targets whose Y is not set are skipped.
                                        if (target.Y) {
                                            // I0() is read before L0() so that a change can be
                                            // detected. T0.d_2.A runs when the value changed, or
                                            // when the second pass marked the target; for example,
                                            // an unchanged target in invalidatedTargets still
                                            // reaches A.
                                            T0.r_2 previousState = target.I0();
                                            target.L0();
                                            if (previousState != target.I0() || invalidatedTargets.c(target)) {
                                                T0.d_2.A(target);
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == targetLastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    // focusTargets, invalidatedTargets and focusNodeSets.b get b() only after the
                    // last pass, because that pass reads both target sets.
                    focusTargets.b();
                    invalidatedTargets.b();
                    focusNodeSets.b.b();
                    // The three input sets are then checked with g(). A false result calls K2_2.b
                    // with a message naming the set, and the throw null after it raises a
                    // NullPointerException if that call returns.
                    if (!focusProperties.g()) {
                        K2_2.b("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!focusEvents.g()) {
                        K2_2.b("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!focusTargets.g()) {
                        K2_2.b("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 24:
                {
                    androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2)this.N;
                    // c.b() is called only when the f node's I0() is Inactive; any other state
                    // leaves the owner untouched.
                    if (focusOwner.f.I0() == T0.r_2.Inactive) {
                        focusOwner.c.b();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 25:
                ((b.E_2)this.N).e();
                return kotlin.Unit.INSTANCE;
            case 26:
                ((b.E_2)this.N).e();
                return kotlin.Unit.INSTANCE;
            case 27:
                {
                    View view = (View)this.N;
                    // On API level 30 and up, p1.g_2.a is called with the view and 1 before the
                    // session is read; lower levels skip that call.
                    if (Build.VERSION.SDK_INT >= 30) {
                        p1.g_2.a(view, 1);
                    }
                    ContentCaptureSession contentCaptureSession = p1.f_2.a(view);
                    // Returns null when p1.f_2.a gives no session; otherwise it returns a p1.d_2
                    // built from the session and the view.
                    return contentCaptureSession == null ? null : new p1.d_2(contentCaptureSession, view);
                }
            case 28:
                {
                    m1.s_2 focusableView = (m1.s_2)this.N;
                    // clearFocus is called only when the view itself or a descendant holds focus.
                    if (focusableView.isFocused() || focusableView.hasFocus()) {
                        focusableView.clearFocus();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
        // The fall-through for any index with no case returns whatever r() returns.
        m1.s_2 focusableView = (m1.s_2)this.N;
        return focusableView.r();
    }

    public DispatchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int leafIndex) {
        // The arguments go to super in a different order than they arrive (arity, flags, owner,
        // receiver, name, signature), so callers must follow this constructor's own order.
        super(arity, flags, owner, receiver, name, signature);
        this.$leafIndex = leafIndex;
    }
}
