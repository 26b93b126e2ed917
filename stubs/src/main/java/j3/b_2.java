// Stand-in for j3.b_2, coil3.request.CachePolicy.
package j3;

public enum b_2 {
    ENABLED, READ_ONLY, WRITE_ONLY, DISABLED
}
