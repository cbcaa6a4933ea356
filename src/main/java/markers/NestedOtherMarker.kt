/*
 * Marker interface with no members under OtherMarker, so every implementor is also a Marker.
 */
package markers

interface NestedOtherMarker : OtherMarker
