/*
 * Reads a Parcelable type's static CREATOR field by reflection, and throws
 * IllegalArgumentException when the value is null or not a Parcelable.Creator.
 */
package app.parcel

import android.os.Parcelable

inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> {
    // 获取 CREATOR 字段
    val creatorField = T::class.java.getDeclaredField("CREATOR")
    val creator = creatorField.get(null) as? Parcelable.Creator<T>
    return creator ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
}
