package com.welrovex.mobile.android.device;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;

import kotlinx.coroutines.AwaitKt$1;

public class IoUtils {
    public static String hashBytes(byte[] bytes) {
        try {
            int algorithmSeed = AwaitKt$1.endsWith();
            MessageDigest digest = MessageDigest.getInstance(AwaitKt$1.endsWith(algorithmSeed * 5 % algorithmSeed != 0 ? WindowInsetsControllerCompat$1.equals(120 - 59, "") : "", 4));
            digest.update(bytes);
            byte[] messageDigest = digest.digest();
            int formatSeed = AwaitKt$1.endsWith();
            return String.format(AwaitKt$1.endsWith(formatSeed * 3 % formatSeed == 0 ? "" : AwaitKt$1.endsWith("", 43), 285), new BigInteger(1, messageDigest));
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static String readStream(InputStream in) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        try {
            String read;
            while ((read = br.readLine()) != null) {
                sb.append(read).append("\n");
            }
        } catch (IOException e) {
            int seed = AwaitKt$1.endsWith();
            AwaitKt$1.endsWith(seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 104) : "", 3);
            // error text is built but not used
            int messageSeed = AwaitKt$1.endsWith();
            new StringBuilder().append(AwaitKt$1.endsWith(messageSeed * 2 % messageSeed == 0 ? "" : AwaitKt$1.endsWith("", 42), 3)).append(e.getMessage());
        } finally {
            try {
                br.close();
            } catch (IOException e) {
                // error text is built but not used
                int messageSeed = AwaitKt$1.endsWith();
                new StringBuilder().append(AwaitKt$1.endsWith(messageSeed * 5 % messageSeed != 0 ? AwaitKt$1.endsWith("", 11) : "", 1505)).append(e.getMessage());
                int seed = AwaitKt$1.endsWith();
                AwaitKt$1.endsWith(seed * 3 % seed == 0 ? "" : AwaitKt$1.endsWith("", 54), 2695);
            }
        }
        return sb.toString();
    }

    public static String execCommand(String cmd) {
        Process p = null;
        String output = null;
        try {
            p = Runtime.getRuntime().exec(cmd);
            output = readStream(p.getInputStream());
        } catch (IOException e) {
            return null;
        }
        try {
            p.waitFor();
        } catch (Exception e) {
            try {
                p.destroy();
            } catch (Exception ignored) {
                // ignore
            }
        }
        return output;
    }

    public static String firstLine(String s) {
        if (s == null) {
            return null;
        }
        String[] firstLine = s.split("\n");
        if ((firstLine == null) || (firstLine.length < 1)) {
            return null;
        }
        return firstLine[0];
    }
}
