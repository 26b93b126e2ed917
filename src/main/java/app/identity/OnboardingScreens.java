/*
 * Builds the onboarding screens for an identity: a welcome page, a progress page, a recovery form
 * with word suggestions, a staged seed-phrase confirmation, a failure page and a numbered word
 * chip, plus a flow method that hands a state object and its callbacks to Z3.E_2.a. Every screen
 * method follows the same order. It opens a group with composer.S, folds its arguments into a
 * dirty bit mask, and either calls composer.L() or emits its nodes. It then gives the scope from
 * composer.r() an object built from its original arguments. The recovery form also shares the
 * static Bip39Wordlist.words cache, which it fills on first use from an app asset.
 */
package app.identity;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bip39.Bip39Wordlist;
import app.model.SeedPhraseState;
import app.theme.AppFonts;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static screen methods and one private helper, with no instance fields; being
 * abstract, it is never instantiated directly.
 */
public abstract class OnboardingScreens {
    /**
     * Takes no input but changed, so the only skip test is whether changed is zero. Otherwise it
     * emits a full-size column: a z0.v1_2.a element sized 48 in white, a 24 gap, a title line, an
     * 8 gap and a caption naming the two algorithms.
     */
    public static final void showGeneratingIdentity(C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-2088691722);
        // Any nonzero changed forces the full body. Only a zero changed, together with
        // composer.x() holding, takes the composer.L() branch, which emits nothing new.
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            O0.g_2 horizontalAlignment = O0.b_2.Z;
            m0.e_2 verticalArrangement = m0.k_2.e;
            O0.n_2 baseModifier = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            m0.u_2 columnPolicy = m0.s_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            int keyHash = composer.P;
            C0.r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, fillMaxSize);
            l1.k_2.K.getClass();
            l1.i nodeFactory = l1.j_2.b;
            // Node sequence used throughout: composer.O picks between composer.l with the node
            // factory and composer.d0(). Then the policy, the locals, the key hash and the
            // materialized modifier are set in that order. keyHash and locals are read before
            // composer.U(), so they describe the position where the node opens.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, l1.j_2.f, columnPolicy);
            C0.d_2.Q(composer, l1.j_2.e, locals);
            l1.h_2 setKeyHash = l1.j_2.g;
            // The key-hash setter runs only when composer.O is true or the slot read by
            // composer.G() differs from keyHash, so an unchanged key is not written again.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                Y3.J0_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, l1.j_2.d, materialized);
            z0.v1_2.a(androidx.compose.foundation.layout.c_2.j(baseModifier, 48), V0.r_2.c, 0.0F, 0L, 0, composer, 54,
                    28);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 24));
            C0.d1_2 typographyLocal = z0.n2_2.a;
            u1.I_2 titleStyle = ((z0.m2_2) composer.k(typographyLocal)).j;
            C0.d1_2 colorsLocal = z0.b0_2.a;
            z0.f2.b("Generating cryptographic identity\u2026", null, ((z0.Z_2) composer.k(colorsLocal)).q, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 8));
            u1.I_2 captionStyle = ((z0.m2_2) composer.k(typographyLocal)).l;
            z0.f2.b("Ed25519 + ML-KEM-768", null, ((z0.Z_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
            // Pairs with the composer.U() above. Every node opened in this class is closed by a
            // composer.p(true) after its children.
            composer.p(true);
        }
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            // The null check covers composer.r() returning no scope. Otherwise scope.d gets an
            // N5.d_2 built from the raw changed value and 0, not from anything derived here.
            scope.d = new N5.d_2(changed, 0);
        }
    }

    /**
     * Reads state and the callbacks into a dirty mask, keeps an effect tied to state and
     * onComplete, and draws a full-screen padded box with a background. Inside the box it passes
     * state, a once-built transition spec and a content object holding the other callbacks to
     * Z3.E_2.a.
     */
    public static final void showOnboardingFlow(SeedPhraseState state, j6.a_2 onGenerateIdentity,
            j6.c_2 onRecoverIdentity, j6.a_2 onConfirmSeedPhrase, j6.a_2 onComplete, j6.a_2 onBack, j6.a_2 onRetry,
            String recoveryPhrase, j6.c_2 onRecoveryPhraseChange, C0.m_2 parentComposer, int changed) {
        // Only the first five parameters are null-checked here. onBack, onRetry, recoveryPhrase
        // and onRecoveryPhraseChange pass on without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGenerateIdentity, "onGenerateIdentity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRecoverIdentity, "onRecoverIdentity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirmSeedPhrase, "onConfirmSeedPhrase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-958472891);
        int dirty;
        // Each parameter owns a three-bit slot in dirty, starting at bit 1 and moving up three
        // bits per parameter. The caller's two low bits of a slot decide whether the composer is
        // asked. If they are clear, 4 or 2 (shifted to the slot) is ORed in from the comparison.
        // For state, the bit with value 8 in changed picks composer.h over composer.f.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot two sits three bits higher, so 4 and 2 become 32 and 16. Each later parameter
            // shifts by three more, up to 67108864 and 33554432 for onRecoveryPhraseChange.
            dirty |= composer.h(onGenerateIdentity) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onRecoverIdentity) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onConfirmSeedPhrase) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onComplete) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onRetry) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // recoveryPhrase is compared with composer.f like state, while every callback goes
            // through composer.h.
            dirty |= composer.f(recoveryPhrase) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onRecoveryPhraseChange) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the 2 bit of all nine slots (bits 1, 4, 7 … 25). 38347922 is
        // 0x2492492, so the test passes only when bit 0 is clear and every slot took its 2 branch.
        // A single slot holding 4 fails it.
        if ((0x2492493 & dirty) == 38347922 && composer.x()) {
            composer.L();
        } else {
            C0.a0_2 empty = C0.l_2.a;
            composer.Q(829531110);
            // stateFlags keeps state's slot, bits 1 to 3, for both the effect test and the flags
            // passed to Z3.E_2.a.
            int stateFlags = dirty & 0xe;
            // invalid is 1 when onComplete's slot equals 16384 (its 4 value shifted by twelve) or
            // state's slot equals 4. It is also 1 when the bit with value 8 is set and
            // composer.h(state) is true. Example: state slot 2 and onComplete slot 8192 keep the
            // stored effect.
            int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | (stateFlags != 4 && ((dirty & 8) == 0 || !composer.h(state)) ? 0 : 1);
            Object effect = composer.G();
            if (invalid != 0 || effect == empty) {
                // N5.i captures state and onComplete. Apart from the restart object, it is the
                // only place in this method that onComplete reaches.
                effect = new N5.i(state, onComplete, null);
                composer.a0(effect);
            }
            j6.e_2 effectBlock = (j6.e_2) effect;
            composer.p(false);
            // The effect is handed to C0.d_2.e with state as the accompanying argument, so state
            // is both captured and passed alongside.
            C0.d_2.e(composer, effectBlock, state);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            O0.q_2 boxModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(fillMaxSize,
                    ((z0.Z_2) composer.k(z0.b0_2.a)).n, V0.G_2.a), 24);
            j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.M, false);
            int keyHash = composer.P;
            C0.r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, boxModifier);
            l1.k_2.K.getClass();
            l1.i nodeFactory = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, l1.j_2.f, boxPolicy);
            C0.d_2.Q(composer, l1.j_2.e, locals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                Y3.J0_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, l1.j_2.d, materialized);
            composer.Q(-1837941973);
            Object transition = composer.G();
            if (transition == empty) {
                // L5.k1_2(6) is built only while the slot is empty and nothing is compared for it,
                // so the same transition spec is reused on every later pass.
                transition = new L5.k1_2(6);
                composer.a0(transition);
            }
            j6.c_2 transitionSpec = (j6.c_2) transition;
            composer.p(false);
            // The content object N5.j_2 gets every callback except onComplete, plus recoveryPhrase
            // and its change callback. The flags ORs state's slot with the fixed 0x1861b0.
            Z3.E_2.a(state, fillMaxSize, transitionSpec, null, "onboarding", null,
                    K0.g_2.b(1743294044, new N5.j_2(onGenerateIdentity, onBack, onConfirmSeedPhrase, onRetry,
                            onRecoverIdentity, recoveryPhrase, onRecoveryPhraseChange), composer),
                    composer, stateFlags | 0x1861b0);
            composer.p(true);
        }
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            // The restart object receives all nine original arguments and the raw changed, not
            // dirty.
            scope.d = new N5.f_2(state, onGenerateIdentity, onRecoverIdentity, onConfirmSeedPhrase, onComplete, onBack,
                    onRetry, recoveryPhrase, onRecoveryPhraseChange, changed);
        }
    }

    /**
     * Shows the recovery form: a back row, a title, instructions and a 160-high text field seeded
     * once from recoveryPhrase. Below the field come suggestions for the last typed word, drawn
     * from the wordlist asset, and a button whose state depends on whether the text splits into 24
     * entries. Edits flow out through an effect built around onRecoveryPhraseChange.
     */
    public static final void showRecoverIdentity(j6.c_2 onRecoverIdentity, j6.a_2 onBack, String recoveryPhrase,
            j6.c_2 onRecoveryPhraseChange, C0.m_2 parentComposer, int changed) {
        // The try spans the whole body, including the asset open below, which can throw a checked
        // IOException. The catch hands any throwable to sneakyThrow, so the method declares no
        // throws clause.
        try {
            C0.q_2 composer = (C0.q_2) parentComposer;
            composer.S(921827383);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.h(onRecoverIdentity) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.h(onBack) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= composer.f(recoveryPhrase) ? 256 : 128;
            }
            // onRecoveryPhraseChange's slot is computed inline. 2048 and 1024 are 4 and 2 shifted
            // left by nine.
            int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(onRecoveryPhraseChange) ? 2048 : 1024) : dirty;
            // 0x493 keeps bit 0 and the 2 bit of all four slots (bits 1, 4, 7, 10). 1170 is 0x492,
            // so skipping needs bit 0 clear, every slot at 2, and composer.x().
            if ((flags & 0x493) == 1170 && composer.x()) {
                composer.L();
            } else {
                composer.Q(1405378998);
                Object remembered = composer.G();
                C0.a0_2 empty = C0.l_2.a;
                // The field state is created only while the slot is empty, from the recoveryPhrase
                // of that first pass. Later changes to the recoveryPhrase argument do not reset
                // the text, which from then on lives in fieldState.
                if (remembered == empty) {
                    int length;
                    remembered = C0.d_2.J(new A1.C_2(Z3.u4_2.a(length = recoveryPhrase.length(), length), 4,
                            recoveryPhrase), C0.a0_2.R);
                    composer.a0(remembered);
                }
                C0.g0_2 fieldState = (C0.g0_2) remembered;
                composer.p(false);
                String currentText = ((A1.C_2) fieldState.getValue()).a.M;
                composer.Q(1405383623);
                // callbackChanged is 1 only when onRecoveryPhraseChange's slot (bits 10 to 12)
                // equals 2048. In that case a new N5.k_2 is built, capturing the current callback
                // together with fieldState.
                int callbackChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
                Object effect = composer.G();
                if (callbackChanged != 0 || effect == empty) {
                    effect = new N5.k_2(onRecoveryPhraseChange, fieldState, null);
                    composer.a0(effect);
                }
                j6.e_2 effectBlock = (j6.e_2) effect;
                composer.p(false);
                // currentText, read from fieldState, is the value handed with the effect to
                // C0.d_2.e.
                C0.d_2.e(composer, effectBlock, currentText);
                // The context is used only for opening the wordlist asset further down.
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                O0.g_2 horizontalAlignment = O0.b_2.Z;
                m0.e_2 verticalArrangement = m0.k_2.e;
                O0.n_2 baseModifier = O0.n_2.b;
                O0.q_2 columnModifier = O0.a_2.b(Z3.I2_2.b(androidx.compose.foundation.layout.c_2.c,
                        Z3.I2_2.a(composer)), new m0.L_2(3, 3));
                m0.u_2 columnPolicy = m0.s_2.a(verticalArrangement, horizontalAlignment, composer, 54);
                int keyHash = composer.P;
                C0.r0_2 locals = composer.m();
                O0.q_2 materialized = O0.a_2.d(composer, columnModifier);
                l1.k_2.K.getClass();
                l1.i nodeFactory = l1.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                l1.h_2 setPolicy = l1.j_2.f;
                C0.d_2.Q(composer, setPolicy, columnPolicy);
                l1.h_2 setLocals = l1.j_2.e;
                C0.d_2.Q(composer, setLocals, locals);
                l1.h_2 setKeyHash = l1.j_2.g;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                    Y3.J0_2.t(keyHash, composer, keyHash, setKeyHash);
                }
                l1.h_2 setModifier = l1.j_2.d;
                C0.d_2.Q(composer, setModifier, materialized);
                // A nested full-width row holds only the back control. It repeats the node
                // sequence with its own key hash and locals, read before its composer.U().
                O0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
                m0.f0_2 rowPolicy = m0.e0_2.b(m0.k_2.a, O0.b_2.V, composer, 0);
                int rowKeyHash = composer.P;
                C0.r0_2 rowLocals = composer.m();
                O0.q_2 rowMaterialized = O0.a_2.d(composer, rowModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                C0.d_2.Q(composer, setPolicy, rowPolicy);
                C0.d_2.Q(composer, setLocals, rowLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                    Y3.J0_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                C0.d_2.Q(composer, setModifier, rowMaterialized);
                // flags >> 3 & 0xe moves onBack's slot down to the first slot position; for
                // example, a slot value of 32 becomes 4. 0x30000 is ORed in with it.
                z0.z0_2.e(onBack, null, false, null, null, N5.c_2.f, composer, flags >> 3 & 0xe | 0x30000, 30);
                composer.p(true);
                // The three spacings are reused below. 8 sets the gap above the suggestions and
                // between them, 12 sets the button corner, and 24 sets the gaps around the field
                // and above the button.
                float smallSpacing = 8;
                m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, smallSpacing));
                C0.d1_2 typographyLocal = z0.n2_2.a;
                u1.I_2 titleStyle = ((z0.m2_2) composer.k(typographyLocal)).d;
                C0.d1_2 colorsLocal = z0.b0_2.a;
                z0.f2.b("Recover Identity", null, ((z0.Z_2) composer.k(colorsLocal)).q, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                float mediumSpacing = 12;
                m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, mediumSpacing));
                u1.I_2 bodyStyle = ((z0.m2_2) composer.k(typographyLocal)).k;
                z0.f2.b("Enter your 24-word recovery phrase, separated by spaces.", null,
                        ((z0.Z_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 6, 0, 65530);
                float largeSpacing = 24;
                m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, largeSpacing));
                A1.C_2 value = (A1.C_2) fieldState.getValue();
                O0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), 160);
                // fieldStyle is the typography's k style passed through u1.I_2.a with
                // AppFonts.fontFamily, so the field text uses the app font.
                u1.I_2 fieldStyle = u1.I_2.a(((z0.m2_2) composer.k(typographyLocal)).k, 0L, 0L, null,
                        AppFonts.fontFamily, 0L, 0L, null, null, 16777183);
                s0.S_2 keyboardOptions = new s0.S_2(Boolean.FALSE, 7, 7, 113);
                A1.K_2 visualTransformation = A1.L_2.a;
                composer.Q(-1246432465);
                Object valueChange = composer.G();
                C0.g0_2 textState;
                // L5.D_2(5, fieldState) is built once and never compared again. It holds the
                // remembered fieldState, which is the same object on every pass. textState aliases
                // fieldState on both branches.
                if (valueChange == empty) {
                    valueChange = new L5.D_2(5, textState = fieldState);
                    composer.a0(valueChange);
                } else {
                    textState = fieldState;
                }
                j6.c_2 onValueChange = (j6.c_2) valueChange;
                composer.p(false);
                K0.b_2 placeholder = N5.c_2.g;
                C0.c1_2 textValue = textState;
                z0.m1_2.a(value, onValueChange, fieldModifier, false, false, fieldStyle, placeholder, null, null, null,
                        null, null, null, false, visualTransformation, keyboardOptions, null, false, 6, 0, null, null,
                        null, composer, 1573296, 100687872, 0);
                // Suggest wordlist entries for the word currently being typed.
                String text = ((A1.C_2) textValue.getValue()).a.M;
                // lastWord starts as the whole text, so with no space in the field the entire text
                // becomes the prefix source.
                String lastWord = ((A1.C_2) textValue.getValue()).a.M;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<this>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastWord, "missingDelimiterValue");
                // When s6.n_2.B(6, text, " ") returns anything but -1, the characters after that
                // position become lastWord. Example: "abandon ab" gives 7 and lastWord "ab", while
                // "abandon " gives an empty lastWord.
                int lastSpace = s6.n_2.B(6, text, " ");
                if (lastSpace != -1) {
                    lastWord = text.substring(lastSpace + 1, text.length());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastWord, "substring(...)");
                }
                // prefix is compared with composer.f, so the lookup below runs only when prefix
                // differs from the last pass or the slot is empty.
                String prefix = s6.n_2.R(lastWord).toString();
                composer.Q(-1246391303);
                boolean prefixChanged = composer.f(prefix);
                Object suggestions = composer.G();
                if (prefixChanged || suggestions == empty) {
                    Bip39Wordlist wordlist = Bip39Wordlist.INSTANCE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefix, "prefix");
                    // Only a prefix that fails the s6.n_2.z test and has at least two characters
                    // is looked up. "a" yields emptyList without touching the wordlist, so the
                    // asset is not opened before two characters are typed.
                    if (!s6.n_2.z(prefix) && prefix.length() >= 2) {
                        // Locale.ROOT keeps the lower-casing independent of the device language.
                        // The cached words themselves are not lower-cased here.
                        String lowerPrefix = prefix.toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerPrefix, "toLowerCase(...)");
                        // Bip39Wordlist.words is a static cache shared by every call. It is read
                        // once without a lock, and if null it is read again inside synchronized on
                        // the INSTANCE. A second thread that waits on the lock then finds the list
                        // and skips the load.
                        ArrayList words = Bip39Wordlist.words;
                        if (words == null) {
                            synchronized (wordlist) {
                                words = Bip39Wordlist.words;
                                if (words == null) {
                                    // The asset is decoded as UTF-8 through an 8192-character
                                    // buffer, and Z3.y2_2.a turns the reader into the list of
                                    // lines.
                                    InputStream stream = context.getAssets().open("bip39_english.txt");
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                                    Charset charset = kotlin.text.Charsets.UTF_8;
                                    InputStreamReader reader = new InputStreamReader(stream, charset);
                                    ArrayList lines = Z3.y2_2.a(new BufferedReader(reader, 8192));
                                    words = new ArrayList<>();
                                    // Only lines that fail the s6.n_2.z test are kept. The static
                                    // field is assigned once, after the loop finishes.
                                    for (Object line : lines) {
                                        if (!s6.n_2.z((String) line)) {
                                            words.add(line);
                                        }
                                    }
                                    Bip39Wordlist.words = words;
                                }
                            }
                        }
                        // Each cached word is tested with s6.u_2.l(word, lowerPrefix, false) in
                        // list order. The matches and the number 4 go to V5.m_2.H, whose result
                        // becomes the suggestions.
                        ArrayList matches = new ArrayList<>();
                        Iterator iterator = words.iterator();
                        while (iterator.hasNext()) {
                            Object word = iterator.next();
                            if (s6.u_2.l((String) word, lowerPrefix, false)) {
                                matches.add(word);
                            }
                        }
                        suggestions = V5.m_2.H(matches, 4);
                    } else {
                        suggestions = kotlin.collections.CollectionsKt.emptyList();
                    }
                    // Both branches store their list with composer.a0, so typing that leaves the
                    // same prefix reuses it without scanning the wordlist.
                    composer.a0(suggestions);
                }
                Collection suggestionList = (List) suggestions;
                composer.p(false);
                composer.Q(-1246386035);
                C0.c1_2 phraseValue;
                // With an empty list no spacer or row is emitted, and phraseValue still refers to
                // the same text state read by the split below.
                if (!suggestionList.isEmpty()) {
                    O0.n_2 rowBase = O0.n_2.b;
                    m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(rowBase, smallSpacing));
                    O0.q_2 suggestionsModifier = androidx.compose.foundation.layout.c_2.d(rowBase, 1.0F);
                    m0.b_2 startArrangement = m0.k_2.a;
                    m0.h_2 spacedBy = new m0.h_2(smallSpacing);
                    composer.Q(-1246378605);
                    // E6.c_2 holds the suggestions, the number 5 and the text state. It is rebuilt
                    // whenever composer.h reports a different list or the slot is empty.
                    boolean listChanged = composer.h(suggestionList);
                    Object items = composer.G();
                    if (!listChanged && items != C0.l_2.a) {
                        phraseValue = textValue;
                    } else {
                        items = new E6.c_2(suggestionList, 5, phraseValue = textValue);
                        composer.a0(items);
                    }
                    j6.c_2 itemContent = (j6.c_2) items;
                    composer.p(false);
                    // The suggestion row fills the width and places spacedBy(8) between items.
                    Z3.s3_2.b(suggestionsModifier, null, null, false, spacedBy, null, null, false, itemContent,
                            composer, 24582);
                } else {
                    phraseValue = textValue;
                }
                composer.p(false);
                m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(O0.n_2.b, largeSpacing));
                // Split the phrase on whitespace; recovery needs exactly 24 non-blank words.
                CharSequence sequence = ((A1.C_2) phraseValue.getValue()).a.M;
                Pattern pattern = Pattern.compile("\\s+");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sequence, "input");
                s6.n_2.I(0);
                Matcher matcher = pattern.matcher(sequence);
                Iterable parts;
                // With no whitespace match, the whole text goes to V5.n_2.e. Otherwise each
                // whitespace run ends one part, and the text after the last run is added after the
                // loop. Example: " a  b " yields "", "a", "b", "", with the end strings coming
                // from the leading and trailing spaces.
                if (!matcher.find()) {
                    parts = V5.n_2.e(sequence.toString());
                } else {
                    ArrayList split = new ArrayList<>(10);
                    int start = 0;
                    do {
                        split.add(sequence.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    split.add(sequence.subSequence(start, sequence.length()).toString());
                    parts = split;
                }
                ArrayList enteredWords = new ArrayList<>();
                for (Object part : parts) {
                    if (!s6.n_2.z((String) part)) {
                        enteredWords.add(part);
                    }
                }
                boolean complete;
                // complete is true only at exactly 24 entries; 23 or 25 both leave it false.
                if (enteredWords.size() == 24) {
                    complete = true;
                } else {
                    complete = false;
                }
                O0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F);
                m0.a0_2 defaultPadding = z0.B_2.a;
                z0.A_2 buttonColors = z0.B_2.a(V0.r_2.c, 0L, composer, 14);
                r0.d_2 buttonShape = r0.e_2.a(mediumSpacing);
                composer.Q(-1246335194);
                // Using | rather than || makes composer.g, the slot test and composer.h all run on
                // every pass, so the composer sees the same sequence of calls each time. (flags &
                // 0xe) == 4 means onRecoverIdentity's slot took its 4 branch.
                boolean clickChanged = composer.g(complete) | (flags & 0xe) == 4 | composer.h(enteredWords);
                Object click = composer.G();
                if (clickChanged || click == C0.l_2.a) {
                    // N5.h_2 captures complete, onRecoverIdentity and the entered words. It is
                    // rebuilt whenever any of the three differs, so a click never works on a word
                    // list from an older pass.
                    click = new N5.h_2(complete, onRecoverIdentity, enteredWords);
                    composer.a0(click);
                }
                j6.a_2 onClick = (j6.a_2) click;
                composer.p(false);
                // complete is also the button's third argument, and its content L5.P_2(4,
                // enteredWords) gets the same list the click object holds.
                z0.z0_2.b(onClick, buttonModifier, complete, buttonShape, buttonColors, null, null, null, null,
                        K0.g_2.b(713513745, new L5.P_2(4, enteredWords), composer), composer, 805306416, 480);
                composer.p(true);
            }
            C0.w0_2 scope = composer.r();
            if (scope != null) {
                // L5.s0_2 receives the four original callbacks and values, the raw changed, and 2.
                scope.d = new L5.s0_2(onRecoverIdentity, onBack, recoveryPhrase, onRecoveryPhraseChange, changed, 2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of it only lets the
            // compiler see that this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a full-size column with a title, a 12 gap, the message, a 24 gap and a retry button
     * using onRetry and a 12 corner.
     */
    public static final void showRecoveryFailed(String message, j6.a_2 onRetry, C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(334618373);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.h(onRetry) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 and bits 1 and 4. 18 is 0x12, so skipping needs both slots at 2 and bit
        // 0 clear.
        if ((flags & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            O0.g_2 horizontalAlignment = O0.b_2.Z;
            m0.e_2 verticalArrangement = m0.k_2.e;
            O0.n_2 baseModifier = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            m0.u_2 columnPolicy = m0.s_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            int keyHash = composer.P;
            C0.r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, fillMaxSize);
            l1.k_2.K.getClass();
            l1.i nodeFactory = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, l1.j_2.f, columnPolicy);
            C0.d_2.Q(composer, l1.j_2.e, locals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                Y3.J0_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, l1.j_2.d, materialized);
            C0.d1_2 typographyLocal = z0.n2_2.a;
            u1.I_2 titleStyle = ((z0.m2_2) composer.k(typographyLocal)).e;
            C0.d1_2 colorsLocal = z0.b0_2.a;
            z0.f2.b("Recovery Failed", null, ((z0.Z_2) composer.k(colorsLocal)).w, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            float spacing = 12;
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, spacing));
            u1.I_2 bodyStyle = ((z0.m2_2) composer.k(typographyLocal)).k;
            // flags & 0xe forwards message's own slot to the text call, which also gets F1.i(3) as
            // one of its arguments.
            z0.f2.b(message, null, ((z0.Z_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null,
                    new F1.i(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, flags & 0xe, 0, 65018);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 24));
            m0.a0_2 defaultPadding = z0.B_2.a;
            z0.A_2 buttonColors = z0.B_2.a(V0.r_2.c, 0L, composer, 14);
            // onRetry's slot is shifted down to the first position, and the button shape reuses
            // the 12 spacing.
            z0.z0_2.b(onRetry, null, false, r0.e_2.a(spacing), buttonColors, null, null, null, null, N5.c_2.h,
                    composer, flags >> 3 & 0xe | 0x30000000, 486);
            composer.p(true);
        }
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new N5.g_2(message, onRetry, changed, 0);
        }
    }

    /**
     * Keeps two remembered counters starting at 0 and an effect built from words and both
     * counters. It reveals a top section, the word section and the confirm section as the stage
     * value reaches 1, 2 and 3.
     */
    public static final void showSeedPhraseConfirmation(List words, j6.a_2 onConfirm, j6.a_2 onBack,
            C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(639901796);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(words) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and bits 1, 4 and 7. 146 is 0x92, so all three slots must hold 2.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            C0.a0_2 empty = C0.l_2.a;
            composer.Q(1851859945);
            Object first = composer.G();
            C0.a0_2 mutationPolicy = C0.a0_2.R;
            // stage and revealedCount are each created once, with value 0 and policy C0.a0_2.R,
            // while their slot is empty. A.k_2.a between them gets composer, false and the key for
            // the second group.
            if (first == empty) {
                first = C0.d_2.J(0, mutationPolicy);
                composer.a0(first);
            }
            C0.g0_2 stage = (C0.g0_2) first;
            Object second = A.k_2.a(composer, false, 1851863849);
            if (second == empty) {
                second = C0.d_2.J(0, mutationPolicy);
                composer.a0(second);
            }
            C0.g0_2 revealedCount = (C0.g0_2) second;
            composer.p(false);
            composer.Q(1851866234);
            boolean wordsChanged = composer.h(words);
            Object effect = composer.G();
            // N5.n_2 is rebuilt when composer.h reports a different words list. This method only
            // reads stage, never writes it, and passes both counters into the effect.
            if (wordsChanged || effect == empty) {
                effect = new N5.n_2(words, stage, revealedCount, null);
                composer.a0(effect);
            }
            j6.e_2 effectBlock = (j6.e_2) effect;
            composer.p(false);
            C0.d_2.e(composer, effectBlock, words);
            i0.s0_2 scrollState = Z3.I2_2.a(composer);
            O0.n_2 baseModifier = O0.n_2.b;
            O0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c,
                    0, 0.0F, 2);
            O0.g_2 horizontalAlignment = O0.b_2.Z;
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, horizontalAlignment, composer, 54);
            int keyHash = composer.P;
            C0.r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, columnModifier);
            l1.k_2.K.getClass();
            l1.i nodeFactory = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            l1.h_2 setPolicy = l1.j_2.f;
            C0.d_2.Q(composer, setPolicy, columnPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            C0.d_2.Q(composer, setLocals, locals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                Y3.J0_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composer, setModifier, materialized);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 0.1F));
            O0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
            m0.f0_2 rowPolicy = m0.e0_2.b(m0.k_2.a, O0.b_2.V, composer, 0);
            int rowKeyHash = composer.P;
            C0.r0_2 rowLocals = composer.m();
            O0.q_2 rowMaterialized = O0.a_2.d(composer, rowModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setPolicy, rowPolicy);
            C0.d_2.Q(composer, setLocals, rowLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, rowMaterialized);
            K0.b_2 backIcon = N5.c_2.c;
            C0.c1_2 stageValue = stage;
            // dirty >> 6 & 0xe moves onBack's slot (bits 7 to 9) to the first position before
            // calling the back control.
            z0.z0_2.e(onBack, null, false, null, null, backIcon, composer, dirty >> 6 & 0xe | 0x30000, 30);
            composer.p(true);
            float sectionSpacing = 16;
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, sectionSpacing));
            // Sections fade in one after another as the stage counter advances.
            androidx.compose.animation.a_2.c(((Number) stageValue.getValue()).intValue() >= 1, null,
                    g0.G_2.a(h0.e_2.p(400, 0, null, 6), 2), null, null, N5.c_2.d, composer, 1575942, 26);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, sectionSpacing));
            boolean showWords = ((Number) stageValue.getValue()).intValue() >= 2;
            g0.L_2 enterTransition = g0.G_2.a(h0.e_2.p(400, 0, null, 6), 2);
            // The word section's content L5.s_2 holds the scroll state, the words and
            // revealedCount, so its contents follow that counter.
            androidx.compose.animation.a_2.c(showWords, m0.v_2.b(), enterTransition, null, null,
                    K0.g_2.b(41149183, new L5.s_2(scrollState, words, revealedCount, 2), composer), composer, 1575942,
                    24);
            composer.Q(837260567);
            // While stage is below 2, an m0.c_2.a call with the same m0.v_2.b() modifier the word
            // section receives is emitted in its place.
            if (((Number) stageValue.getValue()).intValue() < 2) {
                m0.c_2.a(composer, m0.v_2.b());
            }
            composer.p(false);
            float bottomSpacing = 24;
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, bottomSpacing));
            // The confirm section only gets onConfirm, through L5.P_2(5, onConfirm), and appears
            // once stage reaches 3.
            androidx.compose.animation.a_2.c(((Number) stageValue.getValue()).intValue() >= 3, null,
                    g0.G_2.a(h0.e_2.p(400, 0, null, 6), 2), null, null,
                    K0.g_2.b(-643081122, new L5.P_2(5, onConfirm), composer), composer, 1575942, 26);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, bottomSpacing));
            composer.p(true);
        }
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            // M5.B_2 gets the three original arguments, the raw changed and 1.
            scope.d = new M5.B_2(words, onConfirm, onBack, changed, 1);
        }
    }

    /**
     * Draws one rounded chip with the text "index. word" in the app font on the r color of the
     * colors local.
     */
    public static final void showNumberedStep(int index, String word, C0.m_2 parentComposer, int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-1303541016);
        int dirty;
        if ((changed & 6) == 0) {
            // The int index is compared with composer.d, while word goes through composer.f inside
            // the skip test.
            dirty = (composer.d(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // word's slot is computed only inside this test and never stored. 0x13 and 18 require both
        // slots at 2 and bit 0 clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(word) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            O0.n_2 baseModifier = O0.n_2.b;
            float cornerRadius = 8;
            // The clip uses a shape with radius 8; after the background, b_2.h is given 12 and the
            // same 8.
            O0.q_2 clipped = Y3.t6_2.a(baseModifier, r0.e_2.a(cornerRadius));
            C0.d1_2 colorsLocal = z0.b0_2.a;
            O0.q_2 chipModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(clipped,
                    ((z0.Z_2) composer.k(colorsLocal)).r, V0.G_2.a), 12, cornerRadius);
            j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.M, false);
            int keyHash = composer.P;
            C0.r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, chipModifier);
            l1.k_2.K.getClass();
            l1.i nodeFactory = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, l1.j_2.f, boxPolicy);
            C0.d_2.Q(composer, l1.j_2.e, locals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                Y3.J0_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, l1.j_2.d, materialized);
            // index is printed as given, with no offset; index 3 and word "apple" give "3. apple".
            String label = index + ". " + word;
            u1.I_2 bodyStyle = ((z0.m2_2) composer.k(z0.n2_2.a)).k;
            z1.r_2 fontFamily = AppFonts.fontFamily;
            // 0 is passed as the flags, so none of this method's change bits go on to the text
            // call.
            z0.f2.b(label, null, ((z0.Z_2) composer.k(colorsLocal)).q, 0L, null, null, fontFamily, 0L, null, null, 0L,
                    0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65466);
            composer.p(true);
        }
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            // N5.e_2 receives word before index, then the raw changed.
            scope.d = new N5.e_2(word, index, changed);
        }
    }

    /**
     * Shows a column with a three-letter logo row, a tagline and two full-width 56-high buttons
     * with corner 12, wired to onGenerateIdentity and onRecoverIdentity. A clickable link text at
     * the bottom gets an action built from the context.
     */
    public static final void showWelcome(j6.a_2 onGenerateIdentity, j6.a_2 onRecoverIdentity, C0.m_2 parentComposer,
            int changed) {
        C0.q_2 composer = (C0.q_2) parentComposer;
        composer.S(-1167320600);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onGenerateIdentity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.h(onRecoverIdentity) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            O0.g_2 horizontalAlignment = O0.b_2.Z;
            m0.e_2 verticalArrangement = m0.k_2.e;
            O0.n_2 baseModifier = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            m0.u_2 columnPolicy = m0.s_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            int keyHash = composer.P;
            C0.r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, fillMaxSize);
            l1.k_2.K.getClass();
            l1.i nodeFactory = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            l1.h_2 setPolicy = l1.j_2.f;
            C0.d_2.Q(composer, setPolicy, columnPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            C0.d_2.Q(composer, setLocals, locals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                Y3.J0_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composer, setModifier, materialized);
            // The logo row aligns its letters with O0.b_2.W and passes 48 with its policy.
            O0.h_2 verticalAlignment = O0.b_2.W;
            m0.f0_2 rowPolicy = m0.e0_2.b(m0.k_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            C0.r0_2 rowLocals = composer.m();
            O0.q_2 rowMaterialized = O0.a_2.d(composer, baseModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setPolicy, rowPolicy);
            C0.d_2.Q(composer, setLocals, rowLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, rowMaterialized);
            // Logo letters, the middle one in its own weight and color.
            z1.r_2 fontFamily = AppFonts.fontFamily;
            // The two outer letters share weight U, size 56 and spacing -2, while the middle one
            // uses weight Q, spacing 0 and its own V0.G_2.d color.
            z1.y_2 outerWeight = z1.y_2.U;
            long firstSize = Y3.D0_2.d(56);
            long firstSpacing = Y3.D0_2.d(-2);
            u1.I_2 firstStyle = new u1.I_2(0L, firstSize, outerWeight, fontFamily, firstSpacing, 0, 0L, 16777049);
            long white = V0.r_2.c;
            z0.f2.b("I", null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstStyle,
                    composer, 390, 0, 65530);
            z1.y_2 middleWeight = z1.y_2.Q;
            long middleSize = Y3.D0_2.d(56);
            long middleSpacing = Y3.D0_2.d(0);
            u1.I_2 middleStyle = new u1.I_2(0L, middleSize, middleWeight, fontFamily, middleSpacing, 0, 0L, 16777049);
            z0.f2.b("V", null, V0.G_2.d(4289374890L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    middleStyle, composer, 390, 0, 65530);
            long lastSize = Y3.D0_2.d(56);
            long lastSpacing = Y3.D0_2.d(-2);
            z0.f2.b("Y", null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new u1.I_2(0L, lastSize, outerWeight, fontFamily, lastSpacing, 0, 0L, 16777049), composer, 390, 0,
                    65530);
            composer.p(true);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 8));
            u1.I_2 bodyStyle = ((z0.m2_2) composer.k(z0.n2_2.a)).k;
            C0.d1_2 colorsLocal = z0.b0_2.a;
            z0.f2.b("Sovereign. Private. Yours.", null, ((z0.Z_2) composer.k(colorsLocal)).s, 0L, null, null, null,
                    Y3.D0_2.d(3), null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 12582918, 0, 65402);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 64));
            O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
            float buttonHeight = 56;
            O0.q_2 primaryModifier = androidx.compose.foundation.layout.c_2.e(fullWidth, buttonHeight);
            m0.a0_2 defaultPadding = z0.B_2.a;
            // buttonColors pairs white with the b color from the colors local, and is used only by
            // the primary button.
            z0.A_2 buttonColors = z0.B_2.a(white, ((z0.Z_2) composer.k(colorsLocal)).b, composer, 12);
            float cornerRadius = 12;
            // onGenerateIdentity is the first parameter, so flags & 0xe already holds its slot.
            // The secondary z0.z0_2.g call gets onRecoverIdentity's slot shifted down by three.
            z0.z0_2.b(onGenerateIdentity, primaryModifier, false, r0.e_2.a(cornerRadius), buttonColors, null, null,
                    null, null, N5.c_2.a, composer, flags & 0xe | 0x30000030, 484);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 16));
            z0.z0_2.g(onRecoverIdentity,
                    androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(baseModifier,
                            1.0F), buttonHeight),
                    false, r0.e_2.a(cornerRadius), null, null, null, null, null, composer,
                    flags >> 3 & 0xe | 0x30000030);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 48));
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            long linkSize = Y3.D0_2.d(13);
            long linkSpacing = Y3.D0_2.d(1);
            u1.I_2 linkStyle = new u1.I_2(0L, linkSize, null, fontFamily, linkSpacing, 0, 0L, 16777053);
            long linkColor = V0.G_2.d(4283782485L);
            composer.Q(1756301523);
            // K5.I_2(context, 1) is rebuilt only when composer.h reports a different context, then
            // handed through a_2.d to make the "website.example" text clickable.
            boolean contextChanged = composer.h(context);
            Object click = composer.G();
            if (contextChanged || click == C0.l_2.a) {
                click = new K5.I_2(context, 1);
                composer.a0(click);
            }
            j6.a_2 onLinkClick = (j6.a_2) click;
            composer.p(false);
            z0.f2.b("website.example", androidx.compose.foundation.a_2.d(baseModifier, false, null, onLinkClick, 7),
                    linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 390,
                    0, 65528);
            composer.p(true);
        }
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            // ComposableWrapper receives the raw changed, 2 and both callbacks.
            scope.d = new app.actions.ComposableWrapper(changed, 2, onGenerateIdentity, onRecoverIdentity);
        }
    }

    // Rethrows checked exceptions, such as from opening the wordlist asset, without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast to T into a no-op, so the original throwable is thrown
        // unchanged, checked or not. The declared RuntimeException return type lets callers write
        // throw sneakyThrow(…).
        throw (T) thrown;
    }
}
