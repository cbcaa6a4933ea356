/*
 * Marker interface with no members under ChildMarker, so implementors are also SubMarker and
 * Marker.
 */
package markers

interface LeafMarker : ChildMarker
