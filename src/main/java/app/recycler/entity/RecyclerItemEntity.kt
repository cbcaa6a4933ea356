package app.recycler.entity

import com.chad.library.adapter.base.entity.b

/**
 * Declares no members of its own; all behaviour comes from b.
 */
interface RecyclerItemEntity : b
