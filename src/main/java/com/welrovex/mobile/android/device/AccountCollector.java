package com.welrovex.mobile.android.device;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Collect information about the accounts configured on the device.
 *
 * <p>
 * The result is a single value that joins, for each account, the account type and a hash of the
 * account name.
 */
public class AccountCollector implements Collector {

    @Override
    public void collect(final Context context, final Report report) {

        int n = AwaitKt$1.endsWith();
        if (context.checkCallingOrSelfPermission(AwaitKt$1.endsWith(n * 3 % n == 0 ? ""
                : AwaitKt$1.endsWith("", 122), 3)) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        final AccountManager accountManager = AccountManager.get(context);
        final Account[] accounts = accountManager.getAccounts();
        String formatted = "";
        String delimiter = "";

        for (final Account account : accounts) {
            formatted = formatted + delimiter + account.type + "" + IoUtils.hashBytes(account.name.getBytes());
            n = AwaitKt$1.endsWith();
            delimiter = AwaitKt$1.endsWith(n * 2 % n == 0 ? "" : AwaitKt$1.endsWith("", 26), -24);
        }

        n = AwaitKt$1.endsWith();
        report.fields.put(AwaitKt$1.endsWith(n * 3 % n != 0 ? AwaitKt$1.endsWith("", 86) : "", 85), formatted);
    }

    @Override
    public String getLabel() {

        int n = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(n * 2 % n != 0 ? WindowInsetsControllerCompat$1.equals(22, "") : "", 4);
    }
}
