package app.identity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.pairing.PairedDesktopViewModel;

import com.telvinex.app.data.local.entity.PairedDesktopEntity;

/**
 * Restart block of the pairing screens that no other merged lambda class reruns: the variant picks
 * the screen, which runs again with the caller's changed flags (low bit set). 0 is the pairing
 * error, 1 a paired desktop row, 2 the pairing screen and 3 or above the word confirmation.
 */
public final class PairingRestart implements j6.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    public PairingRestart(int variant, Object first, Object second, Object third, int changedFlags) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        C0.m_2 composer = (C0.m_2) p0;
        ((Integer) p1).intValue();
        int changed = C0.d_2.U(this.changedFlags | 1);
        switch (this.variant) {
            case 0:
                PairingScreens.showPairingError((String) this.first, (Function0) this.second, composer, changed);
                return U5.A_2.a;
            case 1:
                PairingScreens.showPairedDesktopRow((PairedDesktopEntity) this.first, (Function0) this.second, composer,
                        changed);
                return U5.A_2.a;
            case 2:
                PairingScreens.showPairingScreen((PairedDesktopViewModel) this.first, (Function0) this.second, composer,
                        changed);
                return U5.A_2.a;
            default:
                PairingScreens.showWordConfirmation((List) this.first, (Function1) this.second, (Function0) this.third,
                        composer, changed);
                return U5.A_2.a;
        }
    }
}
