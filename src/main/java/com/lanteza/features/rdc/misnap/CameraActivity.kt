/*
 * Full-screen activity for deposit capture that puts an ImagePreviewFragment, built from the
 * launching intent's extras, into its container.
 */
package com.lanteza.features.rdc.misnap

import android.os.Bundle
import android.view.WindowManager
import com.greecefcu.imobile.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraActivity : Hilt_CameraActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_deposit_capture)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a duplicate.
        if (bundle == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.deposit_capture_container, ImagePreviewFragment.newInstance(intent.extras))
                .commit()
        }

        title = ""
    }

    companion object
}
