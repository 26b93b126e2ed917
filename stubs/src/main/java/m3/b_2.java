// Stand-in for m3.b_2, coil3's decoder service-loader target.
package m3;

public interface b_2 {
}
