/*
 * Repeatable source-only annotation pairing a type T with a Parceler accepting T.
 */
package app.parcel

import kotlinx.parcelize.Parceler

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelizeRepeatable<T, P : Parceler<in T>>
