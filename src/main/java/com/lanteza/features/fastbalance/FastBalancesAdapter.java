/*
 * Feeds a non-clickable list of accounts, binding each row's name, balances, profile name and
 * number/type line, with accessibility descriptions for amounts and account info. Rows are
 * inflated once and reused through a ViewHolder stored in the view's tag. Liability accounts show
 * only the ledger balance; other accounts show the available balance plus a labeled current ledger
 * balance. setAccessibilityUtils needs to be called before rows are bound, because every row reads
 * from it.
 */
package com.lanteza.features.fastbalance;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.greecefcu.imobile.R;
import com.lanteza.features.accounts.services.models.Account;
import com.lanteza.utils.AccessibilityUtils;

import java.util.List;

import kotlinx.coroutines.AwaitKt$1;

public class FastBalancesAdapter extends BaseAdapter {
    private final Context mContext;

    /**
     * Kept as the caller's list itself rather than a copy.
     */
    private final List<Account> mAccounts;
    private final LayoutInflater mInflater;

    private AccessibilityUtils mAccessibilityUtils;

    public FastBalancesAdapter(Context context, List<Account> accounts, LayoutInflater inflater) {
        mContext = context;
        mAccounts = accounts;
        mInflater = inflater;
    }

    public void setAccessibilityUtils(AccessibilityUtils accessibilityUtils) {
        mAccessibilityUtils = accessibilityUtils;
    }

    @Override
    public int getCount() {
        return mAccounts.size();
    }

    @Override
    public Account getItem(int position) {
        // Returns null when the position is past the end, for example position 3 in a list of 3
        // accounts.
        return mAccounts != null && mAccounts.size() > position ? mAccounts.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled convertView already carries its ViewHolder tag from createAccountItem, so
        // only new rows are inflated.
        if (convertView == null) {
            view = createAccountItem(parent);
        }

        Account account = getItem(position);

        ViewHolder viewHolder = (ViewHolder) view.getTag();

        viewHolder.accountName.setText(account.getNickname());

        if (account.isLiability()) {
            viewHolder.availableBalance.setText(account.getDisplayLedgerBalance());
            viewHolder.availableBalance.setContentDescription(mAccessibilityUtils.readAmount(account.getLedgerBalance()));
            // The text and description are cleared because a recycled row may still hold a
            // non-liability account's current balance.
            viewHolder.currentBalance.setText("");
            viewHolder.currentBalance.setContentDescription(null);
        } else {
            viewHolder.availableBalance.setText(account.getDisplayAvailableBalance());

            viewHolder.availableBalance.setContentDescription(mAccessibilityUtils.readAmount(account.getAvailableBalance()));

            String balanceStr = mContext.getResources().getString(R.string.fastbalance_widget_fast_balance_current) + " " + account.getDisplayLedgerBalance();
            viewHolder.currentBalance.setText(balanceStr);

            viewHolder.currentBalance.setContentDescription(mAccessibilityUtils.readAmount(account.getLedgerBalance()));
        }

        StringBuilder info = new StringBuilder();
        // The account number and type are joined with the text returned by the helper call placed
        // between them.
        info.append(account.getAccountNumber()).append(AwaitKt$1.endsWith("$y&", 4)).append(account.getType());

        if (!TextUtils.isEmpty(account.getProfileName())) {
            viewHolder.accountNickname.setText(account.getProfileName());
            viewHolder.accountNickname.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a row with an empty profile name takes no space for
            // it.
            viewHolder.accountNickname.setVisibility(View.GONE);
        }

        viewHolder.accountInfo.setText(info.toString());

        viewHolder.accountInfo.setContentDescription(mAccessibilityUtils.readAccountInfo(info.toString()));

        return view;
    }

    private View createAccountItem(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.list_item_account, parent, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.accountName = (TextView) view.findViewById(R.id.tv_account_name);
        viewHolder.accountInfo = (TextView) view.findViewById(R.id.tv_account_info);
        viewHolder.availableBalance = (TextView) view.findViewById(R.id.tv_available_balance);
        viewHolder.currentBalance = (TextView) view.findViewById(R.id.tv_current_balance);
        viewHolder.accountNickname = (TextView) view.findViewById(R.id.tv_account_nickname);
        // getView uses this tag to find the row's views again on reuse without repeating the
        // findViewById lookups.
        view.setTag(viewHolder);
        return view;
    }

    static class ViewHolder {
        TextView accountName;
        TextView accountInfo;
        TextView availableBalance;
        TextView currentBalance;
        TextView accountNickname;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Returning false for every position makes rows non-selectable and non-clickable, matching
     * areAllItemsEnabled.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
