/*
 * Marker interface with no members that extends SubMarker; LeafMarker and SiblingMarker extend it.
 */
package markers

interface ChildMarker : SubMarker
