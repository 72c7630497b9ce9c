package com.lanteza.features.fastbalance.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.greecefcu.imobile.R;
import com.lanteza.features.accounts.services.models.Account;
import com.lanteza.features.fastbalance.FastBalanceContract;
import com.lanteza.features.fastbalance.FastBalancePresenter;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.DateFormatUtils;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.ErrorPrompt;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.ui.PromptSubstitution;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

/**
 * The fast-balance home-screen widget: on each update it fetches the fast balances, as the login
 * screen does, and shows them, or why there are none.
 */
@AndroidEntryPoint
public class FastBalanceWidgetProvider extends Hilt_FastBalanceWidgetProvider implements FastBalanceContract.View {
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

    @Inject
    PromptSubstitution mPromptSubstitution;

    private Context mContext;
    private int[] mWidgetIds;
    private PendingResult mPendingResult;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        mContext = context.getApplicationContext();
        mWidgetIds = appWidgetIds;
        mPendingResult = goAsync();
        mPresenter.onCreate(this);
        mPresenter.onStart();
        mPresenter.onFastBalancesButtonClicked();
    }

    @Override
    public void showFastBalancesList(List<Account> accounts) {
        show(null, accounts);
    }

    @Override
    public void showNoChosenFastBalances() {
        show(mContext.getString(R.string.fastbalance_widget_fast_balance_default_instruction), Collections.emptyList());
    }

    @Override
    public void showFastBalancesError(ErrorPrompt errorPrompt) {
        show(errorPrompt != null ? errorPrompt.getMessage()
                : mPromptSubstitution.getSubstitutedString(mContext.getString(com.pridalia.cardhub.R.string.shared_errSystemGeneral)),
                Collections.emptyList());
    }

    @Override
    public void showFastBalancesTutorial() {
        show(mContext.getString(R.string.fastbalance_message_fast_balance_instruction), Collections.emptyList());
    }

    /** Shows the message, if any, above the accounts' rows, which the widget service makes. */
    private void show(String message, List<Account> accounts) {
        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.fastbalance_widget);
        views.setTextViewText(R.id.fastbalance_widget_message, message);
        views.setViewVisibility(R.id.fastbalance_widget_message, message != null ? View.VISIBLE : View.GONE);
        String rows = new Gson().toJson(accounts);
        for (int widgetId : mWidgetIds) {
            Intent adapter = new Intent(mContext, FastBalanceWidgetService.class)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    .putExtra(FastBalanceWidgetService.EXTRA_ACCOUNTS, rows);
            // The data makes each list of rows a different intent, so that the service makes new rows.
            adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));
            views.setRemoteAdapter(R.id.fastbalance_widget_list, adapter);
            AppWidgetManager.getInstance(mContext).updateAppWidget(widgetId, views);
        }
        mPresenter.onStop();
        mPendingResult.finish();
    }
}
