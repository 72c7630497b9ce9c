package com.welrovex.mobile.android.device;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.UUID;

import com.welrovex.mobile.android.crypto.MaskedBase64Codec;
import kotlinx.coroutines.AwaitKt$1;

public class DeviceIdentifier implements Collector {
    public String deviceId = generateId();

    @Override
    public void collect(Context context, Report report) {
        StringBuilder stringBuilder = new StringBuilder();
        String deviceIdFromFile = "";
        try {
            int fileSeed = AwaitKt$1.endsWith();
            FileInputStream fis = context.openFileInput(AwaitKt$1.endsWith(fileSeed * 5 % fileSeed != 0
                    ? WindowInsetsControllerCompat$1.equals(20, "") : "", 22));
            int charsetSeed = AwaitKt$1.endsWith();
            InputStreamReader inputStreamReader = new InputStreamReader(fis, AwaitKt$1.endsWith(charsetSeed * 2 % charsetSeed == 0
                    ? "" : AwaitKt$1.endsWith("", 6), 5));
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String receiveString;
            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receiveString);
            }
            deviceIdFromFile = stringBuilder.toString();
        } catch (Exception e) {
        }
        int prefsSeed = AwaitKt$1.endsWith();
        SharedPreferences sharedPreferences = context.getSharedPreferences(AwaitKt$1.endsWith(prefsSeed * 3 % prefsSeed == 0
                ? "" : WindowInsetsControllerCompat$1.equals(8, ""), -27), Context.MODE_PRIVATE);
        boolean skip = Integer.parseInt("0") != 0;
        SharedPreferences prefsReader = skip ? null : sharedPreferences;
        int containsSeed = skip ? 1 : AwaitKt$1.endsWith();

        String deviceIdFromPrefs = "";
        if (sharedPreferences.contains(AwaitKt$1.endsWith(containsSeed * 2 % containsSeed == 0
                ? "" : WindowInsetsControllerCompat$1.equals(88, ""), 4))) {
            int getSeed = AwaitKt$1.endsWith();
            deviceIdFromPrefs = prefsReader.getString(AwaitKt$1.endsWith(getSeed * 2 % getSeed != 0
                    ? AwaitKt$1.endsWith("", 41) : "", 1855), "");
        }

        // Reconcile the id stored in the file with the one stored in the preferences
        if ((deviceIdFromFile == null || deviceIdFromFile.equals("")) && deviceIdFromPrefs != null && !deviceIdFromPrefs.equals("")) {
            deviceId = deviceIdFromPrefs;
            deviceIdFromFile = persistId(context);
        } else if (deviceIdFromPrefs == null || deviceIdFromPrefs.equals("")) {
            if (deviceIdFromFile != null && !deviceIdFromFile.equals("")) {
                deviceId = deviceIdFromFile;
            } else {
                deviceId = generateId();
                deviceIdFromFile = persistId(context);
            }
            int editSeed = AwaitKt$1.endsWith();
            SharedPreferences prefs = context.getSharedPreferences(AwaitKt$1.endsWith(editSeed * 2 % editSeed == 0
                    ? "" : WindowInsetsControllerCompat$1.equals(85, ""), 5), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = Integer.parseInt("0") != 0 ? null : prefs.edit();
            int keySeed = AwaitKt$1.endsWith();
            String key = keySeed * 2 % keySeed == 0 ? "" : AwaitKt$1.endsWith("", 34);
            if (Integer.parseInt("0") == 0) {
                key = AwaitKt$1.endsWith(key, 3);
            }
            editor.putString(key, deviceId);
            editor.commit();
            deviceIdFromPrefs = deviceId;
        }

        int fileKeySeed = AwaitKt$1.endsWith();
        report.values.put(AwaitKt$1.endsWith(fileKeySeed * 4 % fileKeySeed == 0
                ? "" : WindowInsetsControllerCompat$1.equals(22, ""), 94), deviceIdFromFile);
        int prefsKeySeed = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
        String prefsKey = prefsKeySeed * 3 % prefsKeySeed != 0 ? AwaitKt$1.endsWith("", 111) : "";
        report.values.put(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(prefsKey, 2337) : prefsKey, deviceIdFromPrefs);
    }

    public String generateId() {
        String res = "";
        byte[] data;
        try {
            String uuid = UUID.randomUUID().toString();
            String replacementString = Integer.parseInt("0") != 0 ? null : "";
            String uuid2 = uuid.replace(replacementString, replacementString);
            data = uuid2.toUpperCase(Locale.getDefault()).getBytes();
        } catch (Exception e) {
            return res;
        }
        try {
            byte[] obfuscated_data = MaskedBase64Codec.encodeBase64(
                    MaskedBase64Codec.maskWithRandomKey(data));
            int charsetSeed = WindowInsetsControllerCompat$1.equals();
            res = new String(obfuscated_data, WindowInsetsControllerCompat$1.equals(345, charsetSeed * 4 % charsetSeed != 0
                    ? WindowInsetsControllerCompat$1.equals(26, "") : ""));
        } catch (Throwable t) {
        }

        return res;
    }

    public final String persistId(Context context) {
        try {
            int nameSeed = AwaitKt$1.endsWith();
            FileOutputStream fos = context.openFileOutput(AwaitKt$1.endsWith(nameSeed * 2 % nameSeed == 0
                    ? "" : WindowInsetsControllerCompat$1.equals(91, ""), 122), Context.MODE_PRIVATE);
            String value = Integer.parseInt("0") != 0 ? null : deviceId;
            fos.write(value.getBytes());
            fos.close();
            return deviceId;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getKeyName() {
        boolean skip = Integer.parseInt("0") != 0;
        int seed = skip ? 1 : WindowInsetsControllerCompat$1.equals();
        return WindowInsetsControllerCompat$1.equals(skip ? 1 : 5,
                seed * 3 % seed != 0 ? WindowInsetsControllerCompat$1.equals(27, "") : "");
    }
}
