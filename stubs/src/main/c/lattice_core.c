/*
 * Stands in for the product's native core liblattice_core.so (Rust, reached through UniFFI and
 * JNA). Exports each uniffi_lattice_core_* / ffi_lattice_core_* symbol that the bindings in
 * uniffi/lattice_core declare and call, with RustBuffer and RustCallStatus laid out as the
 * bindings define them, and hands each call to latticecore.LatticeCore (stubs/) through JNI.
 */
#include <dlfcn.h>
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

#define EXPORT __attribute__((visibility("default")))

static JavaVM *vm;

EXPORT jint JNI_OnLoad(JavaVM *jvm, void *reserved) {
    (void) reserved;
    vm = jvm;
    return JNI_VERSION_1_8;
}

static RustBuffer rb_copy(const uint8_t *src, uint64_t len) {
    RustBuffer rb = { len, len, malloc(len ? len : 1) };
    if (len) memcpy(rb.data, src, len);
    return rb;
}

/* ---- buffers ---- */

EXPORT RustBuffer ffi_lattice_core_rustbuffer_alloc(uint64_t size, RustCallStatus *st) {
    (void) st;
    RustBuffer rb = { size, size, calloc(size ? size : 1, 1) };
    return rb;
}

EXPORT RustBuffer ffi_lattice_core_rustbuffer_from_bytes(ForeignBytes b, RustCallStatus *st) {
    (void) st;
    return rb_copy(b.data, b.len < 0 ? 0 : (uint64_t) b.len);
}

EXPORT void ffi_lattice_core_rustbuffer_free(RustBuffer buf, RustCallStatus *st) {
    (void) st;
    free(buf.data);
}

EXPORT RustBuffer ffi_lattice_core_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *st) {
    (void) st;
    if (buf.capacity - buf.len < additional) {
        buf.capacity = buf.len + additional;
        buf.data = realloc(buf.data, buf.capacity ? buf.capacity : 1);
    }
    return buf;
}

EXPORT uint32_t ffi_lattice_core_uniffi_contract_version(void) { return 26; }

/* ---- checksums: the values uniffiCheckApiChecksums expects ---- */

#define CK(name, value) EXPORT int16_t uniffi_lattice_core_checksum_func_##name(void) { return (int16_t) (value); }
CK(argon2_hash, -14290) CK(build_desktop_pair_response, 9803) CK(build_rendezvous_push_body, -721)
CK(compute_proof_of_work, 23568) CK(decrypt_message, 3739) CK(derive_delivery_tag, 32661)
CK(derive_root_seed, 30431) CK(desktop_hs_onion, -12055) CK(desktop_hs_poll_inbound, -14861)
CK(desktop_hs_push, -21083) CK(desktop_hs_start, 4316) CK(desktop_hs_stop, 104)
CK(desktop_lan_listen_start, -6320) CK(desktop_lan_listen_stop, -17259) CK(ed25519_sign, -22000)
CK(ed25519_verify, -88) CK(encrypt_message, -31476) CK(erasure_decode, -7630)
CK(erasure_encode, 11670) CK(generate_identity, -27277) CK(generate_mnemonic, 7944)
CK(generate_safety_number, 4134) CK(hkdf_expand_raw, -5209) CK(ml_dsa_65_keypair, -32743)
CK(ml_dsa_65_sign, 20408) CK(ml_dsa_65_verify, -931) CK(ml_kem_768_decap, 31996)
CK(ml_kem_768_encap, 8735) CK(perform_pqxdh, -24157) CK(ratchet_step, -9212)
CK(recover_identity, 24122) CK(secure_zero, 23421) CK(shamir_recombine, 20991)
CK(shamir_split, 12083) CK(tor_bootstrap, 583) CK(tor_is_connected, 32062)
CK(tor_send_http, -24465) CK(tor_send_http_iso, 8812) CK(tor_send_raw, 16242)
CK(tor_send_raw_iso, 17484) CK(tor_shutdown, -21346) CK(validate_mnemonic, -15611)
CK(verify_proof_of_work, 22594) CK(x25519_derive_public, -26936) CK(x25519_dh, -27367)
CK(zkp_generate_proof_raw, -6478) CK(zkp_verify_proof_raw, -5871)

/* ---- the hand-off to Java ---- */

static JNIEnv *env_get(void) {
    JNIEnv *env = NULL;
    if (!vm) {
        /* loaded by JNA alone: JNI_OnLoad never ran, so ask the JVM already in this process */
        jint (*created)(JavaVM **, jsize, jsize *) = (jint (*)(JavaVM **, jsize, jsize *)) dlsym(RTLD_DEFAULT, "JNI_GetCreatedJavaVMs");
        jsize n = 0;
        if (created) created(&vm, 1, &n);
    }
    if (!vm) return NULL;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_8) != JNI_OK)
        (*vm)->AttachCurrentThread(vm, (void **) &env, NULL);
    return env;
}

