package com.lanteza.features.fastbalance.widget;

import android.appwidget.AppWidgetProvider;

import com.lanteza.features.fastbalance.FastBalancePresenter;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.DateFormatUtils;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;

import javax.inject.Inject;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

/**
 * The fast-balance home-screen widget.
 */
public class FastBalanceWidgetProvider extends AppWidgetProvider {
    @Inject
    FastBalancePresenter mPresenter;

    @Inject
    DateFormatUtils mDateFormatUtils;

    @Inject
    AccessibilityUtils mAccessibilityUtils;

    @Inject
    Session mSession;

    @Inject
    MobilitiDataAdapter2 mobilitiDataAdapter;

    @Inject
    MobilitiRestClientCallback callback;
}
