package com.lanteza.features.rdc.vertifi.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The vendor's cheque camera. Its capture is not in this build: it answers as cancelled.
 */
public class CameraActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
