/*
 * Checks library helpers with plain JUnit and no Robolectric runner. It covers reading a
 * Parcelable's CREATOR, finding generic type arguments up a class hierarchy, unwrapping and
 * validating a code/msg/data JSON envelope, decimal formatting, default arguments on the slide
 * interface, and the product display helpers. The nested classes are fixtures for the reflection
 * tests, and body wraps a JSON string as a response body. No test depends on another or on shared
 * state.
 */
package library

import android.os.Parcel
import android.os.Parcelable
import app.net.exception.TypeResolveException
import app.net.param.ParamInfo
import app.net.typeresolve.ParamTypeResolver
import app.net.typeresolve.ParameterizedTypeImpl
import app.net.typeresolve.ReflectTypeResolver
import app.parcel.getCreator
import app.product.detail.displayText
import app.product.detail.isContentVisible
import app.product.detail.isTagVisible
import app.product.detail.isTitleVisible
import app.ui.slide.SlideContent
import app.ui.slide.SlideContentDefaults
import com.ch999.lib.jiujihttp.response.GenericResponse
import com.ch999.lib.jiujihttp.response.ResponseValidator
import com.ch999.product.detail.staffmode.model.data.HomeSearchProductCollapsibleData
import com.ch999.product.detail.staffmode.model.data.HomeSearchTagData
import com.ch999.product.detail.staffmode.model.data.ProductNameAndColor
import decimal.DecimalFormatter
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import response.convert.DefaultResponseConverter
import response.convert.ValidatingResponseConverter
import response.exception.ResponseException
import response.exception.ResponseParseException
import java.math.RoundingMode

class LibraryLayerTest {
    class WithCreator : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WithCreator> {
                override fun createFromParcel(source: Parcel) = WithCreator()
                override fun newArray(size: Int) = arrayOfNulls<WithCreator>(size)
            }
        }
    }

    /**
     * Implements Parcelable but has no CREATOR, so reading one is expected to throw
     * NoSuchFieldException.
     */
    class WithoutCreator : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    /**
     * Base takes two type parameters and Middle fixes them to String and Int. Leaf adds none, so a
     * lookup on Leaf must climb to Middle's superclass; WithInterface gets its only argument from
     * Comparable<Long>.
     */
    open class Base<A, B>
    open class Middle : Base<String, Int>()
    class Leaf : Middle()
    class WithInterface : Comparable<Long> {
        override fun compareTo(other: Long) = 0
    }

    /**
     * A null media type: the converters below only read the JSON text.
     */
    private fun body(json: String) = json.toResponseBody(null)

    @Test
    fun creatorIsReadFromTheClassItself() {
        assertSame(WithCreator.CREATOR, getCreator<WithCreator>())
        assertThrows<NoSuchFieldException> { getCreator<WithoutCreator>() }
    }

    @Test
    fun typeArgumentsAreFoundUpTheHierarchy() {
        // Index 0 is the default: Leaf gives String, and index 1 on Middle gives the boxed
        // Integer. WithInterface gives null unless interfaces are searched, and Any has no type
        // argument at all.
        assertEquals(String::class.java, ReflectTypeResolver.findTypeArgument(Leaf::class.java))
        assertEquals(Integer::class.java, ReflectTypeResolver.findTypeArgument(Middle::class.java, 1))
        assertNull(ReflectTypeResolver.findTypeArgument(WithInterface::class.java))
        assertEquals(java.lang.Long::class.java, ReflectTypeResolver.findTypeArgument(WithInterface::class.java, includeInterface = true))
        assertNull(ReflectTypeResolver.findTypeArgument(Any::class.java))

        val resolver = ParamTypeResolver()
        // resolveParamType returns the declared class as it stands (primitive int here); a missing
        // class or a class with no type argument (String) ends in TypeResolveException.
        assertEquals(String::class.java, resolver.resolveClassType(Leaf::class.java))
        assertEquals(Int::class.java, resolver.resolveParamType(ParamInfo(Int::class.java)))
        assertThrows<TypeResolveException> { resolver.resolveParamType(ParamInfo(null)) }
        assertThrows<TypeResolveException> { resolver.resolveClassType(String::class.java) }
    }

    @Test
    fun envelopeIsUnwrappedAndValidated() {
        // The target type chooses the result: a List<String> target gets only the data field,
        // while a GenericResponse<String> target gets the whole envelope, so msg stays readable.
        val converter = ValidatingResponseConverter(GenericResponse::class.java)
        assertEquals(listOf("a", "b"), converter.convert<List<String>>(body("""{"code":0,"data":["a","b"]}"""),
            ParameterizedTypeImpl(List::class.java, String::class.java)))
        val whole = converter.convert<GenericResponse<String>>(body("""{"code":0,"msg":"ok","data":"x"}"""),
            ParameterizedTypeImpl(GenericResponse::class.java, String::class.java))
        assertEquals("ok", whole!!.msg)

        // The validator sees the parsed envelope before data is handed out. Here any code other
        // than 0 throws, and the caller's exception carries both the msg and the envelope (code
        // 5).
        val failing = ValidatingResponseConverter(GenericResponse::class.java,
            responseValidator = ResponseValidator { if (it.code != 0) throw ResponseException(it.msg) })
        val error = assertThrows<ResponseException> { failing.convert<String>(body("""{"code":5,"msg":"no"}"""), String::class.java) }
        assertEquals("no", error.message)
        assertEquals(5, error.response!!.code)
    }

    @Test
    fun nullDataDependsOnTheType() {
        val converter = ValidatingResponseConverter(GenericResponse::class.java)
        // A missing data field turns into "" for String and an empty map for Any, but is a parse
        // error for Integer. A body that is JSON null fails even for String.
        assertEquals("", converter.convert<String>(body("""{"code":0}"""), String::class.java))
        assertEquals(emptyMap<Any, Any>(), converter.convert<Any>(body("""{"code":0}"""), Any::class.java))
        assertThrows<ResponseParseException> { converter.convert<Int>(body("""{"code":0}"""), Int::class.javaObjectType) }
        assertThrows<ResponseParseException> { converter.convert<String>(body("null"), String::class.java) }
        // Without an envelope, a raw List target gets the numbers as Double, so [1,2] reads as
        // [1.0, 2.0].
        assertEquals(listOf(1.0, 2.0), DefaultResponseConverter().convert<List<Double>>(body("[1,2]"), List::class.java))
    }

    @Test
    fun decimalsAreScaledUnlessZeroIsIgnored() {
        // 1.005 is not exact as a double, yet the default mode is expected to give 1.01 while DOWN
        // gives 1.00. Zero prints as "0" only with ignoreZero, otherwise as "0.00".
        assertEquals("1.01", DecimalFormatter.format(1.005, 2))
        assertEquals("1.00", DecimalFormatter.format(1.005, 2, roundingMode = RoundingMode.DOWN))
        assertEquals("0", DecimalFormatter.format(0, 2, ignoreZero = true))
        assertEquals("0.00", DecimalFormatter.format(0, 2))
    }

    @Test
    fun slideContentForwardsWithDefaults() {
        val calls = mutableListOf<Triple<Int, Boolean, Boolean>>()
        val content = object : SlideContent {
            override fun slideContent(groupId: Int, slideCount: Boolean, touch: Boolean) {
                calls += Triple(groupId, slideCount, touch)
            }
        }
        // slideCount and touch default to false, as the first recorded call shows.
        SlideContentDefaults.slideContent(content, 3)
        SlideContentDefaults.slideContent(content, 4, slideCount = true, touch = true)
        assertEquals(listOf(Triple(3, false, false), Triple(4, true, true)), calls)
    }

    @Test
    fun productDisplayHelpers() {
        // Name and color are joined with one space, and stray spaces at the join are trimmed. A
        // null or empty part is dropped with no leftover space, and with both missing the text is
        // "".
        assertEquals("A B", ProductNameAndColor("A", "B").displayText().toString())
        assertEquals("A B", ProductNameAndColor("A ", "B").displayText().toString())
        assertEquals("A B", ProductNameAndColor("A", " B").displayText().toString())
        assertEquals("B", ProductNameAndColor(null, "B").displayText().toString())
        assertEquals("A", ProductNameAndColor("A", "").displayText().toString())
        assertEquals("", ProductNameAndColor().displayText().toString())
        // A collapsed content hides the content but still shows the title; tag data left at its
        // defaults hides the tag.
        val data = HomeSearchProductCollapsibleData(isContentCollapse = true)
        assertFalse(data.isContentVisible)
        assertTrue(data.isTitleVisible)
        assertFalse(HomeSearchTagData().isTagVisible)
    }

    /**
     * Reified, so the expected type comes from the type argument, and the thrown exception comes
     * back typed as E for further checks.
     */
    private inline fun <reified E : Throwable> assertThrows(noinline block: () -> Unit): E =
        org.junit.Assert.assertThrows(E::class.java, block)
}
