// Stands in for kotlinx.coroutines.Job (R8 name v6.s0_2): G() is the renamed join().
package v6

interface s0_2 : kotlinx.coroutines.Job {
    suspend fun G() = join()
}
