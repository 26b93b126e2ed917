/*
 * Draws a save button through z0_2.h whose enabled flag needs the text in nameState to give false
 * from s6.n_2.z and to differ from the contact's displayName. Its click handler is a
 * PairingCommandAction of kind 2 over confirmContent, the contact, nameState and chatState. The
 * handler is cached with G and a0 and rebuilt only when f reports a change or G returns the
 * C0.l_2.a marker.
 */
package app.contacts;

import C0.g0_2;

import app.desktop.PairingCommandAction;
import app.model.Contact;

import z0.z0_2;

/**
 * Save button content, enabled only when the entered name is non-blank and differs from the contact's name.
 */
public final class ConfirmButtonContent implements j6.e_2 {
    public final g0_2 chatState;
    public final Contact uiState;
    public final j6.e_2 confirmContent;
    public final g0_2 nameState;

    public ConfirmButtonContent(final Contact uiState, final j6.e_2 confirmContent,
                                 final g0_2 nameState, final g0_2 chatState) {
        this.uiState = uiState;
        this.confirmContent = confirmContent;
        this.nameState = nameState;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final C0.m_2 composer = (C0.m_2) p1;
        final java.lang.Number n = (java.lang.Number) p2;
        // When the two low bits of the flag argument equal 2 and x() returns true, L() is called
        // and nothing is drawn; any other flag value builds the button.
        if ((n.intValue() & 0x3) == 2) {
            final boolean v1 = ((C0.q_2) composer).x();
            if (v1) {
                ((C0.q_2) composer).L();
                return kotlin.Unit.INSTANCE;
            }
        }
        final g0_2 v2 = this.nameState;
        // For a contact named "Ann", a typed "Ann" gives false and "Anna" gives true, provided
        // s6.n_2.z returns false for the text.
        final boolean v3 = !s6.n_2.z((String) v2.getValue()) && !kotlin.jvm.internal.Intrinsics.areEqual((String) v2.getValue(), this.uiState.displayName);
        final C0.q_2 localComposer = (C0.q_2) composer;
        localComposer.Q(1011053587);
        final boolean v4 = localComposer.f(this.confirmContent) | localComposer.f(this.uiState) | localComposer.f(v2);
        Object v5 = localComposer.G();
        // chatState is not among the f checks, so a new chatState holder alone keeps the cached
        // action built with the old one.
        if (v4 || v5 == C0.l_2.a) {
            v5 = new PairingCommandAction(this.confirmContent,
                    this.uiState, v2, this.chatState, 2);
            localComposer.a0(v5);
        }
        final j6.a_2 function = (j6.a_2) v5;
        localComposer.p(false);
        z0_2.h(function,
                null,
                v3,
                null,
                null,
                null,
                null,
                null,
                null,
                ContactComposables.SaveButtonComposable,
                localComposer,
                0x30000000,
                0x1fa);
        return kotlin.Unit.INSTANCE;
    }
}
