// Stand-in for T0.d_2, R8's merge of FocusEventModifierNodeKt/FocusTargetNodeKt: o is getFocusState of an
// event node (Inactive unless it is itself a focus target), A is invalidateFocusTarget (nothing to redo here).
package T0;

public final class d_2 {
    private d_2() {
    }

    public static r_2 o(c_2 node) {
        return node instanceof s_2 ? ((s_2) node).I0() : r_2.Inactive;
    }

    public static void A(s_2 target) {
    }
}
