package http

import com.ch999.lib.jiujihttp.request.HttpRequestImpl
import com.ch999.lib.jiujihttp.request.HttpRequest
import java.lang.reflect.Type

/**
 * Starts requests. The result type is given as a reflected [Type] at run time; the compile-time T is
 * Nothing so that callers chain without naming it: Result<Nothing> fits any Result<X>, and the
 * callbacks take T contravariantly, so a ResultCallback<X> fits too.
 */
object Http {
    @JvmStatic
    fun request(type: Type, url: String): HttpRequest<Nothing> = HttpRequestImpl(type, url)

    @JvmStatic
    fun request(url: String, type: Type): HttpRequest<Nothing> = request(type, url)
}
