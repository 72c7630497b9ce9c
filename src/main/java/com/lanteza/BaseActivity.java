package com.lanteza;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {

    public BaseActivity() {
        super();
    }
}
