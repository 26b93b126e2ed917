package app.contacts;

import C0.g0_2;

import app.model.Contact;

/**
 * Click callback: kind 0 passes the contact id and clears the state;
 * otherwise passes the username, or the state's text when there is none.
 */
public final class ContactsActionCallback implements j6.a_2 {
    public final j6.c_2 onResult;
    public final Contact state;
    public final g0_2 nameState;
    public final int kind;

    public ContactsActionCallback(final j6.c_2 onResult, final Contact contact, final g0_2 nameState, final int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.state = contact;
        this.nameState = nameState;
    }

    @Override
    public final Object b() {
        // Any kind other than 0 takes the username branch.
        switch (this.kind) {
            case 0:
                final String idValue = this.state.id;
                // onResult runs before nameState is cleared, so the state still holds its old
                // value while onResult is called.
                this.onResult.invoke(idValue);
                this.nameState.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                final String username = this.state.username;
                // A null username falls back to the state's value. That value can also be null,
                // for example after a kind 0 callback has cleared it.
                final String resolved = (username != null) ? username : (String) this.nameState.getValue();
                this.onResult.invoke(resolved);
                return kotlin.Unit.INSTANCE;
        }
    }
}