static jclass core_class, bytes_class, failure_class;
static jmethodID call_id;
static jfieldID code_id, buf_id;

static int bind(JNIEnv *env) {
    if (call_id) return 1;
    jclass c = (*env)->FindClass(env, "latticecore/LatticeCore");
    jclass f = (*env)->FindClass(env, "latticecore/LatticeCore$Failure");
    jclass b = (*env)->FindClass(env, "[B");
    if (!c || !f || !b) return 0;
    core_class = (*env)->NewGlobalRef(env, c);
    failure_class = (*env)->NewGlobalRef(env, f);
    bytes_class = (*env)->NewGlobalRef(env, b);
    code_id = (*env)->GetFieldID(env, failure_class, "code", "B");
    buf_id = (*env)->GetFieldID(env, failure_class, "buf", "[B");
    call_id = (*env)->GetStaticMethodID(env, core_class, "call", "(Ljava/lang/String;[[B[J)[B");
    return call_id != NULL;
}

static RustBuffer rb_from_jbytes(JNIEnv *env, jbyteArray arr) {
    jsize n = arr ? (*env)->GetArrayLength(env, arr) : 0;
    RustBuffer rb = { (uint64_t) n, (uint64_t) n, malloc(n ? n : 1) };
    if (n) (*env)->GetByteArrayRegion(env, arr, 0, n, (jbyte *) rb.data);
    return rb;
}

static void fail(RustCallStatus *st, int8_t code, const char *msg) {
    st->code = code;
    st->error_buf = rb_copy((const uint8_t *) msg, strlen(msg));
}

/* Calls LatticeCore.call(name, buffers, numbers). Argument buffers are consumed here, as the
 * Rust side would. Returns the result bytes as a RustBuffer owned by the caller; on failure fills
 * the status (1 with the encoded LatticeException, 2 with a message) and returns an empty one. */
