package app.pairing;

import kotlin.Unit;

import android.util.Log;

import j6.a_2;

import y6.e0_2;

/**
 * No-argument callback bound to a PairedDesktopViewModel, where index picks what b() does. Indices
 * 0, 1 and 2 all call reset(), and any other index logs and stores Scanning.INSTANCE into
 * phaseFlow.
 */
public final class PairedDesktopAction implements a_2 {

    /**
     * Fixed at construction; only 0, 1 and 2 are told apart, and every other value takes the
     * default branch.
     */
    public final int index;

    public final PairedDesktopViewModel viewModel;

    public PairedDesktopAction(PairedDesktopViewModel pairedDesktopViewModel, int i) {
        this.index = i;
        this.viewModel = pairedDesktopViewModel;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0:
                this.viewModel.reset();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.reset();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.reset();
                return Unit.INSTANCE;
            // Stores Scanning straight into phaseFlow through m, leaving the pairing manager's
            // cachedState as it is, unlike reset().
            default:
                PairedDesktopViewModel pairedDesktopViewModel = this.viewModel;
                Log.i("PairedDesktopVM", "beginScan() → Phase.Scanning");
                Scanning scanning = Scanning.INSTANCE;
                e0_2 stateFlow = pairedDesktopViewModel.phaseFlow;
                stateFlow.getClass();
                stateFlow.m(null, scanning);
                return Unit.INSTANCE;
        }
    }
}
