/*
 * Presents a mutable backing list as a read-only List, so outside code can only read it while
 * changes go through pin and unpin; every List member just delegates to that list.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * A caller-supplied list is stored and used directly; by default it is a SnapshotStateList, whose
 * reads Compose can observe.
 */
class LazyPinnedItemContainer(
    private val pinnedItems: MutableList<LazyPinnedItem> = SnapshotStateList<LazyPinnedItem>()
) : List<LazyPinnedItem> {

    override val size: Int get() = pinnedItems.size

    fun pin(item: LazyPinnedItem) {
        // Appends without checking for duplicates, so pinning the same item twice leaves two
        // entries.
        pinnedItems.add(item)
    }

    fun unpin(item: LazyPinnedItem) {
        // Removes only the first matching entry and does nothing if the item is absent, so each
        // pin needs its own unpin.
        pinnedItems.remove(item)
    }

    override fun contains(element: LazyPinnedItem): Boolean = pinnedItems.contains(element)

    override fun containsAll(elements: Collection<LazyPinnedItem>): Boolean =
        pinnedItems.containsAll(elements)

    override fun get(index: Int): LazyPinnedItem = pinnedItems[index]

    override fun indexOf(element: LazyPinnedItem): Int = pinnedItems.indexOf(element)

    override fun isEmpty(): Boolean = pinnedItems.isEmpty()

    override fun iterator(): Iterator<LazyPinnedItem> = pinnedItems.iterator()

    override fun lastIndexOf(element: LazyPinnedItem): Int = pinnedItems.lastIndexOf(element)

    override fun listIterator(): ListIterator<LazyPinnedItem> = pinnedItems.listIterator()

    override fun listIterator(index: Int): ListIterator<LazyPinnedItem> =
        pinnedItems.listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int): List<LazyPinnedItem> =
        pinnedItems.subList(fromIndex, toIndex)
}
