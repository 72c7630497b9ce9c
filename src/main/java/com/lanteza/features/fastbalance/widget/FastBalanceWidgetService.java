package com.lanteza.features.fastbalance.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greecefcu.imobile.R;
import com.lanteza.features.accounts.services.models.Account;
import com.lanteza.utils.AccessibilityUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The rows of the fast-balance widget: one an account, from the accounts the widget was given.
 */
@AndroidEntryPoint
public class FastBalanceWidgetService extends Hilt_FastBalanceWidgetService {
    static final String EXTRA_ACCOUNTS = "accounts";

    @Inject
    AccessibilityUtils accessibilityUtils;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new Rows(getApplicationContext(), intent.getStringExtra(EXTRA_ACCOUNTS));
    }

    private final class Rows implements RemoteViewsFactory {
        private final Context mContext;
        private final String mAccountsJson;
        private List<Account> mAccounts = Collections.emptyList();

        Rows(Context context, String accountsJson) {
            mContext = context;
            mAccountsJson = accountsJson;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            List<Account> accounts = new Gson().fromJson(mAccountsJson, new TypeToken<List<Account>>() { }.getType());
            mAccounts = accounts != null ? accounts : Collections.emptyList();
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            return mAccounts.size();
        }

        /** A row as the login screen's list shows it: liabilities show their ledger balance only. */
        @Override
        public RemoteViews getViewAt(int position) {
            Account account = mAccounts.get(position);
            RemoteViews row = new RemoteViews(mContext.getPackageName(), R.layout.list_item_account);
            row.setTextViewText(R.id.tv_account_name, account.getNickname());
            if (account.isLiability()) {
                row.setTextViewText(R.id.tv_available_balance, account.getDisplayLedgerBalance());
                row.setContentDescription(R.id.tv_available_balance, accessibilityUtils.readAmount(account.getLedgerBalance()));
                row.setViewVisibility(R.id.tv_current_balance, View.GONE);
            } else {
                row.setTextViewText(R.id.tv_available_balance, account.getDisplayAvailableBalance());
                row.setContentDescription(R.id.tv_available_balance, accessibilityUtils.readAmount(account.getAvailableBalance()));
                row.setTextViewText(R.id.tv_current_balance, mContext.getString(R.string.fastbalance_widget_fast_balance_current)
                        + " " + account.getDisplayLedgerBalance());
            }
            row.setViewVisibility(R.id.tv_account_nickname, View.GONE);
            row.setViewVisibility(R.id.tv_account_info, View.GONE);
            return row;
        }

        @Override
        public RemoteViews getLoadingView() {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }
    }
}
