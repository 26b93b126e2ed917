package app.chat;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerSheetContent implements Function2 {
    public final Function1 onSelect;
    public final c.i firstLauncher;
    public final c.i secondLauncher;

    public PickerSheetContent(Function1 onSelect, c.i firstLauncher, c.i secondLauncher) {
        this.onSelect = onSelect;
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        C0.q_2 skippable;
        if ((intValue & 3) == 2 && (skippable = (C0.q_2) composer).x()) {
            skippable.L();
        } else {
            C0.q_2 composer2 = (C0.q_2) composer;
            composer2.Q(28354581);
            boolean changedInstance = composer2.h(this.firstLauncher);
            Object remembered = composer2.G();
            // The marker is read once and shared by both checks.
            C0.a0_2 empty = C0.l_2.a;
            if (changedInstance || remembered == empty) {
                remembered = new MediaPickerAction(this.firstLauncher, 0);
                composer2.a0(remembered);
            }
            Function0 firstAction = (Function0) remembered;
            composer2.p(false);
            composer2.Q(28363535);
            boolean changedInstance2 = composer2.h(this.secondLauncher);
            Object remembered2 = composer2.G();
            if (changedInstance2 || remembered2 == empty) {
                remembered2 = new MediaPickerAction(this.secondLauncher, 1);
                composer2.a0(remembered2);
            }
            Function0 secondAction = (Function0) remembered2;
            composer2.p(false);
            O0.q_2 modifier = O0.a_2.b(O0.n_2.b, new m0.L_2(3, 3));
            // onSelect is cast to j6.c_2 and both actions to j6.a_2. The modifier is O0.n_2.b
            // passed through O0.a_2.b with m0.L_2(3, 3).
            ChatScreenKt.MessageInput((j6.c_2) this.onSelect, (j6.a_2) firstAction, (j6.a_2) secondAction, modifier, (C0.m_2) composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
