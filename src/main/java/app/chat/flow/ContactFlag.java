/*
 * Immutable pair of a contact, never null, and a boolean flag.
 */
package app.chat.flow;

import com.telvinex.app.data.local.entity.ContactEntity;

public final class ContactFlag {
    public final ContactEntity contact;
    public final boolean flagged;

    public ContactFlag(ContactEntity contactEntity, boolean b) {
        super();
        // A null contact throws at once, naming the parameter contact.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactEntity, "contact");
        this.contact = contactEntity;
        this.flagged = b;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }
}
