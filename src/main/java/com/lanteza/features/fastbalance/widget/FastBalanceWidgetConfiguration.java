package com.lanteza.features.fastbalance.widget;

import androidx.appcompat.app.AppCompatActivity;

import com.lanteza.utils.DateFormatUtils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

/**
 * The screen where a new fast-balance widget is set up.
 */
public class FastBalanceWidgetConfiguration extends AppCompatActivity {
    @Inject
    MobilitiDataAdapter2 sMobilitiDataAdapter;

    @Inject
    DateFormatUtils mDateFormatUtils;

    @Inject
    Bus mBus;
}
