/*
 * A suspend lambda that writes a GhostIdentity into a b_2 store: a presence flag, the display id,
 * the fingerprint and three public keys as Base64 strings, then three private keys, each encrypted
 * with the captured SecretKey through the owner's keystoreManager before encoding. create copies
 * the captured identity, owner and key into a new instance and sets store from the argument, so
 * each invoke works on its own instance. All writes happen in one call with no suspension point.
 */
package app.contacts2;

import kotlin.ResultKt;

import com.telvinex.app.crypto.GhostIdentity;

import i2.b_2;

import i2.d_2;

import javax.crypto.SecretKey;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreIdentityCoroutine extends SuspendLambda implements Function2 {
    public final GhostIdentity identity;
    public Object store;
    public final IdentityManager owner;
    public final SecretKey key;
    public StoreIdentityCoroutine(GhostIdentity identity, IdentityManager owner, SecretKey key, Continuation continuation) {
        // The arity 2 matches invoke's two parameters, the store and the completion.
        super(2, continuation);
        this.identity = identity;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IdentityManager owner = this.owner;
        SecretKey key = this.key;
        StoreIdentityCoroutine coro = new StoreIdentityCoroutine(this.identity, owner, key, completion);
        // The store comes only from the create argument; the constructor leaves it unset.
        coro.store = obj;
        return coro;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StoreIdentityCoroutine) create((b_2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object boxedResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown before any entry is written.
        ResultKt.throwOnFailure(boxedResult);
        b_2 store = (b_2) this.store;
        // The presence flag is written first, before any key material.
        store.d(IdentityManager.identityExistsKey, Boolean.TRUE);
        store.d(IdentityManager.displayIdKey, this.identity.getDisplayId());
        // Byte arrays become strings through IdentityManager.encodeBase64, with the owner passed
        // as its first argument.
        store.d(IdentityManager.fingerprintKey, IdentityManager.encodeBase64(this.owner, this.identity.getFingerprint()));
        store.d(IdentityManager.signingPublicKeyKey, IdentityManager.encodeBase64(this.owner, this.identity.getClassicalSigningPublicKey()));
        store.d(IdentityManager.exchangePublicKeyKey, IdentityManager.encodeBase64(this.owner, this.identity.getClassicalExchangePublicKey()));
        store.d(IdentityManager.pqPublicKeyKey, IdentityManager.encodeBase64(this.owner, this.identity.getPqPublicKey()));
        Unit unit = Unit.INSTANCE;
        // Private keys are stored encrypted with the given secret key.
        d_2 key = IdentityManager.encSigningPrivateKeyKey;
        // Private keys go in this order: signing, then exchange, then pq. If an encrypt call
        // throws, the d calls made before it have already run and the later ones do not.
        byte[] bArr = this.owner.keystoreManager.encrypt(this.identity.getClassicalSigningPrivateKey(), this.key);
        store.d(key, IdentityManager.encodeBase64(this.owner, bArr));
        String encodeBase64 = IdentityManager.encodeBase64(this.owner, this.owner.keystoreManager.encrypt(this.identity.getClassicalExchangePrivateKey(), this.key));
        d_2 exchange = IdentityManager.encExchangePrivateKeyKey;
        store.d(exchange, encodeBase64);
        String encodeBase642 = IdentityManager.encodeBase64(this.owner, this.owner.keystoreManager.encrypt(this.identity.getPqPrivateKey(), this.key));
        d_2 pq = IdentityManager.encPqPrivateKeyKey;
        store.d(pq, encodeBase642);
        return unit;
    }
}
