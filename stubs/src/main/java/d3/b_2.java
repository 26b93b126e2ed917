// Stand-in for d3.b_2, coil3.disk.RealDiskCache: holds its file system, directory and size limit.
package d3;

public final class b_2 {
    public final Object a;
    public final Object b;
    public final long c;

    public b_2(Object fileSystem, Object directory, long maxSize) {
        this.a = fileSystem;
        this.b = directory;
        this.c = maxSize;
    }
}
