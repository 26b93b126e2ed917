/*
 * Binds the lattice_core native library through JNA: each abstract method here is one exported
 * native function, declared with the Java types that match its C-level arguments and result.
 * Callers obtain the binding from Companion.getINSTANCE$app_release. Its value is built by
 * createInstance, which loads the library and runs the contract-version check and then the
 * checksum check before returning it. Every fn function takes a UniffiRustCallStatus as its last
 * argument, which the native side fills in to report success, error or panic. Byte data crosses in
 * both directions as RustBuffer.ByValue, and the rustbuffer and rust_future functions at the end
 * manage those buffers and future handles.
 */
package uniffi.lattice_core;

import U5.h_2;

import Y3.N6_2;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

// FFI
public interface UniffiLib extends Library {
    /**
     * Interface fields are implicitly public static final, so this one Companion is shared by
     * every user of UniffiLib. Companion keeps all its state in static fields, so this object and
     * Companion.$$INSTANCE behave the same.
     */
    Companion Companion = new Companion();

    /**
     * Each checksum function takes no arguments and returns a 16-bit value, and its name ends with
     * the name of one fn function declared below. createInstance hands the loaded library to
     * uniffiCheckApiChecksums, so the checksum declarations and the fn declarations are kept in
     * pairs.
     */
    short uniffi_lattice_core_checksum_func_argon2_hash();

    short uniffi_lattice_core_checksum_func_build_desktop_pair_response();

    short uniffi_lattice_core_checksum_func_build_rendezvous_push_body();

    short uniffi_lattice_core_checksum_func_compute_proof_of_work();

    short uniffi_lattice_core_checksum_func_decrypt_message();

    short uniffi_lattice_core_checksum_func_derive_delivery_tag();

    short uniffi_lattice_core_checksum_func_derive_root_seed();

    short uniffi_lattice_core_checksum_func_desktop_hs_onion();

    short uniffi_lattice_core_checksum_func_desktop_hs_poll_inbound();

    short uniffi_lattice_core_checksum_func_desktop_hs_push();

    short uniffi_lattice_core_checksum_func_desktop_hs_start();

    short uniffi_lattice_core_checksum_func_desktop_hs_stop();

    short uniffi_lattice_core_checksum_func_desktop_lan_listen_start();

    short uniffi_lattice_core_checksum_func_desktop_lan_listen_stop();

    short uniffi_lattice_core_checksum_func_ed25519_sign();

    short uniffi_lattice_core_checksum_func_ed25519_verify();

    short uniffi_lattice_core_checksum_func_encrypt_message();

    short uniffi_lattice_core_checksum_func_erasure_decode();

    short uniffi_lattice_core_checksum_func_erasure_encode();

    short uniffi_lattice_core_checksum_func_generate_identity();

    short uniffi_lattice_core_checksum_func_generate_mnemonic();

    short uniffi_lattice_core_checksum_func_generate_safety_number();

    short uniffi_lattice_core_checksum_func_hkdf_expand_raw();

    short uniffi_lattice_core_checksum_func_ml_dsa_65_keypair();

    short uniffi_lattice_core_checksum_func_ml_dsa_65_sign();

    short uniffi_lattice_core_checksum_func_ml_dsa_65_verify();

    short uniffi_lattice_core_checksum_func_ml_kem_768_decap();

    short uniffi_lattice_core_checksum_func_ml_kem_768_encap();

    short uniffi_lattice_core_checksum_func_perform_pqxdh();

    short uniffi_lattice_core_checksum_func_ratchet_step();

    short uniffi_lattice_core_checksum_func_recover_identity();

    short uniffi_lattice_core_checksum_func_secure_zero();

    short uniffi_lattice_core_checksum_func_shamir_recombine();

    short uniffi_lattice_core_checksum_func_shamir_split();

    short uniffi_lattice_core_checksum_func_tor_bootstrap();

    short uniffi_lattice_core_checksum_func_tor_is_connected();

    short uniffi_lattice_core_checksum_func_tor_send_http();

    short uniffi_lattice_core_checksum_func_tor_send_http_iso();

    short uniffi_lattice_core_checksum_func_tor_send_raw();

    short uniffi_lattice_core_checksum_func_tor_send_raw_iso();

    short uniffi_lattice_core_checksum_func_tor_shutdown();

    short uniffi_lattice_core_checksum_func_validate_mnemonic();

    short uniffi_lattice_core_checksum_func_verify_proof_of_work();

    short uniffi_lattice_core_checksum_func_x25519_derive_public();

    short uniffi_lattice_core_checksum_func_x25519_dh();

    short uniffi_lattice_core_checksum_func_zkp_generate_proof_raw();

    short uniffi_lattice_core_checksum_func_zkp_verify_proof_raw();

