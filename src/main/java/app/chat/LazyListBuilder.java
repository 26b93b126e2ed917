/*
 * Fills a lazy column with one entry per list element by calling scope.a with the list size, a key
 * function, a content-type function and an item body. Both variants use the same steps; they
 * differ only in the key selector, the ItemKeyLambda and ListIndexAccessor modes, and the
 * ListItemContent variant. The three state objects and the item callback are handed unchanged to
 * every item body.
 */
package app.chat;

import app.common.KeySelectors;
import app.lists.ItemKeyLambda;

import java.util.List;

/** Adds one lazy column item per list entry. */
public final class LazyListBuilder implements j6.c_2 {
    public final int variant;
    public final List items;
    public final j6.c_2 onItem;
    public final C0.g0_2 firstState;
    public final C0.g0_2 secondState;
    public final C0.g0_2 thirdState;

    public LazyListBuilder(List items, j6.c_2 onItem, C0.g0_2 firstState, C0.g0_2 secondState, C0.g0_2 thirdState, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItem = onItem;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        n0.f_2 scope = (n0.f_2) obj;
        switch (variant) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                KeySelectors keySelector = new KeySelectors(27);
                List list = this.items;
                // Size is read once per call: a list of 3 gives three items, each body indexing
                // into the same list.
                int size = list.size();
                ItemKeyLambda keys = new ItemKeyLambda(keySelector, 9, list);
                // Content types are derived from the same list as the keys, so both stay aligned
                // by index.
                ListIndexAccessor contentTypes = new ListIndexAccessor(0, list);
                ListItemContent content = new ListItemContent(list, this.onItem, this.firstState, this.secondState, this.thirdState, 0);
                // Both branches use the same group key for the item body; only the content passed
                // inside it differs.
                scope.a(size, keys, contentTypes, new K0.b_2(-632812321, content, true));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // Variant 1, and any value other than 0, uses the chat key selector with
                // ItemKeyLambda mode 11 and ListIndexAccessor mode 2.
                ChatKeySelectors keySelector = new ChatKeySelectors(1);
                List list = this.items;
                int size = list.size();
                ItemKeyLambda keys = new ItemKeyLambda(keySelector, 11, list);
                ListIndexAccessor contentTypes = new ListIndexAccessor(2, list);
                ListItemContent content = new ListItemContent(list, this.onItem, this.firstState, this.secondState, this.thirdState, 1);
                scope.a(size, keys, contentTypes, new K0.b_2(-632812321, content, true));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
