package com.pridalia.dps.mobile.sdk

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.greecefcu.imobile.R

// A plain activity with one container, to host the bridge screen as MainActivity does
class HostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        const val CONTAINER = 0x7f0b0001
    }
}
