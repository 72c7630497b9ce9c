/*
 * Sets up a TensorFlow Lite Interpreter over a model held in a ByteBuffer and loads label strings
 * from an app asset, one label per line. It also allocates reusable working storage: an int pixel
 * array and a direct input buffer three times that size in bytes. Subclasses share this state and
 * the settings object, and the Interpreter is created once in the constructor.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.AwaitKt$1;

import org.tensorflow.lite.Interpreter;

/**
 * A classifier specialized to label images using TensorFlow Lite.
 */
public abstract class ImageClassifier {
    final public DeviceInfoCollector settings;
    final public HashMap<Integer, Object> resultMap = new HashMap<>();
    final public String[] labels;
    public ByteBuffer modelBuffer;
    public Interpreter interpreter;
    final public ByteBuffer inputBuffer;
    /**
     * Sized at 326880 entries; inputBuffer's 980640 bytes are exactly three bytes for each entry
     * here.
     */
    final public int[] pixels = new int[326880];
    /**
     * Field initializers run before the constructor body, so these options already exist when the
     * Interpreter is created from them.
     */
    final public Interpreter.Options interpreterOptions = new Interpreter.Options();

    /**
     * Initializes an {@code ImageClassifier}.
     */
    public ImageClassifier(Context ctx, ByteBuffer modelBuffer, DeviceInfoCollector settings) throws IOException {
        this.modelBuffer = modelBuffer;
        interpreter = new Interpreter(modelBuffer, interpreterOptions);
        labels = loadLabels(ctx.getResources());
        this.settings = settings;
        // A direct buffer allocated once and reused; native byte order makes multi-byte values
        // written into it follow the platform layout.
        inputBuffer = ByteBuffer.allocateDirect(980640);
        inputBuffer.order(ByteOrder.nativeOrder());
    }

    /**
     * Reads the asset named by AwaitKt$1.endsWith with id 451 and returns its lines in file order,
     * blank lines included. An asset that cannot be opened throws IOException to the caller.
     */
    public static String[] loadLabels(Resources resources) throws IOException {
        ArrayList<String> labels = new ArrayList<>();
        String line;
        int seed;

        BufferedReader reader =
                new BufferedReader(
                        new InputStreamReader(resources.getAssets().open(AwaitKt$1.endsWith(
                                (seed = AwaitKt$1.endsWith()) * 3 % seed == 0
                                        ? "" : AwaitKt$1.endsWith("", 26),
                                451))));

        while ((line = reader.readLine()) != null) {
            labels.add(line);
        }

        reader.close();

        return labels.toArray(new String[labels.size()]);
    }
}
