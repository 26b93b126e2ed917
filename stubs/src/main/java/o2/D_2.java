// Stand-in for an R8-merged companion class of androidx.fragment.app (R8 name).
package o2;

public final class D_2 {
    public final int a;

    public D_2(int kind) {
        this.a = kind;
    }
}
