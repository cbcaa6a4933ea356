/*
 * Marker interface with no members that extends Marker; ChildMarker, LeafMarker and SiblingMarker
 * descend from it.
 */
package markers

interface SubMarker : Marker
