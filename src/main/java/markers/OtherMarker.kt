/*
 * Marker interface with no members that extends Marker directly; NestedOtherMarker builds on it.
 */
package markers

interface OtherMarker : Marker
