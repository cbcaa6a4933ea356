package markers

/** Root marker interface. */
interface Marker
