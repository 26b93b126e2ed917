// Stand-in for z0.j2_2, a material3 Modifier.Node that tracks whether it is pressed (b0).
package z0;

public class j2_2 {
    public boolean b0;
}
