package androidext.annotations

import kotlinx.android.parcel.Parceler

/**
 * Source-only type annotation whose argument must be some Parceler.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseWrapper<P : Parceler<*>>
