/*
 * Supplies singleton values through a zero-argument factory whose `kind` chooses the result.
 * Several kinds return existing static instances. Others build objects: a `P6.t_2`-based object
 * from a builder given 25-second settings, a strong `SecureRandom`, a disk cache in a
 * `coil3_disk_cache` directory sized from free volume space, and results of empty iterators. The
 * default returns the native library instance. Any throwable, checked ones included, is rethrown
 * unchanged.
 */
package app.desktop;

import android.os.StatFs;

import java.io.File;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import uniffi.lattice_core.UniffiLib;

public final class SingletonFactory implements j6.a_2 {
    public final int kind;

    public SingletonFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        Object instance;
        try {
            switch (this.kind) {
                case 0: {
                    P6.t_2 builder = new P6.t_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // All three builder durations are 25 seconds, and the last one is labelled
                    // "timeout".
                    builder.a(25L, unit);
                    builder.b(25L, unit);
                    builder.x = Q6.b_2.b("timeout", 25L, unit);
                    builder.f = true;
                    instance = new P6.u_2(builder);
                    break;
                }
                case 1:
                    // `getInstanceStrong` throws a checked `NoSuchAlgorithmException` when no
                    // strong algorithm is configured; it escapes unwrapped through `sneakyThrow`.
                    instance = SecureRandom.getInstanceStrong();
                    break;
                case 2:
                    instance = C0.d_2.J("", C0.a0_2.R);
                    break;
                case 3:
                    instance = M6.s_2.b;
                    break;
                case 4:
                    instance = M6.p_2.b;
                    break;
                case 5:
                    instance = M6.n_2.b;
                    break;
                case 6:
                    instance = M6.r_2.b;
                    break;
                case 7:
                    instance = M6.e_2.b;
                    break;
                case 8: {
                    C0.d1_2 local = a3.r_2.a;
                    instance = a3.b_2.a;
                    break;
                }
                case 9:
                    instance = a3.m_2.a;
                    break;
                case 10: {
                    okio.FileSystem fileSystem = d7.o_2.M;
                    okio.Path directory = d7.o_2.N.resolve("coil3_disk_cache");
                    long maxSize = 10485760L;
                    try {
                        File file = directory.toFile();
                        // The result of `mkdir` is ignored, so an existing directory is fine; if
                        // `StatFs` then fails, the size stays at 10 MiB.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        // For example, a 64 GiB volume gives 2% ≈ 1.28 GiB, cut to 250 MiB, while
                        // a 200 MiB volume gives 4 MiB, raised to 10 MiB.
                        long blockCountLong = fs.getBlockCountLong();
                        // 2% of the volume, kept between 10 MiB and 250 MiB
                        maxSize = kotlin.ranges.RangesKt.coerceIn((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                    } catch (Exception e) {
                        // keeps the minimum size
                    }
                    instance = new d3.b_2(fileSystem, directory, maxSize);
                    break;
                }
                case 11: {
                    Iterator iterator;
                    try {
                        // The source array is empty, so this iterator yields no entries; a failure
                        // creating it becomes a `ServiceConfigurationError`.
                        iterator = Arrays.asList(new m3.c_2[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    instance = Z3.n3_2.a(r6.h_2.g(r6.h_2.b(iterator)));
                    break;
                }
                case 12: {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new m3.b_2[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    instance = Z3.n3_2.a(r6.h_2.g(r6.h_2.b(iterator)));
                    break;
                }
                default:
                    // Every kind above 12, and any negative kind, returns this instance.
                    instance = UniffiLib.Companion.getINSTANCE$app_release();
                    break;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return instance;
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
