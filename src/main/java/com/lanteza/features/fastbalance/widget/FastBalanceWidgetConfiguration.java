package com.lanteza.features.fastbalance.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import com.lanteza.utils.DateFormatUtils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

/**
 * The screen the launcher opens when a fast-balance widget is added: it accepts the widget and has
 * it show the fast balances at once.
 */
@AndroidEntryPoint
public class FastBalanceWidgetConfiguration extends Hilt_FastBalanceWidgetConfiguration {
    @Inject
    MobilitiDataAdapter2 sMobilitiDataAdapter;

    @Inject
    DateFormatUtils mDateFormatUtils;

    @Inject
    Bus mBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, FastBalanceWidgetProvider.class)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        }
        finish();
    }
}
