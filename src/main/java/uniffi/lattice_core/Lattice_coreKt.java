/*
 * Exposes a native library to JVM callers as static functions. Each function null-checks its
 * arguments, lowers them into RustBuffer values or primitives through the FfiConverter singletons,
 * calls the matching entry point on the UniffiLib instance, and lifts the returned value back into
 * a Java type. Every call allocates its own UniffiRustCallStatus; the native function fills it in,
 * and uniffiCheckCallStatus inspects it before the result is lifted, so a failed call throws
 * instead of decoding its output. Wrappers pass either LatticeException.ErrorHandler or
 * UniffiNullRustCallStatusErrorHandler to that check. The helpers at the end resolve the library
 * name, compare the contract version and per-function checksums with the loaded library, convert
 * statuses into exceptions, and record exceptions thrown by JVM-side callbacks into a status for
 * the native caller.
 */
package uniffi.lattice_core;

import com.sun.jna.Library;

import j6.Function0;
import j6.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no instance state and every member is static. The objects shared between calls are the
 * converter singletons and the UniffiLib instance fetched from UniffiLib.Companion on every call.
 * The status object is created fresh inside each wrapper, so two calls never share one.
 */
public final class Lattice_coreKt {
    /**
     * Byte codes naming the three possible call outcomes. uniffiTraitInterfaceCall writes the
     * literal 2, the value of UNIFFI_CALL_UNEXPECTED_ERROR, into a status when a callback throws.
     */
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

