/*
 * Declares an opt-in marker whose unapproved use is a compile error, not a warning.
 */
package annotations

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR
)
@SinceKotlin("1.3")
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class RemovedApi
