/*
 * Adapts five composable calls to a two-argument function that takes a Composer and an Integer.
 * The variant picks which screen or card is called. Target and content supply its two fixed
 * arguments, and flags seeds the change flags passed on. Each branch returns Unit.INSTANCE.
 */
package app.actions;

import app.identity.ContactInfoCard;
import app.identity.IdentityScreens;
import app.identity.OnboardingScreens;
import app.identity.PairingScreens;

import kotlin.Unit;

import com.telvinex.app.data.local.entity.PairedDesktopEntity;

import app.model.Contact;
import app.pairing.PairedDesktopViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navigation.AppNavController;

import androidx.compose.runtime.Composer;
import runtime.RuntimeFunctions;

/**
 * Invokes one of several composables with fixed arguments, chosen by variant.
 */
public final class ComposableWrapper implements Function2 {

    /**
     * Selects the branch in invoke. The values 0 to 3 each have their own case, and any other
     * value falls to the default, which calls PairingScreens.showPairingScreen.
     */
    public final int variant;
    public final Object target;
    public final Object content;
    public final int flags;

    /**
     * Arguments come in the order flags, variant, target, content, which differs from the field
     * order, so callers must pass them in this order.
     */
    public ComposableWrapper(int flags, int variant, Object target, Object content) {
        this.variant = variant;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        // p1 is only checked for null, since getClass or intValue throws NullPointerException on
        // null. Its value never reaches the callee.
        Integer changed = (Integer) p1;

        switch (variant) {

            case 0: {
                changed.getClass();
                // Every branch sets bit 0 of flags before calling
                // RuntimeFunctions.updateChangedFlags, so flags 0 becomes 1 and flags 6 becomes 7.
                int changedFlags = RuntimeFunctions.updateChangedFlags(flags | 0x1);
                AppNavController navController = (AppNavController) target;
                // Content must be the QR text string here. Target is still cast to
                // AppNavController, which throws ClassCastException for any other type.
                String qrText = (String) content;
                IdentityScreens.IdentityQrScreen(qrText, (C0.m_2) composer, changedFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                changed.intValue();
                int changed1 = RuntimeFunctions.updateChangedFlags(flags | 0x1);
                Contact c = (Contact) target;
                Function0 onDismiss = (Function0) content;
                ContactInfoCard.show(c, (j6.a_2) onDismiss, (C0.m_2) composer, changed1);
                return Unit.INSTANCE;
            }

            case 2: {
                changed.intValue();
                int changedFlags = RuntimeFunctions.updateChangedFlags(flags | 0x1);
                Function0 onContinue = (Function0) target;
                Function0 onQrScan = (Function0) content;
                OnboardingScreens.showWelcome((j6.a_2) onContinue, (j6.a_2) onQrScan, (C0.m_2) composer, changedFlags);
                return Unit.INSTANCE;
            }

            case 3: {
                changed.intValue();
                int changedFlags = RuntimeFunctions.updateChangedFlags(flags | 0x1);
                PairedDesktopEntity desktop = (PairedDesktopEntity) target;
                Function0 onDismiss = (Function0) content;
                // Unlike the other branches, this one passes onDismiss and the composer without
                // casting them to other parameter types.
                PairingScreens.showPairedDesktopRow(desktop, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }

            default: {
                changed.intValue();
                int changedFlags = RuntimeFunctions.updateChangedFlags(flags | 0x1);
                PairedDesktopViewModel vm = (PairedDesktopViewModel) target;
                Function0 onConfirm = (Function0) content;
                PairingScreens.showPairingScreen(vm, onConfirm, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
