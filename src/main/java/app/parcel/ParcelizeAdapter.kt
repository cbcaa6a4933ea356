package app.parcel

/**
 * The adapter type that [ParcelizeRepeatable] and [RawParcelizeType] take; it parcels values of type T.
 */
interface ParcelizeAdapter<T>
