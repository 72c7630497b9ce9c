package com.lanteza.features.fastbalance.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.lanteza.utils.AccessibilityUtils;

import javax.inject.Inject;

/**
 * The rows of the fast-balance widget.
 */
public class FastBalanceWidgetService extends RemoteViewsService {
    @Inject
    AccessibilityUtils accessibilityUtils;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return null;
    }
}
