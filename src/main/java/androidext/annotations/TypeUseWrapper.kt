package androidext.annotations

/**
 * Source-only type annotation whose argument must be some ValueAdapter.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseWrapper<P : ValueAdapter<*>>
