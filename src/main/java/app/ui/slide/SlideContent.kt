package app.ui.slide

/**
 * Content that slides within its group; [SlideContentDefaults] forwards to it.
 */
interface SlideContent {
    fun slideContent(groupId: Int, slideCount: Boolean, touch: Boolean)
}
