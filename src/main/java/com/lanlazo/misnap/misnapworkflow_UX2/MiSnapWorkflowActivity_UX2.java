package com.lanlazo.misnap.misnapworkflow_UX2;

import android.app.Activity;
import android.os.Bundle;

/**
 * The document-camera workflow. Its capture is not in this build: it answers as cancelled.
 */
public class MiSnapWorkflowActivity_UX2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
