package app.deeplink;

/**
 * Holds the contact link that last arrived by intent until the contacts screen takes it.
 * MainActivity writes pendingLink; DesktopUriSyncJob clears it once handled.
 */
public final class DeepLinkDispatcher {

    public final y6.e0_2 pendingLink = y6.q_2.c(null);
}
