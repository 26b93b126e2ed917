/*
 * Walks a list stored as a trie of 32-slot arrays, keeping in path the chain of nodes from the
 * root (path[0]) down to the leaf holding the current position. The constructor fills that chain
 * once. After next and previous move index, they call alignPath, which uses fillPath to rebuild
 * only the levels below the deepest unchanged one. Past the last element, path still points at the
 * last element's leaf, and atLeafEnd records this.
 */
package app.collections

import app.identity.TrieUtils

internal class TrieIterator(root: Array<Any?>, index: Int, size: Int, height: Int) : AbstractListIterator(index, size) {
    private var depth: Int
    private var path: Array<Any?>
    private var atLeafEnd: Boolean

    init {
        this.depth = height
        this.path = arrayOfNulls(height)
        this.atLeafEnd = index == size
        path[0] = root
        // At the end position there is no leaf for index, so the path is built for index - 1 and
        // previous can read it without descending again.
        fillPath(index - if (index == size) 1 else 0, 1)
    }

    fun currentElement(): Any? {
        // Only the low five bits select the slot inside the leaf; for example, index 37 reads slot
        // 5.
        val maskedIndex = index and 0x1f
        val leaf = path[depth - 1] as Array<Any?>
        return leaf[maskedIndex]
    }

    fun fillPath(elementIndex: Int, startLevel: Int) {
        var currentLevel = startLevel
        var shift = (depth - currentLevel) * 5
        while (currentLevel < depth) {
            val parent = path[currentLevel - 1] as Array<Any?>
            path[currentLevel] = parent[TrieUtils.indexSegment(elementIndex, shift)]
            shift -= 5
            currentLevel++
        }
    }

    fun alignPath(targetSlotIndex: Int) {
        var trailingZeroBits = 0
        while (TrieUtils.indexSegment(index, trailingZeroBits) == targetSlotIndex) {
            trailingZeroBits += 5
        }
        if (trailingZeroBits <= 0) {
            return
        }
        // Each run of five matching bits means one more level crossed a boundary, so refilling
        // starts higher up the path.
        val startLevel = (depth - 1) - (trailingZeroBits / 5)
        fillPath(index, startLevel + 1)
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val element = currentElement()
        index++
        if (index == size) {
            atLeafEnd = true
        } else {
            alignPath(0)
        }
        return element
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (atLeafEnd) {
            atLeafEnd = false
        } else {
            alignPath(31)
        }
        return currentElement()
    }
}
