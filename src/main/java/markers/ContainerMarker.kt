package markers

/** Marker holding a nested [Holder] sub-interface. */
interface ContainerMarker : Marker {
    /**
     * Holder is a Marker but not a ContainerMarker, and is written ContainerMarker.Holder.
     */
    interface Holder : Marker
}
