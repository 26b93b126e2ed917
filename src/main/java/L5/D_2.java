package L5;

/** The recovery field's onValueChange (kind 5): keeps the typed value in the remembered state. */
public final class D_2 implements j6.c_2 {
    public final int M;
    public final C0.g0_2 N;

    public D_2(int kind, C0.g0_2 fieldState) {
        this.M = kind;
        this.N = fieldState;
    }

    @Override
    public final Object invoke(Object value) {
        A1.C_2 fieldValue = (A1.C_2) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldValue, "it");
        this.N.setValue(fieldValue);
        return kotlin.Unit.INSTANCE;
    }
}
