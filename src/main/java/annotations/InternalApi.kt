/*
 * Declares an opt-in marker for annotation classes; any use must explicitly opt in.
 */
package annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MustBeDocumented
@RequiresOptIn
annotation class InternalApi
