/*
 * Holds two static fields for the paper-key top bar. Each wraps a key number, a content lambda and
 * false. The icon reuses ChatButtonContent.backIcon, and the title's lambda passes fixed text and
 * the composer to z0.f2.b.
 */
package app.backup;

import kotlin.Unit;

/** The paper-key screen's top-bar pieces: its title and its back icon. */
public final class BackupComposables {
    public static final K0.b_2 navigationIcon = new K0.b_2(-1049531266, app.chat.ChatButtonContent.backIcon, false);

    public static final K0.b_2 title = new K0.b_2(-1541377311, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        z0.f2.b("Paper Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (C0.m_2) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }, false);

    /**
     * The private constructor leaves the class with only its static fields.
     */
    private BackupComposables() {
    }
}
