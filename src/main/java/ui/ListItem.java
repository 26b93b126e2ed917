package ui;

import java.util.List;

import kotlin.Unit;

/**
 * One word of the recovery screen's suggestion row: clicking it puts the word in place of the
 * word being typed, followed by a space, with the cursor at the end.
 */
public final class ListItem implements j6.g_2 {
    public final List M;
    public final C0.g0_2 N;

    public ListItem(List suggestions, C0.g0_2 fieldState) {
        this.M = suggestions;
        this.N = fieldState;
    }

    @Override
    public final Object i(Object scope, Object index, Object obj, Object obj2) {
        C0.q_2 composer = (C0.q_2) obj;
        ((Integer) obj2).getClass();
        String word = (String) this.M.get(((Number) index).intValue());
        C0.g0_2 fieldState = this.N;
        j6.a_2 onClick = () -> {
            String text = ((A1.C_2) fieldState.getValue()).a.M;
            String completed = text.substring(0, text.lastIndexOf(' ') + 1) + word + " ";
            fieldState.setValue(new A1.C_2(Z3.u4_2.a(completed.length(), completed.length()), 4, completed));
            return Unit.INSTANCE;
        };
        z0.z0_2.h(onClick, null, false, null, null, null, null, null, null,
                K0.g_2.b(-1583431771, (kotlin.jvm.functions.Function3) (s, c, f) -> {
                    z0.f2.b(word, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            (C0.q_2) c, 0, 0, 131070);
                    return Unit.INSTANCE;
                }, composer), composer, 805306368, 508);
        return Unit.INSTANCE;
    }
}
