package response.exception

import com.ch999.lib.jiujihttp.response.GenericResponse

/**
 * A failed answer; [response] is the parsed envelope when there is one.
 */
open class ResponseException(message: String?, var response: GenericResponse<*>? = null) : RuntimeException(message)
