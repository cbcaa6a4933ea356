package app.net.param

import java.lang.reflect.Type

/**
 * A request parameter as a [app.net.typeresolve.TypeResolver] sees it; [type] is null when it is unknown.
 */
class ParamInfo(val type: Type?)
