package com.zaltabex.libbasecoreui.baseswitch

/** The ad switch, as the backend last gave it. */
object SwitchKeyV3Helper {
    /**
     * Off until the backend's switches say otherwise.
     */
    @JvmStatic
    fun getAdSwitch(): Boolean = SwitchKeyUtils.switches().ad_switch
}