static RustBuffer call_java(const char *name, RustBuffer *bufs, int nb, const int64_t *nums, int nn, RustCallStatus *st) {
    RustBuffer out = { 0, 0, NULL };
    JNIEnv *env = env_get();
    if (!env || !bind(env)) {
        if (env && (*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        for (int i = 0; i < nb; i++) free(bufs[i].data);
        fail(st, 2, "lattice_core: latticecore.LatticeCore not found");
        return out;
    }
    (*env)->PushLocalFrame(env, nb + 8);
    jobjectArray jbufs = (*env)->NewObjectArray(env, nb, bytes_class, NULL);
    for (int i = 0; i < nb; i++) {
        jbyteArray a = (*env)->NewByteArray(env, (jsize) bufs[i].len);
        if (bufs[i].len) (*env)->SetByteArrayRegion(env, a, 0, (jsize) bufs[i].len, (const jbyte *) bufs[i].data);
        (*env)->SetObjectArrayElement(env, jbufs, i, a);
        free(bufs[i].data);
    }
    jlongArray jnums = (*env)->NewLongArray(env, nn);
    if (nn) (*env)->SetLongArrayRegion(env, jnums, 0, nn, (const jlong *) nums);
    jbyteArray res = (*env)->CallStaticObjectMethod(env, core_class, call_id, (*env)->NewStringUTF(env, name), jbufs, jnums);
    jthrowable thrown = (*env)->ExceptionOccurred(env);
    if (thrown) {
        (*env)->ExceptionClear(env);
        if ((*env)->IsInstanceOf(env, thrown, failure_class)) {
            st->code = (*env)->GetByteField(env, thrown, code_id);
            st->error_buf = rb_from_jbytes(env, (*env)->GetObjectField(env, thrown, buf_id));
        } else {
            jclass oc = (*env)->FindClass(env, "java/lang/Object");
            jmethodID ts = (*env)->GetMethodID(env, oc, "toString", "()Ljava/lang/String;");
            jstring s = (*env)->CallObjectMethod(env, thrown, ts);
            const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
            fail(st, 2, c ? c : "lattice_core: Java failure");
            if (c) (*env)->ReleaseStringUTFChars(env, s, c);
            if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        }
    } else {
        out = rb_from_jbytes(env, res);
    }
    (*env)->PopLocalFrame(env, NULL);
    return out;
}

static int8_t call_u8(const char *name, RustBuffer *bufs, int nb, const int64_t *nums, int nn, RustCallStatus *st) {
    RustBuffer r = call_java(name, bufs, nb, nums, nn, st);
    int8_t v = r.len ? (int8_t) r.data[0] : 0;
    free(r.data);
    return v;
}

static uint32_t call_u32(const char *name, RustBuffer *bufs, int nb, const int64_t *nums, int nn, RustCallStatus *st) {
    RustBuffer r = call_java(name, bufs, nb, nums, nn, st);
    uint32_t v = 0;
    for (uint64_t i = 0; i < r.len && i < 4; i++) v = (v << 8) | r.data[i];
    free(r.data);
    return v;
}

static void call_void(const char *name, RustBuffer *bufs, int nb, const int64_t *nums, int nn, RustCallStatus *st) {
    free(call_java(name, bufs, nb, nums, nn, st).data);
}

#define B(...) (RustBuffer[]){ __VA_ARGS__ }
#define N(...) (int64_t[]){ __VA_ARGS__ }
#define FN(ret, name, ...) EXPORT ret uniffi_lattice_core_fn_func_##name(__VA_ARGS__, RustCallStatus *st)

FN(RustBuffer, argon2_hash, RustBuffer a, RustBuffer b, uint32_t m, uint32_t t, uint32_t p) { return call_java("argon2_hash", B(a, b), 2, N(m, t, p), 3, st); }
FN(RustBuffer, build_desktop_pair_response, RustBuffer a, RustBuffer b, RustBuffer c, RustBuffer d, RustBuffer e, RustBuffer f) { return call_java("build_desktop_pair_response", B(a, b, c, d, e, f), 6, NULL, 0, st); }
FN(RustBuffer, build_rendezvous_push_body, RustBuffer a) { return call_java("build_rendezvous_push_body", B(a), 1, NULL, 0, st); }
FN(RustBuffer, compute_proof_of_work, RustBuffer a, uint32_t d) { return call_java("compute_proof_of_work", B(a), 1, N(d), 1, st); }
FN(RustBuffer, decrypt_message, RustBuffer a, RustBuffer b) { return call_java("decrypt_message", B(a, b), 2, NULL, 0, st); }
FN(RustBuffer, derive_delivery_tag, RustBuffer a) { return call_java("derive_delivery_tag", B(a), 1, NULL, 0, st); }
FN(RustBuffer, derive_root_seed, RustBuffer a, RustBuffer b) { return call_java("derive_root_seed", B(a, b), 2, NULL, 0, st); }
FN(RustBuffer, desktop_hs_onion, RustBuffer a) { return call_java("desktop_hs_onion", B(a), 1, NULL, 0, st); }
FN(RustBuffer, desktop_hs_poll_inbound, RustBuffer a, uint64_t ms) { return call_java("desktop_hs_poll_inbound", B(a), 1, N((int64_t) ms), 1, st); }
FN(uint32_t, desktop_hs_push, RustBuffer a, RustBuffer b) { return call_u32("desktop_hs_push", B(a, b), 2, NULL, 0, st); }
FN(RustBuffer, desktop_hs_start, RustBuffer a, RustBuffer b, RustBuffer c) { return call_java("desktop_hs_start", B(a, b, c), 3, NULL, 0, st); }
FN(void, desktop_hs_stop, RustBuffer a) { call_void("desktop_hs_stop", B(a), 1, NULL, 0, st); }
FN(void, desktop_lan_listen_start, RustBuffer a, RustBuffer b, uint16_t port, RustBuffer c) { call_void("desktop_lan_listen_start", B(a, b, c), 3, N(port), 1, st); }
FN(void, desktop_lan_listen_stop, RustBuffer a) { call_void("desktop_lan_listen_stop", B(a), 1, NULL, 0, st); }
FN(RustBuffer, ed25519_sign, RustBuffer a, RustBuffer b) { return call_java("ed25519_sign", B(a, b), 2, NULL, 0, st); }
FN(int8_t, ed25519_verify, RustBuffer a, RustBuffer b, RustBuffer c) { return call_u8("ed25519_verify", B(a, b, c), 3, NULL, 0, st); }
FN(RustBuffer, encrypt_message, RustBuffer a, RustBuffer b) { return call_java("encrypt_message", B(a, b), 2, NULL, 0, st); }
FN(RustBuffer, erasure_decode, RustBuffer a, uint32_t d, uint32_t p) { return call_java("erasure_decode", B(a), 1, N(d, p), 2, st); }
FN(RustBuffer, erasure_encode, RustBuffer a, uint32_t d, uint32_t p) { return call_java("erasure_encode", B(a), 1, N(d, p), 2, st); }
FN(RustBuffer, generate_identity, RustBuffer a) { return call_java("generate_identity", B(a), 1, NULL, 0, st); }
EXPORT RustBuffer uniffi_lattice_core_fn_func_generate_mnemonic(RustCallStatus *st) { return call_java("generate_mnemonic", NULL, 0, NULL, 0, st); }
FN(RustBuffer, generate_safety_number, RustBuffer a, RustBuffer b, RustBuffer c, RustBuffer d, RustBuffer e, RustBuffer f) { return call_java("generate_safety_number", B(a, b, c, d, e, f), 6, NULL, 0, st); }
FN(RustBuffer, hkdf_expand_raw, RustBuffer a, RustBuffer b, uint32_t n) { return call_java("hkdf_expand_raw", B(a, b), 2, N(n), 1, st); }
EXPORT RustBuffer uniffi_lattice_core_fn_func_ml_dsa_65_keypair(RustCallStatus *st) { return call_java("ml_dsa_65_keypair", NULL, 0, NULL, 0, st); }
FN(RustBuffer, ml_dsa_65_sign, RustBuffer a, RustBuffer b) { return call_java("ml_dsa_65_sign", B(a, b), 2, NULL, 0, st); }
FN(int8_t, ml_dsa_65_verify, RustBuffer a, RustBuffer b, RustBuffer c) { return call_u8("ml_dsa_65_verify", B(a, b, c), 3, NULL, 0, st); }
FN(RustBuffer, ml_kem_768_decap, RustBuffer a, RustBuffer b) { return call_java("ml_kem_768_decap", B(a, b), 2, NULL, 0, st); }
FN(RustBuffer, ml_kem_768_encap, RustBuffer a) { return call_java("ml_kem_768_encap", B(a), 1, NULL, 0, st); }
FN(RustBuffer, perform_pqxdh, RustBuffer a, RustBuffer b, RustBuffer c, RustBuffer d) { return call_java("perform_pqxdh", B(a, b, c, d), 4, NULL, 0, st); }
FN(RustBuffer, ratchet_step, RustBuffer a) { return call_java("ratchet_step", B(a), 1, NULL, 0, st); }
FN(RustBuffer, recover_identity, RustBuffer a, RustBuffer b) { return call_java("recover_identity", B(a, b), 2, NULL, 0, st); }
FN(void, secure_zero, RustBuffer a) { call_void("secure_zero", B(a), 1, NULL, 0, st); }
FN(RustBuffer, shamir_recombine, RustBuffer a) { return call_java("shamir_recombine", B(a), 1, NULL, 0, st); }
FN(RustBuffer, shamir_split, RustBuffer a, uint8_t n, uint8_t k) { return call_java("shamir_split", B(a), 1, N(n, k), 2, st); }
FN(void, tor_bootstrap, RustBuffer a) { call_void("tor_bootstrap", B(a), 1, NULL, 0, st); }
EXPORT int8_t uniffi_lattice_core_fn_func_tor_is_connected(RustCallStatus *st) { return call_u8("tor_is_connected", NULL, 0, NULL, 0, st); }
FN(RustBuffer, tor_send_http, RustBuffer a, uint32_t port, RustBuffer b) { return call_java("tor_send_http", B(a, b), 2, N(port), 1, st); }
FN(RustBuffer, tor_send_http_iso, RustBuffer a, uint32_t port, RustBuffer b, RustBuffer c) { return call_java("tor_send_http_iso", B(a, b, c), 3, N(port), 1, st); }
FN(RustBuffer, tor_send_raw, RustBuffer a, uint32_t port, RustBuffer b) { return call_java("tor_send_raw", B(a, b), 2, N(port), 1, st); }
FN(RustBuffer, tor_send_raw_iso, RustBuffer a, uint32_t port, RustBuffer b, RustBuffer c) { return call_java("tor_send_raw_iso", B(a, b, c), 3, N(port), 1, st); }
EXPORT void uniffi_lattice_core_fn_func_tor_shutdown(RustCallStatus *st) { call_void("tor_shutdown", NULL, 0, NULL, 0, st); }
FN(int8_t, validate_mnemonic, RustBuffer a) { return call_u8("validate_mnemonic", B(a), 1, NULL, 0, st); }
FN(int8_t, verify_proof_of_work, RustBuffer a, RustBuffer b, uint32_t d) { return call_u8("verify_proof_of_work", B(a, b), 2, N(d), 1, st); }
FN(RustBuffer, x25519_derive_public, RustBuffer a) { return call_java("x25519_derive_public", B(a), 1, NULL, 0, st); }
FN(RustBuffer, x25519_dh, RustBuffer a, RustBuffer b) { return call_java("x25519_dh", B(a, b), 2, NULL, 0, st); }
FN(RustBuffer, zkp_generate_proof_raw, RustBuffer a, RustBuffer b, uint64_t n, uint64_t t) { return call_java("zkp_generate_proof_raw", B(a, b), 2, N((int64_t) n, (int64_t) t), 2, st); }
FN(int8_t, zkp_verify_proof_raw, RustBuffer a, RustBuffer b, RustBuffer c) { return call_u8("zkp_verify_proof_raw", B(a, b, c), 3, NULL, 0, st); }
