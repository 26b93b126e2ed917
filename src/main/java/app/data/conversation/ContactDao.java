package app.data.conversation;

import com.telvinex.app.data.local.entity.ContactEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the contacts table; ContactDaoImpl is the generated implementation. The methods
 * taking a Continuation are suspend functions to Kotlin callers.
 */
public interface ContactDao {
    Object delete(ContactEntity contact, Continuation<? super Unit> continuation);

    Object findByFingerprint(byte[] fingerprint, Continuation<? super ContactEntity> continuation);

    Object findById(String id, Continuation<? super ContactEntity> continuation);

    /** Every contact ordered by display name, emitted again whenever the contacts table changes. */
    Flow<List<ContactEntity>> observeAll();

    Object upsert(ContactEntity contact, Continuation<? super Unit> continuation);

    Object updateDisplayName(String id, String displayName, Continuation<? super Unit> continuation);
}
