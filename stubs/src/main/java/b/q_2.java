// Stand-in for androidx.activity.EdgeToEdge's default scrims (R8 name): reads the real ones.
package b;

import androidx.activity.EdgeToEdge;

public final class q_2 {
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    public static final int b = EdgeToEdge.getDefaultDarkScrim();

    private q_2() {
    }
}
