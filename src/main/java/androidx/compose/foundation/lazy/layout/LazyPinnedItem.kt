package androidx.compose.foundation.lazy.layout

/**
 * An item of a lazy layout that is kept composed while pinned, e.g. because it holds focus.
 */
interface LazyPinnedItem
