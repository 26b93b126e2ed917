// Stand-ins for androidx.datastore.core.State and its kinds (R8 names e2.Z_2, c_2 Data, S_2 Final,
// P_2 UnInitialized, b0_2 ReadException): the shapes the code tests a state against; b is the
// value of Data and the failure of Final or ReadException.
package e2

sealed class Z_2(@JvmField val a: Int) {
    abstract val b: Any?
}

class c_2(override val b: Any?, version: Int) : Z_2(version)

class S_2(override val b: Throwable) : Z_2(Int.MAX_VALUE)

object P_2 : Z_2(-1) {
    override val b: Any? get() = null
}

class b0_2(override val b: Throwable, version: Int) : Z_2(version)
