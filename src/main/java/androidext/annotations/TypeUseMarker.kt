/*
 * Marker for type uses, kept in compiled output but not readable at runtime.
 */
package androidext.annotations

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeUseMarker
