/*
 * Source-only type annotation naming a Parceler class P for that type.
 */
package app.parcel

import kotlinx.parcelize.Parceler

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class RawParcelizeType<P : Parceler<*>>
