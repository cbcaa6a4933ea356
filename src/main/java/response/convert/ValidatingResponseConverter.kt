/*
 * Parses a body as the generic response wrapper class with Gson, runs an optional validator on it,
 * and then returns either the whole wrapper or its data field. A requested type that is not
 * already parameterized on the wrapper class is combined with that class through
 * ParameterizedTypeImpl before parsing. Any validation failure is rethrown; a ResponseException
 * that carries no response is first given the parsed one.
 */
package response.convert

import app.net.typeresolve.ParameterizedTypeImpl
import com.ch999.lib.jiujihttp.response.GenericResponse
import com.ch999.lib.jiujihttp.response.ResponseValidator
import okhttp3.ResponseBody
import response.exception.ResponseException
import response.exception.ResponseParseException
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ValidatingResponseConverter<Response : GenericResponse<*>>(
        val genericResponseClass: Class<Response>,
        private var gsonConverterFactory: GsonConverterFactory? = null,
        private val responseValidator: ResponseValidator<in Response>? = null
) : ResponseConverter {
    private fun gsonFactory(): GsonConverterFactory {
        return gsonConverterFactory ?: GsonConverterFactory.create().also {
            gsonConverterFactory = it
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class, ResponseParseException::class)
    override fun <T> convert(responseBody: ResponseBody, type: Type): T? {
        // A type that already is the response class is returned whole; any other type is read as its data
        val isResponseType = (type as? ParameterizedType)?.rawType == genericResponseClass
        // A bare Class equal to the wrapper is not a ParameterizedType, so it is still treated as
        // a data type and wrapped.
        val asType: ParameterizedType = if (isResponseType) {
            type as ParameterizedType
        } else {
            // For example, asking for a User type parses the body as the wrapper class
            // parameterized with User.
            ParameterizedTypeImpl(genericResponseClass, type)
        }
        val response = gsonFactory().responseBodyConverter(asType, null, null)?.convert(responseBody) as? Response
                ?: throw ResponseParseException("response is null")
        try {
            responseValidator?.validate(response)
        } catch (throwable: Throwable) {
            (throwable as? ResponseException)?.also { err ->
                if (err.response == null) {
                    // Fills in the response only when the validator left it empty, so any response
                    // the validator set is kept.
                    err.response = response
                }
            }
            throw throwable
        }

        if (isResponseType) {
            return response as T
        }

        return (response.data ?: if (type == String::class.java) {
            ""
        } else if (type == Any::class.java) {
            emptyMap<Any, Any>()
        } else {
            throw ResponseParseException("data is null, excepted type: $type")
        }) as T
    }

}
