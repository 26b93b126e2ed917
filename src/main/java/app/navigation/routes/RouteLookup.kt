/*
 * Holds one function object whose behaviour is picked by an integer kind. Kind 0 creates a
 * numbered record. Kinds 1 and 2 rewrite one half of a packed pair of 32-bit values through the
 * block. Any other kind looks up a back stack entry's transition.
 */
package app.navigation.routes

import app.geometry.PackedPair
import app.navigation.compose.ComposeDestination
import app.navigation.compose.ComposeDialog
import app.navigation.graph.NavHierarchy
import app.transition.BackStackEntry
import app.util.MaskPacking

private class RouteLookup(
  private val kind: Int,
  private val block: ((Any?) -> Any?)?,
) : (Any?) -> Any? {
  override fun invoke(arg1: Any?): Any? {
    return when (kind) {
      0 -> {
        val entry = arg1 as ContinuationOfHandler
        // The lock keeps ids unique across threads, and because the increment is a post-increment,
        // each record gets the counter's value from before the increment.
        val id = synchronized(IdCounter.lock) {
          IdCounter.counter++
        }
        IdRecord(id, entry, block)
      }
      1 -> {
        // The low 32 bits are kept and the high 32 bits go through the block; for example, with
        // high 5 and low 7 this packs block(5) with 7.
        val addrs = ((arg1 as PackedPair).arg1).toInt()
        val v4Idx = ((arg1 as PackedPair).arg1 ushr 32).toInt()
        val bits = MaskPacking.pack(
          (block!!.invoke(v4Idx) as Number).toInt(),
          addrs,
        )
        PackedPair(bits)
      }
      2 -> {
        // This mirrors kind 1: the high half is kept and the low half is mapped, so with high 5
        // and low 7 it packs 5 with block(7).
        val v4Idx = ((arg1 as PackedPair).arg1 ushr 32).toInt()
        val v6Idx = ((arg1 as PackedPair).arg1).toInt()
        val bits = MaskPacking.pack(
          v4Idx,
          (block!!.invoke(v6Idx) as Number).toInt(),
        )
        PackedPair(bits)
      }
      else -> {
        val entry = arg1 as BackStackEntry
        val destination = entry.currentEntry().destination as ComposeDestination
        // The first transition found along the destination's hierarchy wins; the block is the fallback.
        val initial = NavHierarchy.hierarchy(destination)
          .firstNotNullOfOrNull { node ->
            when (node) {
              is ComposeDestination -> node.transition?.invoke(entry)
              is ComposeDialog -> null
              else -> null
            }
          }
        initial ?: block?.invoke(entry)
      }
    }
  }
}
