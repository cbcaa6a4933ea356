/*
 * Returns a parameter's declared type, or a class's first superclass type argument from
 * ReflectTypeResolver, and throws TypeResolveException when either is null.
 */
package app.net.typeresolve

import java.lang.reflect.Type
import app.net.exception.TypeResolveException
import app.net.param.ParamInfo

class ParamTypeResolver : TypeResolver {

    override fun resolveParamType(param: ParamInfo): Type {
        return param.type ?: throw TypeResolveException("param.type is null")
    }

    override fun resolveClassType(clazz: Class<*>): Type {
        return ReflectTypeResolver.findTypeArgument(clazz)
            ?: throw TypeResolveException("getGenericType from ${clazz} is null")
    }
}
