/*
 * Marker interface with no members under ChildMarker, sharing that parent with LeafMarker.
 */
package markers

interface SiblingMarker : ChildMarker
