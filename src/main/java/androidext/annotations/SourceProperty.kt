/*
 * Property marker annotation that the compiler discards, so it exists only in source.
 */
package androidext.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class SourceProperty
