/*
 * Abstract singleton-scoped type whose only member is a shared Companion instance.
 */
package com.telvinex.app.ai;

import javax.inject.Singleton;

import app.ai.LocalAiServiceCompanion;

@Singleton
public abstract class LocalAiService {
    public static final LocalAiServiceCompanion Companion = new LocalAiServiceCompanion();
}
