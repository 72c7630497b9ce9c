package com.welrovex.mobile.android.store;

import android.content.Context;
import android.util.Base64;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.welrovex.mobile.android.device.Report;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.AwaitKt$1;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureFileStore {

    public static final byte[] KEY = {};
    public static final byte[] IV = {};

    public static boolean deleteIfExpired(File file, Context context) {

        final Date currentDate = new Date();
        Boolean.toString(file.canRead());
        Long.toString(file.length());
        int FILE_EXPIRATION_TIME = 60000;
        boolean isExpired = (currentDate.getTime() - file.lastModified()) > FILE_EXPIRATION_TIME;
        boolean deleted = false;
        if (isExpired) {
            deleted = context.deleteFile(file.getName());

            // Reset the cached configuration together with the deleted file
            ConfigHolder config = ConfigRegistry.getInstance().config;
            config.chars = null;
            config.hash = null;
        }
        Boolean.toString(deleted);
        return deleted;
    }

    // Stores the value, then decrypts it and loads the configuration it holds
    public static void writeCache(String blackbox, Context context, Report report) {

        if (blackbox != null && !blackbox.isEmpty()) {

            try {
                int n = WindowInsetsControllerCompat$1.equals();
                OutputStreamWriter outputStreamWriter =
                        new OutputStreamWriter(context.openFileOutput(WindowInsetsControllerCompat$1.equals(4,
                                n * 3 % n == 0 ? "" : AwaitKt$1.endsWith("", 44)), Context.MODE_PRIVATE));
                outputStreamWriter.write(blackbox);
                outputStreamWriter.close();
                n = WindowInsetsControllerCompat$1.equals();
                parseConfig(decrypt(blackbox.getBytes(WindowInsetsControllerCompat$1.equals(-6,
                        n * 4 % n == 0 ? "" : AwaitKt$1.endsWith("", 101)))));
            } catch (Exception e) {
                int n = WindowInsetsControllerCompat$1.equals();
                report.fields.put(WindowInsetsControllerCompat$1.equals(65,
                        n * 2 % n != 0 ? WindowInsetsControllerCompat$1.equals(88, "") : ""), e.getMessage());
            }
        }
    }

    public static void parseConfig(String encryptedConfig) throws JSONException {


        ConfigRegistry reg = ConfigRegistry.getInstance();
        byte[] configBytes = encryptedConfig.getBytes();
        String hash = null;

        try {
            int n = WindowInsetsControllerCompat$1.equals();
            MessageDigest digest = MessageDigest.getInstance(WindowInsetsControllerCompat$1.equals(-20,
                    n * 3 % n == 0 ? "" : AwaitKt$1.endsWith("", 29)));
            digest.update(configBytes);

            byte[] messageDigest = digest.digest();
            BigInteger number = new BigInteger(1, messageDigest);
            n = WindowInsetsControllerCompat$1.equals();
            hash = String.format(WindowInsetsControllerCompat$1.equals(130,
                    n * 2 % n == 0 ? "" : WindowInsetsControllerCompat$1.equals(72, "")), number);
        } catch (Throwable e) {
        }
        reg.config.hash = hash;
        JSONObject config = new JSONObject(encryptedConfig);

        int n = WindowInsetsControllerCompat$1.equals();
        if (config.has(WindowInsetsControllerCompat$1.equals(118,
                n * 5 % n == 0 ? "" : WindowInsetsControllerCompat$1.equals(44, "")))) {
            n = WindowInsetsControllerCompat$1.equals();
            String charString = config.getString(WindowInsetsControllerCompat$1.equals(-19,
                    n * 5 % n != 0 ? WindowInsetsControllerCompat$1.equals(34, "") : ""));
            String[] chars = charString.split("");
            reg.config.chars = chars;
        }
        n = WindowInsetsControllerCompat$1.equals();
        if (config.has(WindowInsetsControllerCompat$1.equals(6,
                n * 5 % n != 0 ? WindowInsetsControllerCompat$1.equals(38, "") : ""))) {
            n = WindowInsetsControllerCompat$1.equals();
            String zero = config.getString(WindowInsetsControllerCompat$1.equals(2021,
                    n * 3 % n == 0 ? "" : WindowInsetsControllerCompat$1.equals(75, "")));
            zero.split("");
        }

    }

    public static String decrypt(
            final byte[] encrypted
    ) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] in = Base64.decode(encrypted, Base64.DEFAULT);
        int n = WindowInsetsControllerCompat$1.equals();
        SecretKeySpec key = new SecretKeySpec(KEY, WindowInsetsControllerCompat$1.equals(297,
                n * 3 % n == 0 ? "" : WindowInsetsControllerCompat$1.equals(24, "")));
        n = WindowInsetsControllerCompat$1.equals();
        Cipher cipher = Cipher.getInstance(WindowInsetsControllerCompat$1.equals(6,
                n * 3 % n != 0 ? AwaitKt$1.endsWith("", 35) : ""));
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(IV));
        byte[] decrypted = cipher.doFinal(in);
        n = WindowInsetsControllerCompat$1.equals();
        return new String(decrypted, WindowInsetsControllerCompat$1.equals(74,
                n * 4 % n == 0 ? "" : WindowInsetsControllerCompat$1.equals(27, "")));
    }

}
