// Stand-in for m3.c_2, coil3's fetcher service-loader target.
package m3;

public interface c_2 {
}
