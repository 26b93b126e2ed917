// Stand-in for v1.z_2, a compose-ui-text android static holder; its a is read and ignored.
package v1;

public final class z_2 {
    public static final x a = new x();

    private z_2() {
    }
}