    /**
     * Lowers password and salt as byte buffers and the three cost parameters through
     * FfiConverterUInt, so each int is handed over as an unsigned 32-bit value. Kotlin's UInt is
     * backed by an int, so an argument of -1 stands for 4294967295. No range check happens on the
     * Java side. Anything the native side rejects is raised through LatticeException.ErrorHandler,
     * and only on success is the returned buffer lifted into a byte array.
     */
    public static final byte[] argon2Hash_Z3u013Y(byte[] password, byte[] salt, int memoryCost, int timeCost, int parallelism) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(salt, "salt");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        // A fresh status for this call only; the native function writes its outcome code and any
        // error buffer into it.
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        RustBuffer.ByValue passwordBuffer = ffiConverterByteArray.lower(password);
        RustBuffer.ByValue saltBuffer = ffiConverterByteArray.lower(salt);
        FfiConverterUInt ffiConverterUInt = FfiConverterUInt.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_argon2_hash(passwordBuffer, saltBuffer, ffiConverterUInt.lower_WZ4Q5Ns(memoryCost), ffiConverterUInt.lower_WZ4Q5Ns(timeCost), ffiConverterUInt.lower_WZ4Q5Ns(parallelism), _status);
        // Must come before the lift below, so that a failed call throws before its result buffer
        // is ever decoded as a byte array.
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * Sends the QR URL and phone onion as string buffers and the four key arrays in this order:
     * Ed25519 seed, Ed25519 public, ML-DSA seed, ML-DSA public. All four are byte[], so swapping
     * two of them still compiles; the order in the native call must stay as written. The returned
     * buffer is decoded by FfiConverterTypeLatticeDesktopPairResponse only after the
     * LatticeException check passes.
     */
    public static final LatticeDesktopPairResponse buildDesktopPairResponse(String qrUrl, byte[] ed25519Seed, byte[] ed25519Public, byte[] mldsaSeed, byte[] mldsaPublic, String phoneOnion) {
        Intrinsics.checkNotNullParameter(qrUrl, "qrUrl");
        Intrinsics.checkNotNullParameter(ed25519Seed, "ed25519Seed");
        Intrinsics.checkNotNullParameter(ed25519Public, "ed25519Public");
        Intrinsics.checkNotNullParameter(mldsaSeed, "mldsaSeed");
        Intrinsics.checkNotNullParameter(mldsaPublic, "mldsaPublic");
        Intrinsics.checkNotNullParameter(phoneOnion, "phoneOnion");
        FfiConverterTypeLatticeDesktopPairResponse ffiConverterTypeLatticeDesktopPairResponse = FfiConverterTypeLatticeDesktopPairResponse.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        RustBuffer.ByValue qrUrlBuffer = ffiConverterString.lower(qrUrl);
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_build_desktop_pair_response(qrUrlBuffer, ffiConverterByteArray.lower(ed25519Seed), ffiConverterByteArray.lower(ed25519Public), ffiConverterByteArray.lower(mldsaSeed), ffiConverterByteArray.lower(mldsaPublic), ffiConverterString.lower(phoneOnion), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeLatticeDesktopPairResponse.lift(result);
    }

    /**
     * Takes the record type that buildDesktopPairResponse returns and lowers it with the same
     * converter that lifted it there; the native output is lifted as a string. Status is checked
     * with UniffiNullRustCallStatusErrorHandler rather than the LatticeException handler used by
     * buildDesktopPairResponse.
     */
    public static final String buildRendezvousPushBody(LatticeDesktopPairResponse resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_build_rendezvous_push_body(FfiConverterTypeLatticeDesktopPairResponse.INSTANCE.lower(resp), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterString.lift(result);
    }

    /**
     * Passes the challenge bytes and the difficulty, the latter lowered as an unsigned 32-bit
     * value, and lifts a ProofOfWork record. That record is what verifyProofOfWork_jXDDuk8 takes
     * back together with a challenge and a difficulty. The call is synchronous and holds the
     * calling thread for as long as the native computation takes.
     */
    public static final ProofOfWork computeProofOfWork_Qn1smSk(byte[] challenge, int difficulty) {
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        FfiConverterTypeProofOfWork ffiConverterTypeProofOfWork = FfiConverterTypeProofOfWork.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_compute_proof_of_work(FfiConverterByteArray.INSTANCE.lower(challenge), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(difficulty), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeProofOfWork.lift(result);
    }

    /**
     * Counterpart of encryptMessage. The EncryptedMessage record is lowered with
     * FfiConverterTypeEncryptedMessage, the converter that lifted it there, and passed with the
     * key bytes; a byte array comes back. Any failure reported through the status is thrown via
     * LatticeException.ErrorHandler before the result buffer is read, so callers receive either a
     * full array or an exception.
     */
    public static final byte[] decryptMessage(EncryptedMessage payload, byte[] key) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(key, "key");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_decrypt_message(FfiConverterTypeEncryptedMessage.INSTANCE.lower(payload), ffiConverterByteArray.lower(key), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * One byte array in, one byte array out. Status is checked with
     * UniffiNullRustCallStatusErrorHandler, yet a panic or unknown status code still becomes an
     * InternalException in uniffiCheckCallStatus.
     */
    public static final byte[] deriveDeliveryTag(byte[] messageKey) {
        Intrinsics.checkNotNullParameter(messageKey, "messageKey");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_derive_delivery_tag(ffiConverterByteArray.lower(messageKey), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * Passes the word list through FfiConverterSequenceString and the passphrase as a separate
     * string. The resulting byte array has the type that generateIdentity takes as rootSeed. The
     * null handler is used here, whereas recoverIdentity, which takes the same two inputs, uses
     * LatticeException.ErrorHandler.
     */
    public static final byte[] deriveRootSeed(List<String> words, String passphrase) {
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(passphrase, "passphrase");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_derive_root_seed(FfiConverterSequenceString.INSTANCE.lower(words), FfiConverterString.INSTANCE.lower(passphrase), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * The result is lifted through FfiConverterOptionalString, so the returned String can be null
     * even though the Java signature does not mark it. Null is the lifted form of an absent
     * optional and must be tested for before use.
     */
    public static final String desktopHsOnion(byte[] pairingId) {
        Intrinsics.checkNotNullParameter(pairingId, "pairingId");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_desktop_hs_onion(FfiConverterByteArray.INSTANCE.lower(pairingId), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterOptionalString.lift(result);
    }

    /**
     * timeoutMs is lowered through FfiConverterULong as an unsigned 64-bit value, so a negative
     * long stands for a very large timeout: -1 means 18446744073709551615 ms. The result is an
     * optional byte array, null when the native side returns none. The call is synchronous and
     * occupies the calling thread for the whole native call.
     */
    public static final byte[] desktopHsPollInbound_2TYgG_w(byte[] pairingId, long timeoutMs) {
        Intrinsics.checkNotNullParameter(pairingId, "pairingId");
        FfiConverterOptionalByteArray ffiConverterOptionalByteArray = FfiConverterOptionalByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_desktop_hs_poll_inbound(FfiConverterByteArray.INSTANCE.lower(pairingId), FfiConverterULong.INSTANCE.lower_VKZWuLQ(timeoutMs), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterOptionalByteArray.lift(result);
    }

    /**
     * The native unsigned 32-bit result is lifted with FfiConverterUInt into an int. Values above
     * 2147483647 therefore read as negative in Java; for example 4294967295 reads as -1. Compare
     * such values with Integer.compareUnsigned or widen them with Integer.toUnsignedLong.
     */
    public static final int desktopHsPush(byte[] pairingId, byte[] plaintext) {
        Intrinsics.checkNotNullParameter(pairingId, "pairingId");
        Intrinsics.checkNotNullParameter(plaintext, "plaintext");
        FfiConverterUInt ffiConverterUInt = FfiConverterUInt.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        int result = companion2.uniffi_lattice_core_fn_func_desktop_hs_push(ffiConverterByteArray.lower(pairingId), ffiConverterByteArray.lower(plaintext), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterUInt.lift_OGnWXxg(result);
    }

    /**
     * Takes the pairing id and pairing key as byte buffers plus a JSON snapshot string, and
     * returns a string lifted after the LatticeException check. The same pairing id is what
     * desktopHsPush, desktopHsPollInbound_2TYgG_w, desktopHsOnion and desktopHsStop take, so it
     * ties these calls together. This class keeps no record of which ids were started; any
     * required order of calls is enforced natively, if at all.
     */
    public static final String desktopHsStart(byte[] pairingId, byte[] pairingKey, String snapshotJson) {
        Intrinsics.checkNotNullParameter(pairingId, "pairingId");
        Intrinsics.checkNotNullParameter(pairingKey, "pairingKey");
        Intrinsics.checkNotNullParameter(snapshotJson, "snapshotJson");
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_desktop_hs_start(ffiConverterByteArray.lower(pairingId), ffiConverterByteArray.lower(pairingKey), ffiConverterString.lower(snapshotJson), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterString.lift(result);
    }

    /**
     * Nothing is lifted; only the status is checked, with UniffiNullRustCallStatusErrorHandler. No
     * Java-side check confirms that desktopHsStart ran for this pairing id first.
     */
    public static final void desktopHsStop(byte[] pairingId) {
        Intrinsics.checkNotNullParameter(pairingId, "pairingId");
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_desktop_hs_stop(FfiConverterByteArray.INSTANCE.lower(pairingId), _status);
        uniffiCheckCallStatus(companion, _status);
    }

    /**
     * The port is a Kotlin unsigned 16-bit value carried in a short, so ports above 32767 arrive
     * as negative shorts: 65535 is (short) -1 and 40000 is (short) -25536. Cast an int port with
     * (short) before calling. Unlike desktopHsStart, this returns nothing, and a failure reported
     * natively is raised through LatticeException.ErrorHandler.
     */
    public static final void desktopLanListenStart_DZ5xr6s(byte[] pairingId, byte[] pairingKey, short port, String snapshotJson) {
        Intrinsics.checkNotNullParameter(pairingId, "pairingId");
        Intrinsics.checkNotNullParameter(pairingKey, "pairingKey");
        Intrinsics.checkNotNullParameter(snapshotJson, "snapshotJson");
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        companion2.uniffi_lattice_core_fn_func_desktop_lan_listen_start(ffiConverterByteArray.lower(pairingId), ffiConverterByteArray.lower(pairingKey), FfiConverterUShort.INSTANCE.lower_xj2QHRw(port), FfiConverterString.INSTANCE.lower(snapshotJson), _status);
        uniffiCheckCallStatus(companion, _status);
    }

    /**
     * Mirror of desktopLanListenStart_DZ5xr6s for the same pairing id. It returns nothing and
     * checks status with the null handler rather than the LatticeException one used by the start
     * call.
     */
    public static final void desktopLanListenStop(byte[] pairingId) {
        Intrinsics.checkNotNullParameter(pairingId, "pairingId");
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_desktop_lan_listen_stop(FfiConverterByteArray.INSTANCE.lower(pairingId), _status);
        uniffiCheckCallStatus(companion, _status);
    }

    /**
     * data and privateKey are lowered in that order. Both are byte[], so swapping them compiles
     * without complaint. The returned bytes are what ed25519Verify takes as signature, together
     * with the same data and the matching public key.
     */
    public static final byte[] ed25519Sign(byte[] data, byte[] privateKey) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_ed25519_sign(ffiConverterByteArray.lower(data), ffiConverterByteArray.lower(privateKey), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * The native function returns a single byte, which FfiConverterBoolean lifts into a boolean.
     * Unlike ed25519Sign, the status is checked with UniffiNullRustCallStatusErrorHandler rather
     * than LatticeException.ErrorHandler.
     */
    public static final boolean ed25519Verify(byte[] data, byte[] signature, byte[] publicKey) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        byte result = companion2.uniffi_lattice_core_fn_func_ed25519_verify(ffiConverterByteArray.lower(data), ffiConverterByteArray.lower(signature), ffiConverterByteArray.lower(publicKey), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterBoolean.lift(result);
    }

    /**
     * The result is decoded by FfiConverterTypeEncryptedMessage, the same converter decryptMessage
     * uses to lower its payload. A value returned here can therefore be passed straight to
     * decryptMessage along with the key. Lifting happens only after the LatticeException check.
     */
    public static final EncryptedMessage encryptMessage(byte[] plaintext, byte[] key) {
        Intrinsics.checkNotNullParameter(plaintext, "plaintext");
        Intrinsics.checkNotNullParameter(key, "key");
        FfiConverterTypeEncryptedMessage ffiConverterTypeEncryptedMessage = FfiConverterTypeEncryptedMessage.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_encrypt_message(ffiConverterByteArray.lower(plaintext), ffiConverterByteArray.lower(key), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeEncryptedMessage.lift(result);
    }

    /**
     * dataShards and parityShards are lowered as unsigned 32-bit values. Nothing on the Java side
     * compares them with the counts used when coded was produced by erasureEncode_BltQuoY. Any
     * rejection comes from the native side and is thrown through LatticeException.ErrorHandler
     * before the output bytes are lifted.
     */
    public static final byte[] erasureDecode_BltQuoY(ErasureCodedData coded, int dataShards, int parityShards) {
        Intrinsics.checkNotNullParameter(coded, "coded");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        RustBuffer.ByValue codedBuffer = FfiConverterTypeErasureCodedData.INSTANCE.lower(coded);
        FfiConverterUInt ffiConverterUInt = FfiConverterUInt.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_erasure_decode(codedBuffer, ffiConverterUInt.lower_WZ4Q5Ns(dataShards), ffiConverterUInt.lower_WZ4Q5Ns(parityShards), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * Inverse direction of erasureDecode_BltQuoY: the data bytes and two shard counts go in, and
     * an ErasureCodedData record comes out, lifted only after the status check. The decode call
     * takes the same two counts, so callers keep them alongside the record. Both counts are
     * unsigned in transit, so a negative int stands for a value above 2147483647.
     */
    public static final ErasureCodedData erasureEncode_BltQuoY(byte[] data, int dataShards, int parityShards) {
        Intrinsics.checkNotNullParameter(data, "data");
        FfiConverterTypeErasureCodedData ffiConverterTypeErasureCodedData = FfiConverterTypeErasureCodedData.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        RustBuffer.ByValue dataBuffer = FfiConverterByteArray.INSTANCE.lower(data);
        FfiConverterUInt ffiConverterUInt = FfiConverterUInt.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_erasure_encode(dataBuffer, ffiConverterUInt.lower_WZ4Q5Ns(dataShards), ffiConverterUInt.lower_WZ4Q5Ns(parityShards), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeErasureCodedData.lift(result);
    }

    private static final <Lib extends Library> Lib loadIndirect(String componentName) {
        findLibraryName(componentName);
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Builds a GhostIdentityBundle from root-seed bytes in a single native call. recoverIdentity
     * returns the same record type from words and a passphrase, and deriveRootSeed returns a byte
     * array of the type this parameter takes.
     */
    public static final GhostIdentityBundle generateIdentity(byte[] rootSeed) {
        Intrinsics.checkNotNullParameter(rootSeed, "rootSeed");
        FfiConverterTypeGhostIdentityBundle ffiConverterTypeGhostIdentityBundle = FfiConverterTypeGhostIdentityBundle.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_generate_identity(FfiConverterByteArray.INSTANCE.lower(rootSeed), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeGhostIdentityBundle.lift(result);
    }

    /**
     * Takes no input, so the only value crossing into native code is the status object. The
     * MnemonicResult record is lifted after the null-handler check.
     */
    public static final MnemonicResult generateMnemonic() {
        FfiConverterTypeMnemonicResult ffiConverterTypeMnemonicResult = FfiConverterTypeMnemonicResult.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_generate_mnemonic(_status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeMnemonicResult.lift(result);
    }

    /**
     * Passes six public keys in a fixed order: the caller's signing, exchange and post-quantum
     * keys first, then the peer's keys in the same order. Every parameter is byte[], so swapping
     * the two groups or two keys within a group still compiles. Keep the order as written. The
     * string is lifted after the null-handler check.
     */
    public static final String generateSafetyNumber(byte[] mySigningPub, byte[] myExchangePub, byte[] myPqPub, byte[] theirSigningPub, byte[] theirExchangePub, byte[] theirPqPub) {
        Intrinsics.checkNotNullParameter(mySigningPub, "mySigningPub");
        Intrinsics.checkNotNullParameter(myExchangePub, "myExchangePub");
        Intrinsics.checkNotNullParameter(myPqPub, "myPqPub");
        Intrinsics.checkNotNullParameter(theirSigningPub, "theirSigningPub");
        Intrinsics.checkNotNullParameter(theirExchangePub, "theirExchangePub");
        Intrinsics.checkNotNullParameter(theirPqPub, "theirPqPub");
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_generate_safety_number(ffiConverterByteArray.lower(mySigningPub), ffiConverterByteArray.lower(myExchangePub), ffiConverterByteArray.lower(myPqPub), ffiConverterByteArray.lower(theirSigningPub), ffiConverterByteArray.lower(theirExchangePub), ffiConverterByteArray.lower(theirPqPub), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterString.lift(result);
    }

    /**
     * length is lowered as an unsigned 32-bit value, with no bound checked here; -1 would reach
     * the native side as 4294967295. ikm and info are both byte[] and go in that order. Status
     * uses the null handler, so no LatticeException is raised from this wrapper's error handler.
     */
    public static final byte[] hkdfExpandRaw_jXDDuk8(byte[] ikm, byte[] info, int length) {
        Intrinsics.checkNotNullParameter(ikm, "ikm");
        Intrinsics.checkNotNullParameter(info, "info");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_hkdf_expand_raw(ffiConverterByteArray.lower(ikm), ffiConverterByteArray.lower(info), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(length), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * Key generation takes no arguments besides the status. The MlDsa65Keypair record is lifted
     * once LatticeException.ErrorHandler has checked the call.
     */
    public static final MlDsa65Keypair mlDsa65Keypair() {
        FfiConverterTypeMlDsa65Keypair ffiConverterTypeMlDsa65Keypair = FfiConverterTypeMlDsa65Keypair.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_ml_dsa_65_keypair(_status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeMlDsa65Keypair.lift(result);
    }

    /**
     * Same shape as ed25519Sign: data, then privateKey as byte buffers, and signature bytes come
     * back. Those bytes are what mlDsa65Verify takes as signature.
     */
    public static final byte[] mlDsa65Sign(byte[] data, byte[] privateKey) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_ml_dsa_65_sign(ffiConverterByteArray.lower(data), ffiConverterByteArray.lower(privateKey), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * Lifts a single native byte into a boolean through FfiConverterBoolean. The status is checked
     * with UniffiNullRustCallStatusErrorHandler, in the same way as ed25519Verify.
     */
    public static final boolean mlDsa65Verify(byte[] data, byte[] signature, byte[] publicKey) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        byte result = companion2.uniffi_lattice_core_fn_func_ml_dsa_65_verify(ffiConverterByteArray.lower(data), ffiConverterByteArray.lower(signature), ffiConverterByteArray.lower(publicKey), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterBoolean.lift(result);
    }

    /**
     * ciphertext is lowered before privateKey; both are byte[], so a swap compiles. Pairs with
     * mlKem768Encap, which takes the public key. The output bytes are lifted only after the
     * LatticeException check.
     */
    public static final byte[] mlKem768Decap(byte[] ciphertext, byte[] privateKey) {
        Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_ml_kem_768_decap(ffiConverterByteArray.lower(ciphertext), ffiConverterByteArray.lower(privateKey), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * Lowers one public key and lifts a MlKemEncapResult record after the LatticeException check.
     * mlKem768Decap is the call that takes a ciphertext and a private key.
     */
    public static final MlKemEncapResult mlKem768Encap(byte[] publicKey) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        FfiConverterTypeMlKemEncapResult ffiConverterTypeMlKemEncapResult = FfiConverterTypeMlKemEncapResult.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_ml_kem_768_encap(FfiConverterByteArray.INSTANCE.lower(publicKey), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeMlKemEncapResult.lift(result);
    }

    /**
     * Four byte arrays are lowered in a fixed order: local X25519 private, local PQ private,
     * remote X25519 public, remote PQ public. All share the type byte[], so mixing private and
     * public or local and remote still compiles. The native output is lifted into a
     * SessionKeysBundle after the LatticeException check.
     */
    public static final SessionKeysBundle performPqxdh(byte[] localX25519Private, byte[] localPqPrivate, byte[] remoteX25519Public, byte[] remotePqPublic) {
        Intrinsics.checkNotNullParameter(localX25519Private, "localX25519Private");
        Intrinsics.checkNotNullParameter(localPqPrivate, "localPqPrivate");
        Intrinsics.checkNotNullParameter(remoteX25519Public, "remoteX25519Public");
        Intrinsics.checkNotNullParameter(remotePqPublic, "remotePqPublic");
        FfiConverterTypeSessionKeysBundle ffiConverterTypeSessionKeysBundle = FfiConverterTypeSessionKeysBundle.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_perform_pqxdh(ffiConverterByteArray.lower(localX25519Private), ffiConverterByteArray.lower(localPqPrivate), ffiConverterByteArray.lower(remoteX25519Public), ffiConverterByteArray.lower(remotePqPublic), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeSessionKeysBundle.lift(result);
    }

    /**
     * No ratchet state is held in this class. Whatever must carry over between steps is the
     * caller's to store and pass back as chainKey on the next call. The RatchetStepResult is
     * lifted after the null-handler check.
     */
    public static final RatchetStepResult ratchetStep(byte[] chainKey) {
        Intrinsics.checkNotNullParameter(chainKey, "chainKey");
        FfiConverterTypeRatchetStepResult ffiConverterTypeRatchetStepResult = FfiConverterTypeRatchetStepResult.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_ratchet_step(FfiConverterByteArray.INSTANCE.lower(chainKey), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeRatchetStepResult.lift(result);
    }

    /**
     * Takes the same inputs as deriveRootSeed (a word list as a string sequence plus a passphrase)
     * but returns the GhostIdentityBundle that generateIdentity also returns. Unlike
     * deriveRootSeed, a native failure is raised through LatticeException.ErrorHandler.
     */
    public static final GhostIdentityBundle recoverIdentity(List<String> mnemonicWords, String passphrase) {
        Intrinsics.checkNotNullParameter(mnemonicWords, "mnemonicWords");
        Intrinsics.checkNotNullParameter(passphrase, "passphrase");
        FfiConverterTypeGhostIdentityBundle ffiConverterTypeGhostIdentityBundle = FfiConverterTypeGhostIdentityBundle.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_recover_identity(FfiConverterSequenceString.INSTANCE.lower(mnemonicWords), FfiConverterString.INSTANCE.lower(passphrase), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeGhostIdentityBundle.lift(result);
    }

    /**
     * Lowers data into a byte buffer and hands that buffer to the native function. Nothing is
     * returned or lifted, and only the status is checked, with the null handler.
     */
    public static final void secureZero(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_secure_zero(FfiConverterByteArray.INSTANCE.lower(data), _status);
        uniffiCheckCallStatus(companion, _status);
    }

    /**
     * The share list is lowered through FfiConverterSequenceTypeShamirShare, the converter that
     * shamirSplit_8olNwgk lifts its result with. How many shares suffice is decided natively; a
     * rejection surfaces through LatticeException.ErrorHandler before the secret bytes are lifted.
     */
    public static final byte[] shamirRecombine(List<ShamirShare> shares) {
        Intrinsics.checkNotNullParameter(shares, "shares");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_shamir_recombine(FfiConverterSequenceTypeShamirShare.INSTANCE.lower(shares), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * shares and threshold are Kotlin unsigned bytes carried in Java bytes, so values from 128 to
     * 255 appear negative: 200 is (byte) -56 and 255 is (byte) -1. Cast an int count with (byte)
     * before calling. The result is a list of ShamirShare records in the form that shamirRecombine
     * accepts.
     */
    public static final List<ShamirShare> shamirSplit_8olNwgk(byte[] secret, byte shares, byte threshold) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        FfiConverterSequenceTypeShamirShare ffiConverterSequenceTypeShamirShare = FfiConverterSequenceTypeShamirShare.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        RustBuffer.ByValue secretBuffer = FfiConverterByteArray.INSTANCE.lower(secret);
        FfiConverterUByte ffiConverterUByte = FfiConverterUByte.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_shamir_split(secretBuffer, ffiConverterUByte.lower_7apg3OU(shares), ffiConverterUByte.lower_7apg3OU(threshold), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterSequenceTypeShamirShare.lift(result);
    }

    /**
     * Passes a data directory path as a string and returns nothing. A native failure is thrown
     * through LatticeException.ErrorHandler. The call is synchronous and occupies the calling
     * thread until the native function returns.
     */
    public static final void torBootstrap(String dataDir) {
        Intrinsics.checkNotNullParameter(dataDir, "dataDir");
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_tor_bootstrap(FfiConverterString.INSTANCE.lower(dataDir), _status);
        uniffiCheckCallStatus(companion, _status);
    }

    /**
     * Takes no arguments besides the status. A single native byte is lifted into a boolean after
     * the null-handler check.
     */
    public static final boolean torIsConnected() {
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        byte result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_tor_is_connected(_status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterBoolean.lift(result);
    }

    /**
     * destination is lowered as a string, port as an unsigned 32-bit int, and payload as bytes.
     * This port type is wider than the unsigned short that desktopLanListenStart_DZ5xr6s takes.
     * The reply bytes are lifted after the LatticeException check.
     */
    public static final byte[] torSendHttp_OsBMiQA(String destination, int port, byte[] payload) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(payload, "payload");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_tor_send_http(FfiConverterString.INSTANCE.lower(destination), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(port), ffiConverterByteArray.lower(payload), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * Same arguments as torSendHttp_OsBMiQA plus a domain string lowered last. Destination and
     * domain are both Strings, so swapping them compiles; keep destination first and domain last.
     */
    public static final byte[] torSendHttpIso_Yuhug_o(String destination, int port, byte[] payload, String domain) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(domain, "domain");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_tor_send_http_iso(ffiConverterString.lower(destination), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(port), ffiConverterByteArray.lower(payload), ffiConverterString.lower(domain), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * Same argument shape, error handler and return type as torSendHttp_OsBMiQA, but it calls the
     * separate raw native entry point.
     */
    public static final byte[] torSendRaw_OsBMiQA(String destination, int port, byte[] payload) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(payload, "payload");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_tor_send_raw(FfiConverterString.INSTANCE.lower(destination), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(port), ffiConverterByteArray.lower(payload), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * Raw counterpart of torSendHttpIso_Yuhug_o. Destination, port and payload go first, and the
     * domain string is lowered last.
     */
    public static final byte[] torSendRawIso_Yuhug_o(String destination, int port, byte[] payload, String domain) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(domain, "domain");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_tor_send_raw_iso(ffiConverterString.lower(destination), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(port), ffiConverterByteArray.lower(payload), ffiConverterString.lower(domain), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * No arguments and no result. Only the status is checked, with
     * UniffiNullRustCallStatusErrorHandler.
     */
    public static final void torShutdown() {
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_tor_shutdown(_status);
        uniffiCheckCallStatus(companion, _status);
    }

    /**
     * Lowers the word list the same way as deriveRootSeed and recoverIdentity and lifts a single
     * native byte into a boolean. Unlike recoverIdentity, it checks status with the null handler.
     */
    public static final boolean validateMnemonic(List<String> words) {
        Intrinsics.checkNotNullParameter(words, "words");
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        byte result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_validate_mnemonic(FfiConverterSequenceString.INSTANCE.lower(words), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterBoolean.lift(result);
    }

    /**
     * Takes the challenge, the ProofOfWork record lowered by the converter that
     * computeProofOfWork_Qn1smSk lifts with, and the difficulty as an unsigned 32-bit value. The
     * boolean is lifted after the null-handler check.
     */
    public static final boolean verifyProofOfWork_jXDDuk8(byte[] challenge, ProofOfWork proof, int difficulty) {
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        Intrinsics.checkNotNullParameter(proof, "proof");
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        byte result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_verify_proof_of_work(FfiConverterByteArray.INSTANCE.lower(challenge), FfiConverterTypeProofOfWork.INSTANCE.lower(proof), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(difficulty), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterBoolean.lift(result);
    }

    /**
     * One private-key array in, the derived bytes out. A native failure is thrown through
     * LatticeException.ErrorHandler before the result is lifted.
     */
    public static final byte[] x25519DerivePublic(byte[] privateKey) {
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_x25519_derive_public(ffiConverterByteArray.lower(privateKey), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * privateKey is lowered before peerPublic; both are byte[], so a swap compiles. The output
     * bytes are lifted after the LatticeException check.
     */
    public static final byte[] x25519Dh(byte[] privateKey, byte[] peerPublic) {
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        Intrinsics.checkNotNullParameter(peerPublic, "peerPublic");
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.Companion.getINSTANCE$app_release().uniffi_lattice_core_fn_func_x25519_dh(ffiConverterByteArray.lower(privateKey), ffiConverterByteArray.lower(peerPublic), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterByteArray.lift(result);
    }

    /**
     * powNonce and timestamp are unsigned 64-bit values carried in longs through
     * FfiConverterULong, so a negative long stands for a value of 2^63 or more. The proving key
     * and attestation token are lowered first, in that order, then the two numbers, matching the
     * native parameter order. A ZkProofBundle is lifted after the LatticeException check.
     */
    public static final ZkProofBundle zkpGenerateProofRaw_RQJlUXk(byte[] provingKey, byte[] attestationToken, long powNonce, long timestamp) {
        Intrinsics.checkNotNullParameter(provingKey, "provingKey");
        Intrinsics.checkNotNullParameter(attestationToken, "attestationToken");
        FfiConverterTypeZkProofBundle ffiConverterTypeZkProofBundle = FfiConverterTypeZkProofBundle.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        RustBuffer.ByValue provingKeyBuffer = ffiConverterByteArray.lower(provingKey);
        RustBuffer.ByValue attestationTokenBuffer = ffiConverterByteArray.lower(attestationToken);
        FfiConverterULong ffiConverterULong = FfiConverterULong.INSTANCE;
        RustBuffer.ByValue result = companion2.uniffi_lattice_core_fn_func_zkp_generate_proof_raw(provingKeyBuffer, attestationTokenBuffer, ffiConverterULong.lower_VKZWuLQ(powNonce), ffiConverterULong.lower_VKZWuLQ(timestamp), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterTypeZkProofBundle.lift(result);
    }

    /**
     * Every other boolean-returning wrapper in this class checks status with the null handler;
     * this one uses LatticeException.ErrorHandler. A caller must therefore handle both a false
     * result and an exception thrown through that handler.
     */
    public static final boolean zkpVerifyProofRaw(byte[] verifyingKey, byte[] proofBytes, byte[] publicInputsBytes) {
        Intrinsics.checkNotNullParameter(verifyingKey, "verifyingKey");
        Intrinsics.checkNotNullParameter(proofBytes, "proofBytes");
        Intrinsics.checkNotNullParameter(publicInputsBytes, "publicInputsBytes");
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        LatticeException.ErrorHandler companion = LatticeException.ErrorHandler;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiLib companion2 = UniffiLib.Companion.getINSTANCE$app_release();
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        byte result = companion2.uniffi_lattice_core_fn_func_zkp_verify_proof_raw(ffiConverterByteArray.lower(verifyingKey), ffiConverterByteArray.lower(proofBytes), ffiConverterByteArray.lower(publicInputsBytes), _status);
        uniffiCheckCallStatus(companion, _status);
        return ffiConverterBoolean.lift(result);
    }

    /**
     * Reads a JVM system property whose key is built from the component name. For example,
     * componentName "core" reads "uniffi.component.core.libraryOverride". If the property is set,
     * its value is returned as the library name; otherwise the fixed default is returned. The
     * method is synchronized on the class.
     */
    static final synchronized String findLibraryName(String componentName) {
        String property = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        if (property != null) {
            return property;
        }
        return "lattice_core";
    }

    /**
     * Asks the loaded library for one checksum per exported function and compares each with a
     * constant held in this class. The first mismatch throws a RuntimeException, so a library
     * whose exports differ from these wrappers is detected when this check runs. When a wrapper's
     * signature changes, its constant here has to change with it; the constants are not computed
     * in this class.
     */
    static final void uniffiCheckApiChecksums(UniffiLib _lib) {
        // Each check is independent, and the order only decides which mismatch is reported first.
        if (_lib.uniffi_lattice_core_checksum_func_argon2_hash() != -14290) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_build_desktop_pair_response() != 9803) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_build_rendezvous_push_body() != -721) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_compute_proof_of_work() != 23568) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_decrypt_message() != 3739) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_derive_delivery_tag() != 32661) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_derive_root_seed() != 30431) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_desktop_hs_onion() != -12055) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_desktop_hs_poll_inbound() != -14861) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_desktop_hs_push() != -21083) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_desktop_hs_start() != 4316) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_desktop_hs_stop() != 104) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_desktop_lan_listen_start() != -6320) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_desktop_lan_listen_stop() != -17259) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_ed25519_sign() != -22000) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_ed25519_verify() != -88) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_encrypt_message() != -31476) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_erasure_decode() != -7630) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_erasure_encode() != 11670) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_generate_identity() != -27277) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_generate_mnemonic() != 7944) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_generate_safety_number() != 4134) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_hkdf_expand_raw() != -5209) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_ml_dsa_65_keypair() != -32743) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_ml_dsa_65_sign() != 20408) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_ml_dsa_65_verify() != -931) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_ml_kem_768_decap() != 31996) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_ml_kem_768_encap() != 8735) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_perform_pqxdh() != -24157) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_ratchet_step() != -9212) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_recover_identity() != 24122) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_secure_zero() != 23421) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_shamir_recombine() != 20991) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_shamir_split() != 12083) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_tor_bootstrap() != 583) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_tor_is_connected() != 32062) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_tor_send_http() != -24465) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_tor_send_http_iso() != 8812) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_tor_send_raw() != 16242) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_tor_send_raw_iso() != 17484) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_tor_shutdown() != -21346) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_validate_mnemonic() != -15611) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_verify_proof_of_work() != 22594) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_x25519_derive_public() != -26936) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_x25519_dh() != -27367) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (_lib.uniffi_lattice_core_checksum_func_zkp_generate_proof_raw() != -6478) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // This is the last check; getting past it means every function's checksum matched.
        if (_lib.uniffi_lattice_core_checksum_func_zkp_verify_proof_raw() != -5871) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Turns the status written by a native call into either a normal return or an exception, in
     * this order: success returns; an error lifts error_buf with the given handler and throws the
     * result; a code that is neither error nor panic throws InternalException; and a panic throws
     * InternalException carrying the panic text.
     */
    static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
        try {
            if (status.isSuccess()) {
                return;
            }
            if (status.isError()) {
                // The handler decides the exception type: LatticeException.ErrorHandler for most
                // wrappers, UniffiNullRustCallStatusErrorHandler for the rest.
                throw (Throwable) errorHandler.lift(status.error_buf);
            }
            if (!status.isPanic()) {
                throw new InternalException("Unknown rust call status: " + status + ".code");
            }
            // A panic with error_buf.len 0 skips this branch and throws the fixed message. With
            // len 12, those 12 bytes are lifted as the message string.
            if (status.error_buf.len > 0L) {
                throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
            }
            throw new InternalException("Rust panic");
        } catch (Throwable thrown) {
            // Every throw above, including the lifted error of type E, lands here and passes
            // through rethrow unchanged, so a checked E escapes without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Compares the contract version reported by the library with 26, the version these bindings
     * are written for. Any other value throws a RuntimeException.
     */
    static final void uniffiCheckContractApiVersion(UniffiLib _lib) {
        if (26 != _lib.ffi_lattice_core_uniffi_contract_version()) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    private static final <U> U uniffiRustCall(Function1 callback) {
        UniffiNullRustCallStatusErrorHandler companion = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        U converted = (U) callback.invoke(_status);
        uniffiCheckCallStatus(companion, _status);
        return converted;
    }

    private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Function1 callback) {
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        U converted = (U) callback.invoke(_status);
        uniffiCheckCallStatus(errorHandler, _status);
        return converted;
    }

    /**
     * Runs a JVM-side callback for native code: makeCall produces the value and writeReturn stores
     * it. An Exception from either is recorded in callStatus as code 2, with the exception's
     * toString text lowered as a string buffer, and nothing is thrown back across the boundary. An
     * Error is not caught and propagates. On success, callStatus is not written here.
     */
    public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus callStatus, Function0 makeCall, Function1 writeReturn) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        Intrinsics.checkNotNullParameter(makeCall, "makeCall");
        Intrinsics.checkNotNullParameter(writeReturn, "writeReturn");
        try {
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            // The native caller reads the message from error_buf. For example, new
            // IllegalStateException("closed") yields the text "java.lang.IllegalStateException:
            // closed".
            callStatus.code = 2;
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
        }
    }

    /**
     * Shares the success path of uniffiTraitInterfaceCall: the value from makeCall is passed to
     * writeReturn and the method returns. lowerError is null-checked together with the other
     * arguments.
     */
    public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus callStatus, Function0 makeCall, Function1 writeReturn, Function1 lowerError) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        Intrinsics.checkNotNullParameter(makeCall, "makeCall");
        Intrinsics.checkNotNullParameter(writeReturn, "writeReturn");
        Intrinsics.checkNotNullParameter(lowerError, "lowerError");
        try {
            writeReturn.invoke(makeCall.invoke());
            return;
        } catch (Exception e) {
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
    }

    /**
     * Runs block with the resource and returns its result, destroying the resource in the finally
     * step whether block returned or threw. An exception from block propagates after destroy has
     * run. A null disposable is allowed: block still runs with null, and destroy is skipped.
     */
    public static final <T extends Disposable, R> R use(T disposable, Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            return (R) block.invoke(disposable);
        } finally {
            if (disposable != null) {
                try {
                    disposable.destroy();
                } catch (Throwable e) {
                    // failures while destroying are ignored
                }
            }
        }
    }

    // Throws any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T erases at runtime, so the original Throwable itself is thrown,
        // checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(x); no value is ever returned.
        throw (T) thrown;
    }
}
