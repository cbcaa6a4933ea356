/*
 * Forwards to SlideContent.slideContent, with slideCount and touch defaulting to false.
 */
package app.ui.slide

object SlideContentDefaults {
    fun slideContent(content: SlideContent, groupId: Int, slideCount: Boolean = false, touch: Boolean = false) {
        content.slideContent(groupId, slideCount, touch)
    }
}
