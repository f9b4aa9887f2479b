/*
 * Runs a startup chain when the activity is created, but only when checkAppOperationStatus()
 * returns false: ad preload, splash, update check, refund tip, phone binding check and the
 * application open hook. On every resume it tries to show an interstitial ad. It also shows a
 * banner ad when a subclass supplies a container for it.
 */
package com.zaltabex.module_host

import android.os.Bundle
import android.widget.FrameLayout

import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.network.repository.RefundRepository
import com.sy.module_ad_switch_manager.AdShowHelper
import com.sy.module_ad_switch_manager.AdSwitchManger

open class BaseMainActivity :BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When checkAppOperationStatus() returns true, none of the startup steps below run.
        if (!checkAppOperationStatus()){
            AdSwitchManger.preloadAds(this)
            AdSwitchManger.showSplashEye(this)
            checkAppUpdate()
            RefundRepository.showRefundTipDialog(this)
            UserInfoUtils.getInstance().checkOrBindPhone()
            BaseApplication.getApplication().onOpen()
        }
    }

    override fun onResume() {
        super.onResume()
        // The VIP state and ad switch are read again on each resume, so changes made on other
        // screens apply when the user returns.
        val vip = UserInfoUtils.getInstance().isVip
        val adSwitch = SwitchKeyV3Helper.getAdSwitch()
        AdShowHelper.showInsertAd(
            vip,
            adSwitch,
            this,
            "NewInteractionAdTag",
            null
        )
        adBannerView()?.let {
            AdShowHelper.showBannerAd(
                vip,
                adSwitch,
                this, it,
                "NewBannerAdTag"
            )
        }
    }

    /**
     * Subclasses override this to return a banner container, and the default null skips the
     * banner.
     */
    open fun adBannerView():FrameLayout?{
        return null
    }

}
