/*
 * Class marker annotation kept in compiled output but invisible to reflection.
 */
package androidext.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class BinaryClass
