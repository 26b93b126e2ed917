package com.telvinex.app.security;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton that MainActivity is injected with. The code calls none of its members.
 */
@Singleton
public final class SecurityManager {
    @Inject
    public SecurityManager() {}
}
