/*
 * List item content called with an item scope, an index, a composer and flags; it looks up the
 * entry in items at that index and draws it. A DateHeader is drawn with ChatScreenKt.TitleText
 * from its label. A Msg is drawn with ChatScreenKt.MessageBubble, which receives the message, a
 * click action only for FAILED delivery, the content lambda wrapped in ConfirmDialogContents, and
 * whether selectedIds holds the message id. Any other ChatItem throws
 * NoWhenBranchMatchedException.
 */
package app.chat;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import app.actions.ConfirmDialogContents;
import app.model.DeliveryStatus;
import app.model.Message;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SelectableListContent extends Lambda implements Function4 {
    public final List items;
    public final Function1 onItemClick;
    public final Function2 content;
    public final Set selectedIds;

    public SelectableListContent(final List list, final Function1 function1, final Function2 function2, final Set set) {
        super(4);
        this.items = list;
        this.onItemClick = function1;
        this.content = function2;
        this.selectedIds = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        n0.c_2 itemScope = (n0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int flags;
        // When bits 1 and 2 of the incoming flags are unset, f(itemScope) adds 4 if it returns
        // true or 2 if false; otherwise the flags are kept as they are.
        if ((intValue2 & 6) == 0) {
            flags = (((C0.q_2) composer).f(itemScope) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        // In the same way, when bits 4 and 5 are unset, d(index) adds 32 or 16. For example,
        // incoming 0 with f true and d false gives 4 | 16 = 20.
        if ((intValue2 & 48) == 0) {
            flags |= ((C0.q_2) composer).d(intValue) ? 32 : 16;
        }
        C0.q_2 skippable;
        // 147 masks bits 0, 1, 4 and 7, and only 146 (128 + 16 + 2) with a true x() skips. The
        // example value 20 masks to 16, so the body runs.
        if ((flags & 147) == 146 && (skippable = (C0.q_2) composer).x()) {
            skippable.L();
        } else {
            // The index must be within items, or List.get throws IndexOutOfBoundsException.
            ChatItem item = (ChatItem) this.items.get(intValue);
            C0.q_2 composerImpl = (C0.q_2) composer;
            composerImpl.Q(-1685461134);
            if (item instanceof DateHeader) {
                composerImpl.Q(-1024199510);
                ChatScreenKt.TitleText(((DateHeader) item).label, composerImpl, 0);
                composerImpl.p(false);
            } else if (item instanceof Msg) {
                composerImpl.Q(-1024196690);
                Msg messageItem = (Msg) item;
                Message message = messageItem.message;
                composerImpl.Q(-1024193403);
                Message current = messageItem.message;
                C0.a0_2 empty = C0.l_2.a;
                j6.a_2 onFailedClick;
                // Only failed messages get a click action
                if (current.status == DeliveryStatus.FAILED) {
                    composerImpl.Q(-1024190533);
                    // Both f() calls run because of the non-short-circuit |; a change to either
                    // the callback or the item rebuilds the action.
                    boolean zF = composerImpl.f(this.onItemClick) | composerImpl.f(item);
                    Object remembered = composerImpl.G();
                    if (zF || remembered == empty) {
                        // ActionLambda of kind 2 is built around onItemClick and this Msg.
                        remembered = new ActionLambda(this.onItemClick, 2, messageItem);
                        composerImpl.a0(remembered);
                    }
                    onFailedClick = (j6.a_2) remembered;
                    composerImpl.p(false);
                } else {
                    onFailedClick = null;
                }
                composerImpl.p(false);
                composerImpl.Q(-1024186112);
                boolean zF2 = composerImpl.f(this.content);
                Object remembered2 = composerImpl.G();
                if (zF2 || remembered2 == empty) {
                    remembered2 = new ConfirmDialogContents(1, this.content);
                    composerImpl.a0(remembered2);
                }
                j6.e_2 itemContent = (j6.e_2) remembered2;
                composerImpl.p(false);
                // Selection is checked by looking up messageId in selectedIds on every run that is
                // not skipped.
                ChatScreenKt.MessageBubble(message, onFailedClick, itemContent, this.selectedIds.contains(current.messageId), composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.Q(-1024201039);
                composerImpl.p(false);
                throw new NoWhenBranchMatchedException();
            }
            composerImpl.p(false);
        }
        return Unit.INSTANCE;
    }
}
