/*
 * Turns a response body into a value of a requested type through a Gson converter factory, which
 * is created on first use when none was passed in.
 */
package response.convert

import okhttp3.ResponseBody
import response.exception.ResponseParseException
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.Type

class DefaultResponseConverter(
        private var gsonConverterFactory: GsonConverterFactory? = null
) : ResponseConverter {

    /**
     * Stores the created factory in the field so later calls reuse it.
     */
    private fun gsonFactory(): GsonConverterFactory {
        return gsonConverterFactory ?: GsonConverterFactory.create().also {
            gsonConverterFactory = it
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class, ResponseParseException::class)
    override fun <T> convert(responseBody: ResponseBody, type: Type): T? {
        // A missing converter or a null result becomes a ResponseParseException; the cast to T is
        // unchecked, so a type mismatch appears only where the caller uses the value.
        return (gsonFactory().responseBodyConverter(type, null, null)?.convert(responseBody)
                ?: throw ResponseParseException("response is nul")) as T
    }

}
