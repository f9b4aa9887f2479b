/*
 * Robolectric checks of the application's start: it copies build values into the config objects,
 * stores privacy data and the login flag in MMKV, copies the bundled audio database once, and
 * forwards open, register and pay events to each store's upload log.
 */
package com.zaltabex

import com.google.gson.JsonParser
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.moduledev.BuildConfig
import com.zaltabex.moduledev.MyApplication
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun startKeepsAppInfoPrivacyDataAndLoginFlag() {
        assertEquals(BuildConfig.APPLICATION_ID, AppConfigInfo.APPLICATION_ID)
        assertEquals(BuildConfig.VERSION_CODE, AppConfigInfo.VERSION_CODE)
        assertEquals("https://" + BuildConfig.HTTP_HOST + "/api/v1/", "https://" + AppConfigInfo.HTTP_HOST + "/api/v1/")
        assertEquals(BuildConfig.PRIVACY_URL, AppConfigInfo.PRIVACY_URL)
        assertEquals(BuildConfig.VIP_BUY_DESC, PrivacyConstantsUtils.vipDesc)
        assertEquals(BuildConfig.MARKET_ID, PrivacyConstantsUtils.channelId)
        val privacy = JsonParser.parseString(MmkvUtils.get("WEB_PRIVACY_DATA", "")).asJsonObject
        assertEquals(8, privacy.getAsJsonArray("permissionDescription").size())
        assertEquals(0, privacy.getAsJsonArray("policyList").size())
        assertTrue(MmkvUtils.get("LOGIN_OUT", false))
    }

    @Test
    fun audioDbIsCopiedOnceAndAnExistingOneKept() {
        val db = app.getDatabasePath("audio.db")
        val asset = app.assets.open("audio.db").readBytes()
        // The test idles until the file reaches the asset's size, then compares every byte.
        idleUntil { db.length() == asset.size.toLong() }
        assertArrayEquals(asset, db.readBytes())

        db.writeText("kept")
        // initSQL is private, so it is called by reflection; the sleep and the idle give its work
        // time to end before the file is read.
        MyApplication::class.java.getDeclaredMethod("initSQL").apply { isAccessible = true }.invoke(app)
        Thread.sleep(200)
        idleUntil { true }
        // The file still reads "kept", so the existing database was not replaced.
        assertEquals("kept", db.readText())
    }

    @Test
    fun openRegisterAndPayReachEveryStore() {
        app.onOpen()
        app.onRegister()
        app.onPay(18.0)
        for (store in listOf("Oppo", "Xiaomi", "Vivo", "Honor", "Huawei")) {
            // Each of the five logs must hold all three events in call order, with the price
            // written as 18.0.
            assertEquals(listOf("open", "register", "pay 18.0"), logs(store + "Upload"))
        }
    }
}
