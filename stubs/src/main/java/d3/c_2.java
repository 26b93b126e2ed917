// Stand-in for d3.c_2, coil3.disk.DiskCache.Builder (the app makes one and sets nothing on it).
package d3;

public final class c_2 {
}
