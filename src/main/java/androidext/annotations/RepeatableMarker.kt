/*
 * Repeatable source-only marker for classes or properties, typed by a value and a Parceler that
 * accepts it.
 */
package androidext.annotations

import kotlinx.android.parcel.Parceler

@Retention(AnnotationRetention.SOURCE)
@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class RepeatableMarker<T, P : Parceler<in T>>
