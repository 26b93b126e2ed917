/*
 * Renders one lazy-list item by index: a conversation row for kind 0, or a contact card for any
 * other kind. Both branches follow the same path. The code first works out whether the scope or
 * the index changed, and skips when the composer allows it. Otherwise it looks up the item, marks
 * it selected when the query state holds its id, and builds five callbacks that are cached in
 * composer slots and rebuilt only when their inputs change. The query, selected and focused states
 * are shared, so a callback in one row changes what every row reads.
 */
package app.chat;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.contacts.ResetStateAction;

import app.identity.IdentityScreens;

import app.model.Contact;
import app.model.Conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemActionContent extends Lambda implements Function4 {
    /**
     * The value 0 picks the conversation branch and every other value picks the contact branch, so
     * items must hold Conversation or Contact objects to match.
     */
    public final int kind;
    public final List items;
    public final Function1 onItemClick;
    public final MutableState query;
    public final MutableState selected;
    public final MutableState focused;

    public ItemActionContent(List items, Function1 onItemClick, MutableState query, MutableState selected, MutableState focused, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
        this.query = query;
        this.selected = selected;
        this.focused = focused;
    }

    /**
     * The arguments are the item scope, the index as a Number, the composer and the changed flags
     * as a Number; any other types cause a ClassCastException.
     */
    @Override
    public final Object invoke(Object any, Object int2, Object obj2, Object value) {
        switch (this.kind) {
            case 0: {
                n0.c_2 scope = (n0.c_2) any;
                int index = ((Number) int2).intValue();
                Composer composer = (Composer) obj2;
                int changed = ((Number) value).intValue();
                int dirtyFlags;
                // When the caller has not supplied state for the scope (the bits under mask 6 are
                // clear), the composer is asked instead: it adds 4 if the scope changed and 2 if
                // it did not.
                if ((changed & 6) == 0) {
                    dirtyFlags = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirtyFlags = changed;
                }
                // Worked example: changed = 128 with the scope and index unchanged gives 128|2 =
                // 130, then 130|16 = 146, and 146 & 0x93 = 146, so the group is skipped if the
                // composer is skipping. A changed scope gives 128|4|16 = 148, and 148 & 0x93 =
                // 144, so the row is recomposed.
                ComposerImpl skipping;
                // Skip when neither the scope nor the index changed
                if ((((changed & 0x30) == 0 ? dirtyFlags | (((ComposerImpl) composer).changed(index) ? 32 : 16) : dirtyFlags) & 0x93) == 146
                        && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // An index outside the list makes List.get throw IndexOutOfBoundsException.
                    Conversation conversation = (Conversation) this.items.get(index);
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.Q(-1589472759);
                    MutableState query = this.query;
                    // The row counts as selected when the current value of the query state equals
                    // this conversation's id; a null query matches no non-null id.
                    boolean isSelected = Intrinsics.areEqual((String) query.getValue(), conversation.id);
                    impl.Q(918563532);
                    Function1 onItemClick = this.onItemClick;
                    boolean clickChanged = impl.changed(onItemClick) | impl.changed(conversation);
                    // Each rememberedValue call reads the next composer slot, so these five
                    // lookups must stay in this order across compositions. Reordering them would
                    // hand cached callbacks to the wrong rows or actions.
                    Object rememberedValue = impl.rememberedValue();
                    C0.a0_2 empty = C0.l_2.a;
                    // Rebuilt when onItemClick or the conversation changed, or when the slot still
                    // holds the sentinel in empty. Otherwise the cached ActionLambda, which passes
                    // conversation.id to onItemClick, is reused.
                    if (clickChanged || rememberedValue == empty) {
                        rememberedValue = new ActionLambda(onItemClick, 0, conversation);
                        impl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    impl.p(false);
                    impl.Q(918566188);
                    boolean selectChanged = impl.changed(conversation);
                    Object rememberedValue2 = impl.rememberedValue();
                    if (selectChanged || rememberedValue2 == empty) {
                        // Kind 1 writes the conversation id into the query state, which is the
                        // value isSelected compares against above.
                        rememberedValue2 = new ActionLambda(1, conversation, query, false);
                        impl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onSelect = (Function0) rememberedValue2;
                    Object rememberedValue3 = A.k_2.a(impl, false, 918568929);
                    // Built once and never rebuilt, because it depends only on the query field,
                    // which is final; it sets the query to null.
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new ClearValueAction(0, query);
                        impl.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onClear = (Function0) rememberedValue3;
                    impl.p(false);
                    impl.Q(918571516);
                    boolean selectedChanged = impl.changed(conversation);
                    Object rememberedValue4 = impl.rememberedValue();
                    if (selectedChanged || rememberedValue4 == empty) {
                        // Clears the query first and then stores the conversation in selected; the
                        // focused variant below does the same with the focused state.
                        rememberedValue4 = new ResetAndSetAction(conversation, query, this.selected, 0);
                        impl.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onSetSelected = (Function0) rememberedValue4;
                    impl.p(false);
                    impl.Q(918577916);
                    boolean focusedChanged = impl.changed(conversation);
                    Object rememberedValue5 = impl.rememberedValue();
                    if (focusedChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new ResetAndSetAction(conversation, query, this.focused, 1);
                        impl.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onSetFocused = (Function0) rememberedValue5;
                    impl.p(false);
                    ConversationScreens.ConversationRow(conversation, isSelected, (j6.a_2) onClick, (j6.a_2) onSelect, (j6.a_2) onClear, (j6.a_2) onSetSelected, (j6.a_2) onSetFocused, impl, 24576);
                    impl.p(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                n0.c_2 scope = (n0.c_2) any;
                int index = ((Number) int2).intValue();
                Composer composer = (Composer) obj2;
                int changed = ((Number) value).intValue();
                int dirtyFlags;
                if ((changed & 6) == 0) {
                    dirtyFlags = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirtyFlags = changed;
                }
                ComposerImpl skipping;
                // Skip when neither the scope nor the index changed
                if ((((changed & 0x30) == 0 ? dirtyFlags | (((ComposerImpl) composer).changed(index) ? 32 : 16) : dirtyFlags) & 0x93) == 146
                        && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // Same flow as the conversation branch, except that the items are Contact
                    // objects and the result is shown with IdentityScreens.ContactCard.
                    Contact contact = (Contact) this.items.get(index);
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.Q(-492556369);
                    MutableState query = this.query;
                    boolean isSelected = Intrinsics.areEqual((String) query.getValue(), contact.id);
                    impl.Q(-847168127);
                    Function1 onItemClick = this.onItemClick;
                    boolean clickChanged = impl.changed(onItemClick) | impl.changed(contact);
                    Object rememberedValue = impl.rememberedValue();
                    C0.a0_2 empty = C0.l_2.a;
                    if (clickChanged || rememberedValue == empty) {
                        rememberedValue = new ActionLambda(onItemClick, 3, contact);
                        impl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    impl.p(false);
                    impl.Q(-847165852);
                    boolean selectChanged = impl.changed(contact);
                    Object rememberedValue2 = impl.rememberedValue();
                    if (selectChanged || rememberedValue2 == empty) {
                        // This constructor stores its first argument in second, so kind 4 reads
                        // the Contact from second and writes its id into query.
                        rememberedValue2 = new ActionLambda(contact, 4, query);
                        impl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onSelect = (Function0) rememberedValue2;
                    Object rememberedValue3 = A.k_2.a(impl, false, -847163426);
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new ClearValueAction(1, query);
                        impl.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onClear = (Function0) rememberedValue3;
                    impl.p(false);
                    impl.Q(-847161004);
                    boolean selectedChanged = impl.changed(contact);
                    Object rememberedValue4 = impl.rememberedValue();
                    if (selectedChanged || rememberedValue4 == empty) {
                        // The last two callbacks are ResetStateAction instances built from the
                        // query and either the selected or the focused state, each cast to
                        // C0.g0_2, so those states must also be of that type.
                        rememberedValue4 = new ResetStateAction(contact, (C0.g0_2) query, (C0.g0_2) this.selected, 0);
                        impl.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onSetSelected = (Function0) rememberedValue4;
                    impl.p(false);
                    impl.Q(-847154924);
                    boolean focusedChanged = impl.changed(contact);
                    Object rememberedValue5 = impl.rememberedValue();
                    if (focusedChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new ResetStateAction(contact, (C0.g0_2) query, (C0.g0_2) this.focused, 1);
                        impl.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onSetFocused = (Function0) rememberedValue5;
                    impl.p(false);
                    IdentityScreens.ContactCard(contact, isSelected, onClick, onSelect, onClear, onSetSelected, onSetFocused, impl, 24576);
                    impl.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
