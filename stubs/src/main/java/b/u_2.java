// Stand-in for androidx.activity.EdgeToEdgeApi30 (R8 name): hands on to the real one.
package b;

public class u_2 extends t_2 {
    public u_2() {
        super("androidx.activity.EdgeToEdgeApi30");
    }
}
