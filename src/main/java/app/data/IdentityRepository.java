package app.data;

import app.contacts2.IdentityManager;

import kotlinx.coroutines.flow.Flow;

/**
 * The local identity as the chat list shows it: its display id, or null before an identity
 * exists.
 */
public final class IdentityRepository {
    public final Flow identity;

    public IdentityRepository(IdentityManager identityManager) {
        this.identity = identityManager.getDisplayId();
    }
}
