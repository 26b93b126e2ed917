// Stand-in for an R8-merged androidx.camera.view Runnable (R8 name); kind 10 restores the camera
// selector the controller had before a failed switch.
package W;

public final class m_2 implements Runnable {
    private final Z.b_2 controller;
    private final int kind;
    private final Object value;

    public m_2(Z.b_2 controller, int kind, Object value) {
        this.controller = controller;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 10) {
            controller.a = (z.p_2) value;
        }
    }
}
