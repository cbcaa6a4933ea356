package androidext.annotations

/**
 * The adapter type that [RepeatableMarker] and [TypeUseWrapper] take; it converts values of type T.
 */
interface ValueAdapter<T>