    /**
     * Returns the native side's contract version as an int. uniffiCheckContractApiVersion receives
     * the library and can read this value before the checksum check runs.
     */
    int ffi_lattice_core_uniffi_contract_version();

    /**
     * JNA binds each interface method to the native symbol with exactly the same name and passes
     * arguments by position. The name, the parameter order and each width (int for 32-bit, long
     * for 64-bit, short, byte) therefore have to match the exported function. RustBuffer.ByValue
     * arguments go as structs by value. UniffiRustCallStatus is a plain Structure, so it goes as a
     * pointer that the native side writes into and JNA reads back after the call.
     */
    RustBuffer.ByValue uniffi_lattice_core_fn_func_argon2_hash(RustBuffer.ByValue passwordBytes, RustBuffer.ByValue salt, int memoryKib, int iterations, int parallelism, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_build_desktop_pair_response(RustBuffer.ByValue identityPubB64, RustBuffer.ByValue deviceId, RustBuffer.ByValue rendezvous, RustBuffer.ByValue psk, RustBuffer.ByValue nonce, RustBuffer.ByValue expiresAt, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_build_rendezvous_push_body(RustBuffer.ByValue descriptor, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_compute_proof_of_work(RustBuffer.ByValue deliveryTag, int lengthBucket, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_decrypt_message(RustBuffer.ByValue keyBytes, RustBuffer.ByValue frameBytes, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_derive_delivery_tag(RustBuffer.ByValue seed, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_derive_root_seed(RustBuffer.ByValue mnemonic, RustBuffer.ByValue passphrase, UniffiRustCallStatus _uniffi_out_err);

    /**
     * desktop_hs_onion, poll_inbound, push and stop each take their handle as a RustBuffer, the
     * same type desktop_hs_start returns, rather than as a numeric id.
     */
    RustBuffer.ByValue uniffi_lattice_core_fn_func_desktop_hs_onion(RustBuffer.ByValue handle, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_desktop_hs_poll_inbound(RustBuffer.ByValue handle, long timeoutMs, UniffiRustCallStatus _uniffi_out_err);

    int uniffi_lattice_core_fn_func_desktop_hs_push(RustBuffer.ByValue handle, RustBuffer.ByValue payloadCbor, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_desktop_hs_start(RustBuffer.ByValue rendezvousBaseUrl, RustBuffer.ByValue descriptor, RustBuffer.ByValue handler, UniffiRustCallStatus _uniffi_out_err);

    void uniffi_lattice_core_fn_func_desktop_hs_stop(RustBuffer.ByValue handle, UniffiRustCallStatus _uniffi_out_err);

    /**
     * port is a Java short for a 16-bit native value, so ports above 32767 pass as negative
     * numbers with the same bits. For example, 50000 becomes 50000 - 65536 = -15536, and the
     * native side sees 50000 again if it reads the value as unsigned.
     */
    void uniffi_lattice_core_fn_func_desktop_lan_listen_start(RustBuffer.ByValue bindAddr, RustBuffer.ByValue deviceName, short port, RustBuffer.ByValue handler, UniffiRustCallStatus _uniffi_out_err);

    void uniffi_lattice_core_fn_func_desktop_lan_listen_stop(RustBuffer.ByValue handle, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_ed25519_sign(RustBuffer.ByValue seed, RustBuffer.ByValue message, UniffiRustCallStatus _uniffi_out_err);

    /**
     * Verification results come back as a raw byte rather than a boolean, because JNA maps the
     * one-byte native return directly. Turning it into true or false is left to the caller, and
     * the same holds for the other byte-returning functions.
     */
    byte uniffi_lattice_core_fn_func_ed25519_verify(RustBuffer.ByValue publicKey, RustBuffer.ByValue message, RustBuffer.ByValue signature, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_encrypt_message(RustBuffer.ByValue keyBytes, RustBuffer.ByValue plaintext, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_erasure_decode(RustBuffer.ByValue shards, int originalLen, int shardLen, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_erasure_encode(RustBuffer.ByValue frameBytes, int mailboxCount, int kMin, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_generate_identity(RustBuffer.ByValue rootSeed, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_generate_mnemonic(UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_generate_safety_number(RustBuffer.ByValue aPublicIdentity, RustBuffer.ByValue aKeyId, RustBuffer.ByValue bPublicIdentity, RustBuffer.ByValue bKeyId, RustBuffer.ByValue version, RustBuffer.ByValue copyIndex, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_hkdf_expand_raw(RustBuffer.ByValue prk, RustBuffer.ByValue info, int length, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_ml_dsa_65_keypair(UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_ml_dsa_65_sign(RustBuffer.ByValue secretKey, RustBuffer.ByValue message, UniffiRustCallStatus _uniffi_out_err);

    byte uniffi_lattice_core_fn_func_ml_dsa_65_verify(RustBuffer.ByValue publicKey, RustBuffer.ByValue message, RustBuffer.ByValue signature, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_ml_kem_768_decap(RustBuffer.ByValue secretKey, RustBuffer.ByValue ciphertext, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_ml_kem_768_encap(RustBuffer.ByValue publicKey, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_perform_pqxdh(RustBuffer.ByValue identitySeed, RustBuffer.ByValue signedPrekeySeed, RustBuffer.ByValue oneTimePrekeySeed, RustBuffer.ByValue peerMaterial, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_ratchet_step(RustBuffer.ByValue input, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_recover_identity(RustBuffer.ByValue shares, RustBuffer.ByValue k, UniffiRustCallStatus _uniffi_out_err);

    void uniffi_lattice_core_fn_func_secure_zero(RustBuffer.ByValue buffer, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_shamir_recombine(RustBuffer.ByValue shares, UniffiRustCallStatus _uniffi_out_err);

    /**
     * k and n are single bytes, so counts from 128 to 255 are written as negative Java bytes with
     * the same bits: n = 200 is passed as (byte) 200 = -56.
     */
    RustBuffer.ByValue uniffi_lattice_core_fn_func_shamir_split(RustBuffer.ByValue secret, byte k, byte n, UniffiRustCallStatus _uniffi_out_err);

    void uniffi_lattice_core_fn_func_tor_bootstrap(RustBuffer.ByValue stateDir, UniffiRustCallStatus _uniffi_out_err);

    byte uniffi_lattice_core_fn_func_tor_is_connected(UniffiRustCallStatus _uniffi_out_err);

    /**
     * Here the port is a 32-bit int, unlike the short port of desktop_lan_listen_start, so each
     * call must be given the width its own declaration shows.
     */
    RustBuffer.ByValue uniffi_lattice_core_fn_func_tor_send_http(RustBuffer.ByValue onion, int port, RustBuffer.ByValue request, UniffiRustCallStatus _uniffi_out_err);

    /**
     * The _iso variants insert isolationKey between port and request. Since JNA passes arguments
     * by position, swapping two RustBuffer arguments still compiles but sends the wrong bytes.
     */
    RustBuffer.ByValue uniffi_lattice_core_fn_func_tor_send_http_iso(RustBuffer.ByValue onion, int port, RustBuffer.ByValue isolationKey, RustBuffer.ByValue request, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_tor_send_raw(RustBuffer.ByValue onion, int port, RustBuffer.ByValue request, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_tor_send_raw_iso(RustBuffer.ByValue onion, int port, RustBuffer.ByValue isolationKey, RustBuffer.ByValue request, UniffiRustCallStatus _uniffi_out_err);

    void uniffi_lattice_core_fn_func_tor_shutdown(UniffiRustCallStatus _uniffi_out_err);

    byte uniffi_lattice_core_fn_func_validate_mnemonic(RustBuffer.ByValue mnemonic, UniffiRustCallStatus _uniffi_out_err);

    byte uniffi_lattice_core_fn_func_verify_proof_of_work(RustBuffer.ByValue deliveryTag, RustBuffer.ByValue powNonce, int lengthBucket, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_x25519_derive_public(RustBuffer.ByValue privateKey, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue uniffi_lattice_core_fn_func_x25519_dh(RustBuffer.ByValue privateKey, RustBuffer.ByValue remotePublic, UniffiRustCallStatus _uniffi_out_err);

    /**
     * Proof generation takes ruleId as a 64-bit long, while zkp_verify_proof_raw takes ruleId as a
     * RustBuffer, so the same rule has to be encoded differently for the two calls.
     */
    RustBuffer.ByValue uniffi_lattice_core_fn_func_zkp_generate_proof_raw(RustBuffer.ByValue publicInputs, RustBuffer.ByValue witness, long rounds, long ruleId, UniffiRustCallStatus _uniffi_out_err);

    byte uniffi_lattice_core_fn_func_zkp_verify_proof_raw(RustBuffer.ByValue publicInputs, RustBuffer.ByValue proofBytes, RustBuffer.ByValue ruleId, UniffiRustCallStatus _uniffi_out_err);

    /**
     * The rustbuffer helpers manage buffers held in Rust-owned memory. alloc makes one of size
     * bytes, and from_bytes builds one from a ForeignBytes view of Java-side memory. reserve
     * returns a buffer with room for additional bytes, which is the one to keep using in place of
     * the buffer passed in.
     */
    RustBuffer.ByValue ffi_lattice_core_rustbuffer_alloc(long size, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue ffi_lattice_core_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, UniffiRustCallStatus _uniffi_out_err);

    /**
     * Releases a buffer handed back by the native side. It is passed by value, so the Java struct
     * still holds the old pointer afterwards and must not be used or freed again.
     */
    void ffi_lattice_core_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus _uniffi_out_err);

    RustBuffer.ByValue ffi_lattice_core_rustbuffer_reserve(RustBuffer.ByValue buf, long additional, UniffiRustCallStatus _uniffi_out_err);

    /**
     * Each result type has a poll, cancel, free and complete function operating on a future
     * handle. poll registers callback, which the native side invokes with callbackData and a poll
     * result. complete then reads the value and fills in the call status, and free releases the
     * handle. Only complete takes a UniffiRustCallStatus, so poll, cancel and free cannot report
     * an error back.
     */
    void ffi_lattice_core_rust_future_poll_u8(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_u8(long handle);

    void ffi_lattice_core_rust_future_free_u8(long handle);

    byte ffi_lattice_core_rust_future_complete_u8(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_i8(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_i8(long handle);

    void ffi_lattice_core_rust_future_free_i8(long handle);

    byte ffi_lattice_core_rust_future_complete_i8(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_u16(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_u16(long handle);

    void ffi_lattice_core_rust_future_free_u16(long handle);

    short ffi_lattice_core_rust_future_complete_u16(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_i16(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_i16(long handle);

    void ffi_lattice_core_rust_future_free_i16(long handle);

    short ffi_lattice_core_rust_future_complete_i16(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_u32(long handle);

    void ffi_lattice_core_rust_future_free_u32(long handle);

    int ffi_lattice_core_rust_future_complete_u32(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_i32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_i32(long handle);

    void ffi_lattice_core_rust_future_free_i32(long handle);

    int ffi_lattice_core_rust_future_complete_i32(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_u64(long handle);

    void ffi_lattice_core_rust_future_free_u64(long handle);

    long ffi_lattice_core_rust_future_complete_u64(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_i64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_i64(long handle);

    void ffi_lattice_core_rust_future_free_i64(long handle);

    long ffi_lattice_core_rust_future_complete_i64(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_f32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_f32(long handle);

    void ffi_lattice_core_rust_future_free_f32(long handle);

    float ffi_lattice_core_rust_future_complete_f32(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_f64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_f64(long handle);

    void ffi_lattice_core_rust_future_free_f64(long handle);

    double ffi_lattice_core_rust_future_complete_f64(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_pointer(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_pointer(long handle);

    void ffi_lattice_core_rust_future_free_pointer(long handle);

    Pointer ffi_lattice_core_rust_future_complete_pointer(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_rust_buffer(long handle);

    void ffi_lattice_core_rust_future_free_rust_buffer(long handle);

    RustBuffer.ByValue ffi_lattice_core_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus _uniffi_out_err);

    void ffi_lattice_core_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_lattice_core_rust_future_cancel_void(long handle);

    void ffi_lattice_core_rust_future_free_void(long handle);

    /**
     * complete_void returns nothing but still takes a call status, which is where an error or
     * panic from a void future is reported.
     */
    void ffi_lattice_core_rust_future_complete_void(long handle, UniffiRustCallStatus _uniffi_out_err);

    static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        // The native library is loaded and verified on first access.
        private static final h_2 INSTANCE$delegate = N6_2.b(() -> createInstance());

        private Companion() {
        }

        /**
         * All access to the shared binding goes through this getter, which returns the value held
         * by INSTANCE$delegate cast to UniffiLib. That value is produced by createInstance.
         */
        public final UniffiLib getINSTANCE$app_release() {
            return (UniffiLib) INSTANCE$delegate.getValue();
        }

        private static final UniffiLib INSTANCE_delegate$lambda$1() {
            // Native.load builds a proxy implementing this interface over the library whose name
            // findLibraryName returns. JNA throws UnsatisfiedLinkError if the library cannot be
            // found, and that exception leaves this method before either check runs. A missing
            // individual function is only detected by JNA when that method is called.
            UniffiLib ffiLib = Native.load(Lattice_coreKt.findLibraryName("lattice_core"), UniffiLib.class);
            // The version check runs before the checksum check, and both run before the library is
            // returned. A check that throws therefore keeps the loaded binding from reaching any
            // caller.
            Lattice_coreKt.uniffiCheckContractApiVersion(ffiLib);
            Lattice_coreKt.uniffiCheckApiChecksums(ffiLib);
            return ffiLib;
        }

        /**
         * Each direct call loads the library and runs both checks again, separately from whatever
         * value INSTANCE$delegate holds.
         */
        public static UniffiLib createInstance() {
            return INSTANCE_delegate$lambda$1();
        }
    }
}
