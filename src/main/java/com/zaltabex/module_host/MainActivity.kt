package com.zaltabex.module_host

import android.os.Bundle
import com.zaltabex.module_user.mine.ComposeMineFragment

/** The app's launcher: the main screen, showing the Mine screen. */
class MainActivity : BaseMainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack two.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ComposeMineFragment()).commit()
        }
    }
}
