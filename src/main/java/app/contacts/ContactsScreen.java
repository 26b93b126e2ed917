/*
 * Calls IdentityScreens.ContactsScreen again with the ten values captured at construction and the
 * composer it is given, so the screen can be redrawn with the same arguments. The Number argument
 * is read but its value is not used; the flags passed on come from changedFlags instead.
 */
package app.contacts;

import app.identity.IdentityScreens;

import java.util.List;

/**
 * Restart lambda that recomposes the contacts screen with the captured arguments.
 */
public final class ContactsScreen implements j6.e_2 {
    public final List contacts;
    public final String searchQuery;
    public final j6.a_2 onSearchClick;
    public final j6.c_2 onQueryChange;
    public final j6.a_2 onScanClick;
    public final j6.c_2 onContactClick;
    public final j6.e_2 content;
    public final j6.c_2 onDismiss;
    public final String errorMessage;
    public final j6.c_2 onRetry;
    public final int changedFlags;

    public ContactsScreen(final List contacts, final String searchQuery,
                           final j6.a_2 onSearchClick, final j6.c_2 onQueryChange,
                           final j6.a_2 onScanClick, final j6.c_2 onContactClick,
                           final j6.e_2 content, final j6.c_2 onDismiss,
                           final String errorMessage, final j6.c_2 onRetry,
                           final int changedFlags) {
        this.contacts = contacts;
        this.searchQuery = searchQuery;
        this.onSearchClick = onSearchClick;
        this.onQueryChange = onQueryChange;
        this.onScanClick = onScanClick;
        this.onContactClick = onContactClick;
        this.content = content;
        this.onDismiss = onDismiss;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        final C0.m_2 composer = (C0.m_2) param1;
        final java.lang.Number n = (java.lang.Number) param2;
        n.intValue();
        // changedFlags has its lowest bit set before C0.d_2.U transforms it. For example, 0x6
        // becomes 0x7, and changedFlags of 0x7 goes in unchanged.
        final int l = C0.d_2.U(this.changedFlags | 0x1);
        IdentityScreens.ContactsScreen(this.contacts, this.searchQuery, this.onSearchClick, this.onQueryChange, this.onScanClick, this.onContactClick, this.content, this.onDismiss, this.errorMessage, this.onRetry, composer, l);
        return kotlin.Unit.INSTANCE;
    }
}
