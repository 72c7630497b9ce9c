/*
 * Injects dependencies into the camera activity once, when a context becomes available. The
 * constructor registers a listener that calls inject(), and the injected flag makes later calls do
 * nothing.
 */
package com.lanteza.features.rdc.misnap;

import android.content.Context;

import com.lanteza.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraActivity extends CoreBaseActivity {
  /**
   * Set on the first inject() call so that a repeated context-available callback, or an explicit
   * call, does not inject a second time.
   */
  private boolean injected = false;

  Hilt_CameraActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener((Context context) -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CameraActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCameraActivity(UnsafeCasts.<CameraActivity>unsafeCast(this));
    }
  }
}
