/*
 * Owns a value returned over the lattice_core native boundary together with the action that wipes
 * its secret fields. Values are only wrapped through the Companion's wrap methods, each of which
 * pairs the value with a lambda calling the matching zero helper as its zero action. close runs that action once and
 * drops the reference, after which getValue throws and isZeroed returns true. finalize calls close
 * again as a backstop. Each wipe passes a field to Lattice_coreKt.secureZero and then to l_2.p.
 */
package com.telvinex.app.crypto;


import V5.l_2;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uniffi.lattice_core.GhostIdentityBundle;
import uniffi.lattice_core.Lattice_coreKt;
import uniffi.lattice_core.RatchetStepResult;
import uniffi.lattice_core.SessionKeysBundle;

public final class ScopedFfiSecret<T> implements Closeable {
    public static final Companion Companion = new Companion(null);
    private T _value;
    /**
     * Invoked with the wrapped value exactly once, on the first close while a value is held.
     */
    private final Function1 zeroAction;
    public static final int $stable = 8;

    /**
     * Overload that takes a DefaultConstructorMarker and forwards to the private constructor; the
     * Companion's wrap methods call it with a null marker.
     */
    public ScopedFfiSecret(Object value, Function1 zeroAction, DefaultConstructorMarker marker) {
        this((T) value, zeroAction);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The four public static zero helpers run the matching private routine directly on a
         * value, without wrapping it.
         */
        public static Unit zeroRatchetResult(RatchetStepResult result) {
            return wrapRatchetResult$lambda$2(result);
        }

        public static Unit zeroBytes(byte[] bytes) {
            return wrapBytes$lambda$3(bytes);
        }

        public static Unit zeroIdentity(GhostIdentityBundle bundle) {
            return wrapIdentity$lambda$0(bundle);
        }

        public static Unit zeroSessionKeys(SessionKeysBundle bundle) {
            return wrapSessionKeys$lambda$1(bundle);
        }

        /**
         * Wipes the sending chain, receiving chain and root keys; any other fields of the bundle
         * are left as they are.
         */
        private static final Unit wrapSessionKeys$lambda$1(SessionKeysBundle b) {
            Intrinsics.checkNotNullParameter(b, "b");
            Companion companion = ScopedFfiSecret.Companion;
            companion.zero(b.getSendingChainKey());
            companion.zero(b.getReceivingChainKey());
            companion.zero(b.getRootKey());
            return Unit.INSTANCE;
        }

        private static final Unit wrapBytes$lambda$3(byte[] d) {
            Intrinsics.checkNotNullParameter(d, "d");
            ScopedFfiSecret.Companion.zero(d);
            return Unit.INSTANCE;
        }

        /**
         * Wipes only the three private keys; the public keys of the bundle are left as they are.
         */
        private static final Unit wrapIdentity$lambda$0(GhostIdentityBundle b) {
            Intrinsics.checkNotNullParameter(b, "b");
            Companion companion = ScopedFfiSecret.Companion;
            companion.zero(b.getEd25519SigningPrivate());
            companion.zero(b.getX25519ExchangePrivate());
            companion.zero(b.getMlkem768Private());
            return Unit.INSTANCE;
        }

        /**
         * Wipes the message key and the next chain key.
         */
        private static final Unit wrapRatchetResult$lambda$2(RatchetStepResult r) {
            Intrinsics.checkNotNullParameter(r, "r");
            Companion companion = ScopedFfiSecret.Companion;
            companion.zero(r.getMessageKey());
            companion.zero(r.getNextChainKey());
            return Unit.INSTANCE;
        }

        // Zero the buffer on the native side, then on the JVM side.
        private final void zero(byte[] bytes) {
            Lattice_coreKt.secureZero(bytes);
            l_2.p(bytes);
        }

        public final ScopedFfiSecret<byte[]> wrapBytes(byte[] data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // data is held by reference, so closing the wrapper wipes the caller's array as well.
            return new ScopedFfiSecret<>(data, v -> zeroBytes((byte[]) v), null);
        }

        public final ScopedFfiSecret<SessionKeysBundle> wrapSessionKeys(SessionKeysBundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            return new ScopedFfiSecret<>(bundle, v -> zeroSessionKeys((SessionKeysBundle) v), null);
        }

        public final ScopedFfiSecret<GhostIdentityBundle> wrapIdentity(GhostIdentityBundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            return new ScopedFfiSecret<>(bundle, v -> zeroIdentity((GhostIdentityBundle) v), null);
        }

        public final ScopedFfiSecret<RatchetStepResult> wrapRatchetResult(RatchetStepResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new ScopedFfiSecret<>(result, v -> zeroRatchetResult((RatchetStepResult) v), null);
        }
    }

    private ScopedFfiSecret(T value, Function1 zeroAction) {
        this._value = value;
        this.zeroAction = zeroAction;
    }

    @Override
    public void close() {
        // A second close sees null and does nothing. The field is cleared only after the action
        // returns, so if the action throws, the value stays set and a later close tries again.
        T value = this._value;
        if (value != null) {
            this.zeroAction.invoke(value);
            this._value = null;
        }
    }

    @Override
    public final void finalize() {
        // Runs when the wrapper is collected without an explicit close; a wrapper that was already
        // closed makes this a no-op.
        close();
    }

    /**
     * Throws IllegalStateException once close has run, so a wiped value is never handed out.
     */
    public final T getValue() {
        T value = this._value;
        if (value == null) {
            throw new IllegalStateException("FFI secret already zeroed/closed");
        }
        return value;
    }

    public final boolean isZeroed() {
        return this._value == null;
    }
}
