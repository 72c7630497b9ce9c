package com.welrovex.mobile.android.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public class ApplicationCollector implements Collector {

    @Override
    public void collect(final Context context, final Report report) {

        final ApplicationInfo appInfo = context.getApplicationInfo();

        int n = AwaitKt$1.endsWith();
        String key1 = AwaitKt$1.endsWith(n * 2 % n == 0 ? "" : AwaitKt$1.endsWith("", 71), 47);
        report.fields.put(key1, context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
        n = AwaitKt$1.endsWith();
        String key2 = AwaitKt$1.endsWith(n * 2 % n == 0 ? "" : AwaitKt$1.endsWith("", 15), 697);
        report.fields.put(key2, appInfo.packageName);

        n = AwaitKt$1.endsWith();
        String key3 = AwaitKt$1.endsWith(n * 3 % n != 0 ? AwaitKt$1.endsWith("", 89) : "", 91);

        String signatureHashCode = null;
        PackageManager signingPackageManager = context.getPackageManager();

        try {
            PackageInfo packageInfo = signingPackageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo signingInfo = packageInfo.signingInfo;
            Signature[] signatures = null;
            if (signingInfo != null) {
                if (signingInfo.hasMultipleSigners()) {
                    signatures = signingInfo.getApkContentsSigners();
                } else {
                    signatures = signingInfo.getSigningCertificateHistory();
                }
            }
            signatureHashCode = "";
            if (signatures != null) {
                String delimiter = "";
                for (final Signature signature : signatures) {
                    signatureHashCode = signatureHashCode + delimiter + signature.hashCode();
                    n = AwaitKt$1.endsWith();
                    delimiter = AwaitKt$1.endsWith(n * 3 % n == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(67, ""), -96);
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
        }
        report.fields.put(key3, signatureHashCode);

        n = AwaitKt$1.endsWith();
        String packageSourceDir = AwaitKt$1.endsWith(n * 3 % n == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(14, ""), 9);
        report.fields.put(packageSourceDir, appInfo.sourceDir);

        final boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debuggable) {
            n = AwaitKt$1.endsWith();
            String key5 = AwaitKt$1.endsWith(n * 4 % n == 0 ? "" : AwaitKt$1.endsWith("", 65), 675);
            report.fields.put(key5, "");
        } else {
            n = AwaitKt$1.endsWith();
            String key6 = AwaitKt$1.endsWith(n * 2 % n == 0 ? "" : AwaitKt$1.endsWith("", 19), 4);
            report.fields.put(key6, "");
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            String versionCode = packageManager.getPackageInfo(appInfo.packageName, 0).getLongVersionCode() + "";
            n = AwaitKt$1.endsWith();
            String key = AwaitKt$1.endsWith(n * 5 % n != 0 ? AwaitKt$1.endsWith("", 9) : "", 122);
            report.fields.put(key, versionCode);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
        }
    }

    @Override
    public String getLabel() {
        int n = WindowInsetsControllerCompat$1.equals();
        return WindowInsetsControllerCompat$1.equals(559,
                n * 4 % n == 0 ? "" : WindowInsetsControllerCompat$1.equals(119, ""));
    }
}
