/*
 * Marker annotation for classes, kept in binary output but not at runtime.
 */
package app.parcel

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ParcelizeClass
