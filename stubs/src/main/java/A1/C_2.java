// Stand-in for A1.C_2, R8's name for androidx.compose.ui.text.input.TextFieldValue: a the text, b the packed
// selection (Z3.u4_2). The constructor is the one with defaults (selection, default mask, text); a is copy(text).
package A1;

public final class C_2 {
    public final u1.f_2 a;
    public final long b;

    public C_2(long selection, int mask, String text) {
        this.a = new u1.f_2(text);
        int start = Math.max(0, Math.min((int) (selection >> 32), text.length()));
        int end = Math.max(0, Math.min((int) selection, text.length()));
        this.b = Z3.u4_2.a(start, end);
    }

    public static C_2 a(C_2 value, String text) {
        return new C_2(value.b, 0, text);
    }

    @Override
    public String toString() {
        return a.M;
    }
}
