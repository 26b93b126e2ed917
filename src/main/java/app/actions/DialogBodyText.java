/*
 * Supplies dialog body text as three shared singletons, where the variant picks a fixed message.
 * Variant 1 first calls SecureWindowKt.SecureDialogWindow and then emits its text.
 */
package app.actions;

import kotlin.Unit;

import com.telvinex.app.security.SecureWindowKt;

import kotlin.jvm.functions.Function2;

import material.TextComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DialogBodyText implements Function2 {

    static final public DialogBodyText errorText = new DialogBodyText(0);
    static final public DialogBodyText secureIntroText = new DialogBodyText(1);
    static final public DialogBodyText addContactText = new DialogBodyText(2);

    public DialogBodyText(int variant) {
        this.variant = variant;
    }

    /**
     * 0 gives the error message, 1 the secure-intro text, and any other value the add-contact
     * question.
     */
    public final int variant;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                ComposerImpl composerImpl;
                // Text is emitted unless the low two bits of $changed equal 2 and x() returns
                // true, in which case L() is called instead. For example, $changed 6 gives 6 & 3 =
                // 2 and defers to x(), while 7 gives 3 and always emits.
                if (($changed & 0x3) == 0x2 && (composerImpl = (ComposerImpl) $composer).x()) {
                    composerImpl.L();
                } else {
                    // The trailing 6, 0 and 131070 (0x1FFFE) are passed unchanged. The same values
                    // appear in every branch and in DialogButtonLabel.
                    TextComposables.Text("Something went wrong", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                ComposerImpl composerImpl;
                if (($changed & 0x3) == 0x2 && (composerImpl = (ComposerImpl) $composer).x()) {
                    composerImpl.L();
                } else {
                    // Called on the same composer with flags 0, and only on the path where the
                    // text itself is emitted.
                    SecureWindowKt.SecureDialogWindow($composer, 0);
                    TextComposables.Text("This will set up an encrypted channel and create a new conversation.", null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                ComposerImpl composerImpl;
                if (($changed & 0x3) == 0x2 && (composerImpl = (ComposerImpl) $composer).x()) {
                    composerImpl.L();
                } else {
                    TextComposables.Text("Add this contact?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
