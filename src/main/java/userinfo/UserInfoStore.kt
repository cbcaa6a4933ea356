/*
 * Keeps user-related values in PrefsHelper preferences: crowd ids, the home store id and a
 * recommend switch. saveUserInfo fills the crowd ids and the switch from user data. syncHomeStore
 * writes the store id to a cookie and to preferences. The readers return these stored values, or
 * an empty string or false when nothing has been written yet.
 */
package userinfo

import android.content.Context
import com.ch999.jiujibase.data.BaseUserInfoData
import com.ch999.jiujibase.data.LocationCity
import com.ch999.jiujibase.util.DeviceUtil
import com.ch999.util.CookieTools
import config.PrefsHelper

/**
 * 用户信息相关的本地存储。
 */
object UserInfoStore {

    /** 人群 id 列表（逗号分隔）。 */
    @JvmStatic
    fun getCrowdIds(): String? = PrefsHelper.getString("userCrowdIds", "")

    @JvmStatic
    fun setCrowdIds(ids: String?) {
        // A null list is stored as an empty string, so this setter never stores null.
        PrefsHelper.putString("userCrowdIds", ids.orEmpty())
    }

    /** 首页门店 id。 */
    @JvmStatic
    fun getHomeStoreId(): String = PrefsHelper.getString("KEY_HOME_STORE_ID", "")

    private fun setHomeStoreId(id: String) {
        PrefsHelper.putString("KEY_HOME_STORE_ID", id)
    }

    /** 推荐开关。 */
    @JvmStatic
    fun isRecommendSwitch(): Boolean = PrefsHelper.getBoolean("KEY_RECOMMEND_SWITCH", false)

    private fun setRecommendSwitch(value: Boolean) {
        PrefsHelper.putBoolean("KEY_RECOMMEND_SWITCH", value)
    }

    /** 推荐开关关闭时固定返回「精选好物」，否则返回原标题（为空时返回空串）。 */
    @JvmStatic
    fun titleOrDefault(title: String?): String {
        return if (isRecommendSwitch()) title ?: "" else "精选好物"
    }

    /** 目标 id 为空时返回 true；否则判断与 [getCrowdIds] 是否有交集。 */
    @JvmStatic
    fun matchesCrowdIds(crowdIds: String?): Boolean {
        if (crowdIds.isNullOrEmpty()) return true
        val current = getCrowdIds()
        if (current.isNullOrEmpty()) return false
        // For example, target "3,7" against stored "1,7" matches on 7. Items are compared as exact
        // strings, so a space after a comma prevents a match.
        val list = crowdIds.split(",")
        return current.split(",").any { item ->
            list.any { it == item }
        }
    }

    /**
     * 保存首页门店 id，并写入 cookie localStoreId；门店为空时写入空串。
     */
    @JvmStatic
    fun syncHomeStore(context: Context, storeSimInfo: LocationCity.StoreInfo?) {
        val value = storeSimInfo?.id ?: ""
        CookieTools.setCookie(context, ".mall.example", "localStoreId=$value")
        setHomeStoreId(value)
    }

    /**
     * 同步人群 id、平板标识和推荐开关；数据为空时不处理。
     */
    @JvmStatic
    fun saveUserInfo(homeUserData: BaseUserInfoData?) {
        val info = homeUserData ?: return
        setCrowdIds(info.crowdIds)
        DeviceUtil.setAndroidPad(info.isAndroidPad)
        setRecommendSwitch(info.isRecommend)
    }
}
