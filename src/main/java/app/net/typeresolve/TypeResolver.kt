/*
 * Contract for turning a parameter or a class into a reflective Type.
 */
package app.net.typeresolve

import java.lang.reflect.Type
import app.net.param.ParamInfo

interface TypeResolver {

    fun resolveParamType(param: ParamInfo): Type

    fun resolveClassType(clazz: Class<*>): Type
}
