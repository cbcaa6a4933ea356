/*
 * Marker annotation on type uses, kept in binary output but not at runtime.
 */
package app.parcel

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class ParcelizeTypeUse
