/*
 * Climbs a class's superclass chain to find the generic type argument at an index, optionally
 * checking direct interfaces at each level; for class A : Base<String, Int>, index 1 gives Int.
 */
package app.net.typeresolve

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ReflectTypeResolver {

    fun findTypeArgument(
        type: Type?,
        argumentIndex: Int = 0,
        includeInterface: Boolean = false
    ): Type? {
        if (type == null) return null
        if (type == Any::class.java) return null

        // Recursion passes genericSuper, so a parameterized superclass that lacks the index ends
        // here with null; only plain Class superclasses keep climbing.
        val clazz = type as? Class<*> ?: return null

        val genericSuper = clazz.genericSuperclass ?: return null

        val parameterizedSuper = genericSuper as? ParameterizedType

        val arg = parameterizedSuper?.actualTypeArguments?.getOrNull(argumentIndex)
        if (arg != null) return arg


        if (includeInterface) {
            clazz.genericInterfaces.firstNotNullOfOrNull { interfaceType ->
                val parameterizedInterface = interfaceType as? ParameterizedType ?: return@firstNotNullOfOrNull null
                parameterizedInterface.actualTypeArguments?.getOrNull(argumentIndex)
            }?.let { return it }
        }

        return findTypeArgument(genericSuper, argumentIndex, includeInterface)
    }

}
