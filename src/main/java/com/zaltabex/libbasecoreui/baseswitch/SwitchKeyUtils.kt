package com.zaltabex.libbasecoreui.baseswitch

import com.zaltabex.libbasecoreui.network.Api
import com.zaltabex.libbasecoreui.utils.MmkvUtils

/** The app's switches as the backend sends them. */
data class AppSwitches(
    val in_operation: Boolean = true,
    val ad_switch: Boolean = false,
    val pay_switch: Boolean = false,
    val icp: String = "",
)

/** The app's switches, as the backend last gave them. */
object SwitchKeyUtils {
    private const val KEY = "APP_SWITCHES"

    /**
     * With nothing stored yet, this gives the defaults: in operation, with ads and pay off.
     */
    @JvmStatic
    fun switches(): AppSwitches =
        MmkvUtils.get(KEY, null)?.let { Api.gson.fromJson(it, AppSwitches::class.java) } ?: AppSwitches()

    @JvmStatic
    fun getPayStatus(): Boolean = switches().pay_switch

    /** Asks the backend for the switches and keeps them. */
    suspend fun refresh() {
        // The raw answer is kept and parsed again at each read. A failed request throws and leaves
        // the last stored switches.
        MmkvUtils.save(KEY, Api.get("switches").toString())
    }
}
