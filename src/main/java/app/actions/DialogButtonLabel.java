/*
 * Provides text-button labels as five shared singletons, where each variant passes one fixed word
 * to TextComposables.Text inside a RowScope. ContactsComposables wraps each singleton once, so the
 * same instances are reused wherever those wrappers go.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import material.TextComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DialogButtonLabel implements j6.f_2 {

    /**
     * Variants 2 and 4 both show Cancel. Variant 4 is reached through the default branch, so any
     * value above 3 also shows Cancel.
     */
    static final public DialogButtonLabel okLabel = new DialogButtonLabel(0);
    static final public DialogButtonLabel startChatLabel = new DialogButtonLabel(1);
    static final public DialogButtonLabel cancelLabel = new DialogButtonLabel(2);
    static final public DialogButtonLabel addContactLabel = new DialogButtonLabel(3);
    static final public DialogButtonLabel cancelFallbackLabel = new DialogButtonLabel(4);

    public DialogButtonLabel(int variant) {
        this.variant = variant;
    }

    /**
     * Selects the label. The values 0 to 3 have their own case, and every other value, including
     * negatives, falls to the default.
     */
    public final int variant;

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        switch (variant) {
            case 0: {
                // arg1 must be a RowScope and arg2 the Composer, and the casts throw
                // ClassCastException otherwise.
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                // $changed is unboxed through Number, so any boxed numeric type is accepted.
                int $changed = ((Number) arg3).intValue();
                // Throws if the RowScope receiver is null, before any check on the change flags.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                ComposerImpl composerImpl;
                // The mask here is 0x11, not 0x3. Emission is skipped only when bit 4 is set, bit
                // 0 is clear and x() returns true, in which case L() is called instead. For
                // $changed 0x16, 0x16 & 0x11 = 0x10 and x() decides. For 0x17 the result is 0x11
                // and the label is always emitted.
                if (($changed & 0x11) == 0x10 && (composerImpl = (ComposerImpl) $composer).x()) {
                    composerImpl.L();
                } else {
                    // The composer and the trailing 0x6, 0 and 0x0001FFFE are the same in every
                    // branch; only the string differs.
                    TextComposables.Text("OK", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                            0x6, 0, 0x0001FFFE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                ComposerImpl composerImpl;
                if (($changed & 0x11) == 0x10 && (composerImpl = (ComposerImpl) $composer).x()) {
                    composerImpl.L();
                } else {
                    TextComposables.Text("Start chat", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                            0x6, 0, 0x0001FFFE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                ComposerImpl composerImpl;
                if (($changed & 0x11) == 0x10 && (composerImpl = (ComposerImpl) $composer).x()) {
                    composerImpl.L();
                } else {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                            0x6, 0, 0x0001FFFE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                ComposerImpl composerImpl;
                if (($changed & 0x11) == 0x10 && (composerImpl = (ComposerImpl) $composer).x()) {
                    composerImpl.L();
                } else {
                    TextComposables.Text("Add contact", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                            0x6, 0, 0x0001FFFE);
                }
                return Unit.INSTANCE;
            }
            // Default branch, taken for variant 4 and any other unmatched value.
            default: {
                RowScope $this$TextButton = (RowScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                ComposerImpl composerImpl;
                if (($changed & 0x11) == 0x10 && (composerImpl = (ComposerImpl) $composer).x()) {
                    composerImpl.L();
                } else {
                    // Same word as variant 2, so both cancel wrappers in ContactsComposables show
                    // identical labels.
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                            0x6, 0, 0x0001FFFE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
