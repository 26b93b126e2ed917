/*
 * Hilt view model that drives the desktop pairing phase and exposes the list of paired desktops.
 * phaseFlow starts at Idle; onQrScanned moves it to HandshakingState and reset moves it back to
 * Idle. phase is a P_2 built over the same phaseFlow object. reset also clears the
 * DesktopPairManager's cachedState, so a later scan starts without the earlier InFlight data.
 */
package app.pairing;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.X_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.data.conversation.PairedDesktopDao;
import app.data.conversation.PairedDesktopDaoApi;

import app.desktop.DesktopPairManager;
import app.desktop.InFlight;

import kotlin.jvm.internal.Intrinsics;

import y6.P_2;
import y6.e0_2;

@HiltViewModel
public final class PairedDesktopViewModel extends ViewModel {

    public final DesktopPairManager pairingManager;

    public final P_2 pairedDesktops;

    public final e0_2 phaseFlow;

    public final P_2 phase;

    public PairedDesktopViewModel(DesktopPairManager pairingManager, PairedDesktopDaoApi pairedDesktopDaoApi) {
        Intrinsics.checkNotNullParameter(pairingManager, "pairingManager");
        this.pairingManager = pairingManager;
        // Built from the DAO's observePairedDesktops, X_2.i(this) and y6.X_2.a(2, 5000L), with
        // emptyList() as the last argument. The api object must be a PairedDesktopDao, or the cast
        // throws ClassCastException.
        this.pairedDesktops = y6.q_2.o(((PairedDesktopDao) pairedDesktopDaoApi).observePairedDesktops(), X_2.i(this), y6.X_2.a(2, 5000L), kotlin.collections.CollectionsKt.emptyList());
        this.phaseFlow = y6.q_2.c(Idle.INSTANCE);
        this.phase = new P_2(this.phaseFlow);
    }

    public final void onQrScanned(String str) {
        Intrinsics.checkNotNullParameter(str, "qrUrl");
        Log.i("PairedDesktopVM", "onQrScanned(" + s6.n_2.Q(32, str) + "…) → Phase.Handshaking");
        HandshakingState handshaking = new HandshakingState(str);
        e0_2 stateFlow = this.phaseFlow;
        stateFlow.getClass();
        stateFlow.m(null, handshaking);
        // The phase is already HandshakingState when BeginPairing is built with the same URL and
        // handed to A_2.x.
        v6.A_2.x(X_2.i(this), null, null, new BeginPairing(this, str), 3);
    }

    public final void reset() {
        DesktopPairManager desktopPairManager = this.pairingManager;
        InFlight inFlight = desktopPairManager.cachedState;
        // Wipe the in-flight pairing key before dropping it
        if (inFlight != null) {
            byte[] pairingKey = inFlight.pairingKey;
            if (pairingKey != null) {
                V5.l_2.p(pairingKey);
            }
        }
        // cachedState is cleared whether or not a key was present, and Idle is stored only
        // afterwards.
        desktopPairManager.cachedState = null;
        e0_2 stateFlow = this.phaseFlow;
        Idle idle = Idle.INSTANCE;
        stateFlow.getClass();
        stateFlow.m(null, idle);
    }
}
