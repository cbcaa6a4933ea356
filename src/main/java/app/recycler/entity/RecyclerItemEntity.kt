package app.recycler.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Declares no members of its own; all behaviour comes from MultiItemEntity.
 */
interface RecyclerItemEntity : MultiItemEntity
