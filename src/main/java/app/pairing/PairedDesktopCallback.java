/*
 * One-argument callback over a PairedDesktopViewModel, where index selects how the argument is
 * handled. Index 0 takes a scanner ContactInput and either starts pairing from a DesktopScanResult
 * or resets. Index 1 takes a desktop name, sets the phase to CallSecurity and hands a
 * SaveRecoveryData task to A_2.x. Every other index hands a ResetPairing task with its string to
 * A_2.x.
 */
package app.pairing;

import androidx.lifecycle.X_2;

import j6.c_2;

import kotlin.jvm.internal.Intrinsics;

import app.scanner.ContactInput;
import app.scanner.DesktopScanResult;

import y6.e0_2;

public final class PairedDesktopCallback implements c_2 {

    public final int index;

    public final PairedDesktopViewModel viewModel;

    public PairedDesktopCallback(PairedDesktopViewModel pairedDesktopViewModel, int i) {
        this.index = i;
        this.viewModel = pairedDesktopViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to the type it expects, so a wrong type throws
        // ClassCastException, and a null throws from checkNotNullParameter.
        switch (this.index) {
            case 0:
                ContactInput contactInput = (ContactInput) obj;
                Intrinsics.checkNotNullParameter(contactInput, "result");
                boolean z = contactInput instanceof DesktopScanResult;
                PairedDesktopViewModel pairedDesktopViewModel = this.viewModel;
                if (z) {
                    pairedDesktopViewModel.onQrScanned(((DesktopScanResult) contactInput).contents);
                } else {
                    // Any ContactInput that is not a DesktopScanResult ends the flow through
                    // reset() instead of pairing.
                    pairedDesktopViewModel.reset();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "name");
                PairedDesktopViewModel pairedDesktopViewModel2 = this.viewModel;
                CallSecurity callSecurity = CallSecurity.INSTANCE;
                e0_2 stateFlow = pairedDesktopViewModel2.phaseFlow;
                stateFlow.getClass();
                // CallSecurity is stored before SaveRecoveryData is created, so the phase has
                // already changed when that task receives the name.
                stateFlow.m(null, callSecurity);
                v6.A_2.x(X_2.i(pairedDesktopViewModel2), null, null, new SaveRecoveryData(pairedDesktopViewModel2, str), 3);
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                PairedDesktopViewModel pairedDesktopViewModel3 = this.viewModel;
                v6.A_2.x(X_2.i(pairedDesktopViewModel3), null, null, new ResetPairing(pairedDesktopViewModel3, str2), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
