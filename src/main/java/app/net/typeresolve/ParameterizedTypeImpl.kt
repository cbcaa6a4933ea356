/*
 * Builds a reflection ParameterizedType at runtime from a raw class and its type arguments, so it
 * compares and hashes by content like one produced by reflection.
 */
package app.net.typeresolve

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * [rawType] applied to [typeArguments], e.g. GenericResponse<String> built at runtime.
 */
class ParameterizedTypeImpl(private val rawType: Class<*>, private vararg val typeArguments: Type) : ParameterizedType {
    override fun getRawType(): Type = rawType

    /**
     * The spread makes a fresh array on each call, so callers cannot change the stored arguments.
     */
    override fun getActualTypeArguments(): Array<Type> = arrayOf(*typeArguments)

    /**
     * The owner is the class enclosing the raw class, or null for a top-level class.
     */
    override fun getOwnerType(): Type? = rawType.enclosingClass

    override fun equals(other: Any?) = other is ParameterizedType && other.rawType == rawType &&
        other.ownerType == ownerType && other.actualTypeArguments.contentEquals(actualTypeArguments)

    override fun hashCode() = actualTypeArguments.contentHashCode() xor rawType.hashCode()

    override fun toString() = rawType.name + typeArguments.joinToString(", ", "<", ">") { it.typeName }
}
