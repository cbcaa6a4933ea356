/*
 * Contract for turning a response body into a value of a given reflective type.
 */
package response.convert

import okhttp3.ResponseBody
import response.exception.ResponseParseException
import java.io.IOException
import java.lang.reflect.Type

interface ResponseConverter {
    @Throws(IOException::class, ResponseParseException::class)
    fun <T> convert(responseBody: ResponseBody, type: Type): T?

}
