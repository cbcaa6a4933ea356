/*
 * Marker annotation for properties, discarded after compilation because of SOURCE retention.
 */
package app.parcel

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelizeProperty
