/*
 * Checks UserInfoStore under Robolectric: crowd-id matching, saving user info with its title
 * switch, and syncing the home store into both prefs and a cookie. Each test needs
 * PrefsHelper.init on the application first.
 */
package userinfo

import android.webkit.CookieManager
import com.ch999.jiujibase.data.BaseUserInfoData
import com.ch999.jiujibase.data.LocationCity
import config.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserInfoStoreTest {

    @Before
    fun setUp() = PrefsHelper.init(RuntimeEnvironment.getApplication())

    @Test
    fun crowdIdsMatchOnAnySharedIdExactly() {
        // An empty query always matches, and with nothing stored "7" does not. After storing
        // "1,7", the query "3,7" matches through the shared 7, but "3, 7" does not because " 7" is
        // compared untrimmed. Storing null clears the ids.
        assertTrue(UserInfoStore.matchesCrowdIds(""))
        assertFalse(UserInfoStore.matchesCrowdIds("7"))
        UserInfoStore.setCrowdIds("1,7")
        assertTrue(UserInfoStore.matchesCrowdIds("3,7"))
        assertFalse(UserInfoStore.matchesCrowdIds("3, 7"))
        UserInfoStore.setCrowdIds(null)
        assertFalse(UserInfoStore.matchesCrowdIds("1"))
    }

    @Test
    fun saveUserInfoSetsTitleSwitchAndIgnoresNull() {
        // The null save changes nothing, so the first save's values remain. With isRecommend true,
        // titleOrDefault returns its argument (null becomes ""); with it false, the fixed title
        // replaces it.
        UserInfoStore.saveUserInfo(BaseUserInfoData("2,5", isAndroidPad = true, isRecommend = true))
        UserInfoStore.saveUserInfo(null)
        assertEquals("2,5", UserInfoStore.getCrowdIds())
        assertTrue(PrefsHelper.getBoolean("KEY_IS_ANDROID_PAD", false))
        assertEquals("新品", UserInfoStore.titleOrDefault("新品"))
        assertEquals("", UserInfoStore.titleOrDefault(null))
        UserInfoStore.saveUserInfo(BaseUserInfoData(isRecommend = false))
        assertEquals("精选好物", UserInfoStore.titleOrDefault("新品"))
    }

    @Test
    fun syncHomeStoreWritesCookieAndStoreId() {
        val context = RuntimeEnvironment.getApplication()
        // Store id 42 goes into prefs and into the cookie as localStoreId=42; a null store clears
        // the id to "".
        UserInfoStore.syncHomeStore(context, LocationCity.StoreInfo("42"))
        assertEquals("42", UserInfoStore.getHomeStoreId())
        assertTrue(CookieManager.getInstance().getCookie(".mall.example").contains("localStoreId=42"))
        UserInfoStore.syncHomeStore(context, null)
        assertEquals("", UserInfoStore.getHomeStoreId())
    }
}
