/*
 * Rebuilds the manager's lookup of contacts keyed by signing key whenever it is invoked with a
 * list of contacts. invoke gets a fresh copy holding the list from create, runs invokeSuspend on
 * that copy straight away and returns Unit; invokeSuspend fills an insertion-ordered map and hands
 * it to the owner.
 */
package app.chat.flow;

import kotlin.ResultKt;
import imagecompress.HashUtils;

import com.telvinex.app.data.local.entity.ContactEntity;

import java.util.LinkedHashMap;
import java.util.List;

public final class ContactKeyMapLambda extends b6.i implements j6.e_2<Object, Object, Object> {
    public Object keyedContacts;
    public final MessageDeliveryManager owner;

    public ContactKeyMapLambda(MessageDeliveryManager deliveryService, Z5.c_2 continuation) {
        super(2, continuation);
        this.owner = deliveryService;
    }

    @Override
    public final Object invoke(Object contacts, Object completion) {
        // collectLatest hands in its own continuation, which the Continuation overload wraps.
        ContactKeyMapLambda lambda = (ContactKeyMapLambda) create(contacts, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if obj carries a failure, before any contact is read.
        ResultKt.throwOnFailure(obj);
        Iterable<ContactEntity> iterable = (List) keyedContacts;
        // Uses the list size, or 10 for an iterable that is not a Collection, to size the map; the
        // result of V5.B_2.b is raised to at least 16, so an empty list still gets capacity 16.
        int collectionSize = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
        int capacity = V5.B_2.b(collectionSize);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Index contacts by a key derived from the hash of their classical signing public key
        for (Object element : iterable) {
            ContactEntity contactEntity = (ContactEntity) element;
            // The key is s6.n_2.Q applied to 32 and the 64-character hex of the SHA-256 digest;
            // contacts sharing a key leave the later one as value, at the first one's position.
            linkedHashMap.put(s6.n_2.Q(32, HashUtils.toHex(HashUtils.sha256(contactEntity.getClassicalSigningPublicKey()))), element);
        }
        // Assigns a new map instead of editing the old one, so a map read from the owner earlier
        // stays unchanged.
        this.owner.contactsBySigningKey = linkedHashMap;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Z5.c_2 create(Object obj, Z5.c_2 continuation) {
        ContactKeyMapLambda lambda = new ContactKeyMapLambda(this.owner, continuation);
        lambda.keyedContacts = obj;
        return lambda;
    }
}
