package com.lanlazo.misnap.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.lanlazo.imaging.ImageLoader;
import com.lanlazo.imaging.JPEGProcessor;
import com.lanlazo.imaging.PreviewFrameConverter;
import com.lanlazo.misnap.storage.CameraInfoCacher;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.AwaitKt$1;

/**
 * For use as injected frames into the standard front/back camera.
 */
public class FrameLoader implements IFrameGenerator {

    protected int mImageHeight;
    protected int mImageWidth;
    protected Bitmap mBitmap;
    protected String mInjectedFileName;
    protected int mFileType;
    protected int mFileLocation;
    protected boolean mIsBackCamera;
    protected int mOrientation;
    protected WeakReference<Context> mActivityContext;

    protected PreviewCallback mPreviewCallback;
    protected SurfaceHolder mRenderSurface;
    protected byte[] mRawNv21;
    protected boolean mDrawableLoaded;
    protected Handler mUiHandler;


    public FrameLoader(
            Context context,
            String fileName,
            int fileType,
            int fileLocation,
            boolean isBackCamera,
            int orientation) {
        this.mInjectedFileName = fileName;
        this.mFileType = fileType;
        this.mFileLocation = fileLocation;
        this.mIsBackCamera = isBackCamera;
        this.mOrientation = orientation;

        this.mActivityContext = new WeakReference<>(context);
        this.mUiHandler = new Handler(Looper.getMainLooper());

        resetCameraInfo();
    }

    /**
     * Resets all CameraInfoCacher entries
     */
    private void resetCameraInfo() {
        Context context = mActivityContext.get();
        if (null != context) {
            int cameraToRequest;
            if (mIsBackCamera) {
                cameraToRequest = Camera.CameraInfo.CAMERA_FACING_BACK;
            } else {
                cameraToRequest = Camera.CameraInfo.CAMERA_FACING_FRONT;
            }
            CameraInfoCacher cameraInfoCacher = new CameraInfoCacher(context.getApplicationContext(),
                    cameraToRequest);

            cameraInfoCacher.setPreviewSizeCalculated(false);
            cameraInfoCacher.setPictureSizeCalculated(false);
            cameraInfoCacher.setResolutionCalculated(false);
        }
    }

    /**
     * Masks different underlying image file types, verifies and corrects the orientation, and
     * ultimately sets the raw nv21 (to facilitate preview callbacks) and a scaled bitmap for
     * rendering to the display.
     * @param bit
     * Decoded source bitmap
     */
    private void setSourceBitmap(Bitmap bit) {
        if (1 == mOrientation) {
            if (bit.getWidth() > bit.getHeight()) {
                mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(bit);
                bit = rotateBitmap(bit);
            } else {
                mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(rotateBitmap(bit));
            }
            mImageWidth = bit.getHeight();
            mImageHeight = bit.getWidth();

        } else {
            mImageWidth = bit.getWidth();
            mImageHeight = bit.getHeight();
            mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(bit);
        }
        mBitmap = scaleBitmapToDisplay(bit);
    }

    private byte[] compressYuvToJpeg(byte[] yuvCaptureData, int width, int height) {
        YuvImage yuv = new YuvImage(yuvCaptureData, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream outStr = new ByteArrayOutputStream();

        Rect rect = new Rect(0, 0, width, height);
        // Compress to jpeg of picture before decode.
        yuv.compressToJpeg(rect, 100, outStr);

        return outStr.toByteArray();
    }

    /**
     * Masks the fact that the image could have the dimensions as part of the file name.
     * @param nameOfFile YUV file with embedded dimensions
     * @return First integer is image width, second is image height
     */
    private int[] parseSizeFromFileName(String nameOfFile) throws Exception {
        int seedPattern = AwaitKt$1.endsWith();
        String patternTxt;
        if (seedPattern * 2 % seedPattern != 0) {
            patternTxt = AwaitKt$1.endsWith("8;4`82ef3=1?9m6o67u+%!#v,s~\u007fy!xy,):7a0a", 126);
        } else {
            patternTxt = "-.lk`{`pn$Qj$9i:Op>?K6`om";
        }
        Matcher m;
        if (Integer.parseInt("0") != 0) {
            m = null;
        } else {
            Pattern p = Pattern.compile(AwaitKt$1.endsWith(patternTxt, 3));
            m = p.matcher(nameOfFile);
        }

        int[] ret = new int[2];

        if (m.matches()){
            int width;
            int height;
            if (Integer.parseInt("0") != 0) {
                width = 1;
                height = 0;
            } else {
                width = Integer.valueOf(m.group(1));
                height = Integer.valueOf(m.group(2));
            }
            ret[0] = width;
            ret[1] = height;

        } else {
            int seedPrefix = AwaitKt$1.endsWith();
            String prefix = AwaitKt$1.endsWith(seedPrefix * 4 % seedPrefix != 0
                    ? WindowInsetsControllerCompat$1.equals(65, "prmrwhppg{||")
                    : "\u00041*r!cpw`r'n`fnblcj0", -3);
            int seedSuffix = AwaitKt$1.endsWith();
            String suffix = AwaitKt$1.endsWith(seedSuffix * 2 % seedSuffix != 0
                    ? WindowInsetsControllerCompat$1.equals(20,
                    "X\u00d6\u00b6;8j{uo=sz rmvglcu(mox,j{jbcw`4q\u00f4\u20bb\u213aPnzpt{3")
                    : "9~tynp8t!kmgiscm)(baj}fjt.d}qb\u007f&a&sytyw4\u007f`c%1f3 ,j.\")n 6q&;1u0>4<4:18p", 2457);
            throw new Exception(prefix + nameOfFile + suffix);
        }
        return ret;
    }

    private Bitmap rotateBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, false);
    }

    private CameraParametersWrapper buildCameraParameters() {

        List<CameraSize> sizesSupported = new ArrayList<CameraSize>();
        List<CameraSize> previewSizesSupported = new ArrayList<CameraSize>();

        List<String> modesSupported = new ArrayList<String>();

        sizesSupported.add(new CameraSize(mImageWidth, mImageHeight));
        previewSizesSupported.add(new CameraSize(mImageWidth, mImageHeight));

        int seedSubCallNum = WindowInsetsControllerCompat$1.equals();
        String firstModeName = "";
        if(seedSubCallNum * 5 % seedSubCallNum != 0) {
            firstModeName = WindowInsetsControllerCompat$1.equals(213,
                    WindowInsetsControllerCompat$1.equals(104, "qp{/t\u007fv{}gck6xbdhmwbkekr8212f52c<9>="));
        } else {
            firstModeName = WindowInsetsControllerCompat$1.equals(213, "4##7");
        }
        modesSupported.add(firstModeName);

        int seedWhile = WindowInsetsControllerCompat$1.equals();
        String secondModeName = "";
        if (seedWhile * 2 % seedWhile != 0){
            secondModeName = WindowInsetsControllerCompat$1.equals(363,
                    WindowInsetsControllerCompat$1.equals(53, "$!%6(-5$%0-ry"));
        } else{
            secondModeName = WindowInsetsControllerCompat$1.equals(363, "(##:&>$=&'x ><<5");
        }
        modesSupported.add(secondModeName);

        String thirdModeName = "";
        int seedTry = WindowInsetsControllerCompat$1.equals();
        if (seedTry * 3 % seedTry == 0){
            thirdModeName = WindowInsetsControllerCompat$1.equals(-69, "xssjv.4-67h6.+=?9)");
        } else{
            thirdModeName = WindowInsetsControllerCompat$1.equals(-69,
                    WindowInsetsControllerCompat$1.equals(63, "}xt!q|q#j{|(~ay}{d|0b74{3nolijmm=t'#"));
        }

        modesSupported.add(thirdModeName);

        int seedCatch = WindowInsetsControllerCompat$1.equals();
        String fourthModeName = "";
        if(seedCatch * 2 % seedCatch != 0){
            fourthModeName = WindowInsetsControllerCompat$1.equals(1155,
                    AwaitKt$1.endsWith("65`knbgglc<9n<dfab`9ed162l2j?7:lup(r,vu", 112));
        } else{
            fourthModeName = WindowInsetsControllerCompat$1.equals(1155, "em}cc");
        }

        modesSupported.add(fourthModeName);

        String fifthModeName = "";
        int seedAgain = WindowInsetsControllerCompat$1.equals();
        if(seedAgain * 3 % seedAgain != 0){
            fifthModeName = WindowInsetsControllerCompat$1.equals(6, AwaitKt$1.endsWith("\ud82b\ude3a", 22));
        }else{
            fifthModeName = WindowInsetsControllerCompat$1.equals(6, "oin`dbxt");
        }
        modesSupported.add(fifthModeName);

        String otherModeName = "";
        int seedInternal = WindowInsetsControllerCompat$1.equals();
        if(seedInternal * 5 % seedInternal != 0){
            otherModeName = WindowInsetsControllerCompat$1.equals(1485,
                    AwaitKt$1.endsWith("q|z{!.x&+z#ppr\u007frqqxp.x)|u453enfcomcni8i", 55));
        }else{
            otherModeName = WindowInsetsControllerCompat$1.equals(1485, "9!=39");
        }
        List<String> otherModesSupported = new ArrayList<String>();
        otherModesSupported.add(otherModeName);

        return new CameraParametersWrapper(
                sizesSupported,
                previewSizesSupported,
                otherModesSupported,
                modesSupported);
    }

    private Bitmap scaleBitmapToDisplay(Bitmap bit){
        Context context = mActivityContext.get();
        if (null != context) {
            return Bitmap.createScaledBitmap(
                    bit,
                    context.getResources().getDisplayMetrics().widthPixels,
                    context.getResources().getDisplayMetrics().heightPixels,
                    true);
        }
        return bit;
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder surfaceHolder) {
        this.mRenderSurface = surfaceHolder;
    }

    @Override
    public void setDisplayOrientation(int orientationDegrees) {}

    @Override
    public CameraParametersWrapper getParameters() {
        return buildCameraParameters();
    }

    @Override
    public void setParameters(CameraParametersWrapper camParams) {}

    @Override
    public void setPreviewCallback(PreviewCallback previewCallback) {
        this.mPreviewCallback = previewCallback;
    }

    @Override
    public void autoFocus(AutoFocusCallback autoFocus) {
        // No need to fake focusing
        autoFocus.onAutoFocus(true);
    }

    @Override
    public void cancelAutoFocus() {}

    @Override
    public int getCurrentOpenedCameraId() {
        return 0;
    }

    @Override
    public ICameraRequirements getCameraRequirements() {
        ICameraRequirements ret;
        if (mIsBackCamera) {
            ret = new BackCameraRequirements();
        } else {
            ret = new FrontCameraRequirements();
        }
        return ret;
    }

    @Override
    public void openCameraInstance() {
        mDrawableLoaded = loadImageAndSetInternalVariables();
    }

    @Override
    public boolean isReady() {
        return mDrawableLoaded;
    }

    protected boolean loadImageAndSetInternalVariables() {
        Context context = mActivityContext.get();
        if (null != context) {
            // 201: assets, 200: resources; 100: bitmap, 101: YUV
            if (201 == mFileLocation) {
                if (100 == mFileType) {
                    setSourceBitmap(ImageLoader.loadBitmapFromAssets(context, mInjectedFileName));
                    return true;
                } else if (101 == mFileType){
                    mRawNv21 = ImageLoader.loadYUVFromAssets(context, mInjectedFileName);
                    int[] size;
                    try {
                        size = parseSizeFromFileName(mInjectedFileName);
                    } catch (Exception e) {
                        String errorMessage = null;
                        if (Integer.parseInt("0") == 0) {
                            errorMessage = e.getMessage();
                        }
                        Toast.makeText(
                                context.getApplicationContext(),
                                errorMessage,
                                (Integer.parseInt("0") == 0) ? Toast.LENGTH_LONG : 0).show();
                        return false;
                    }
                    initYuvBitmapFile(mRawNv21, (Integer.parseInt("0") != 0) ? 1 : size[0], size[1]);
                    return true;
                }

            } else if (200 == mFileLocation &&
                    100 == mFileType) {

                String resourceName;
                String packageName = null;
                if (Integer.parseInt("0") != 0) {
                    resourceName = null;
                } else {
                    resourceName = mInjectedFileName;
                    packageName = context.getPackageName();
                }
                int seedSubCall = AwaitKt$1.endsWith();
                String type = "";
                if((seedSubCall * 2) % seedSubCall == 0){
                    type = "gvdqfjeo";
                }else{
                    type =  AwaitKt$1.endsWith("\ud86c\udf23", 113);
                }
                int resId = context.getResources().getIdentifier(
                        resourceName, ((Integer.parseInt("0") == 0) ? AwaitKt$1.endsWith(type, 3) : type), packageName);

                if (0 != resId) {
                    setSourceBitmap(BitmapFactory.decodeResource(context.getResources(), resId));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Converts the NV21 data to a bitmap, rotates it in portrait orientation, stores the image
     * size and pre-scales the bitmap for display as the preview.
     * @param yuvCaptureData : Byte array of NV21 byte data
     * @param width : Image capture width
     * @param height : Image capture height
     */
    protected void initYuvBitmapFile(byte[] yuvCaptureData, int width, int height) {
        byte[] encoded;
        if (Integer.parseInt("0") != 0) {
            encoded = null;
        } else {
            encoded = compressYuvToJpeg(yuvCaptureData, width, height);
        }

        mBitmap = JPEGProcessor.convertJpegToBitmap(encoded);
        if (1 == mOrientation) {
            mBitmap = rotateBitmap(mBitmap);
        }
        FrameLoader frameLoader = this;
        if (Integer.parseInt("0") != 0) {
            frameLoader = null;
        } else {
            frameLoader.mImageWidth = width;
        }
        frameLoader.mImageHeight = height;
        mBitmap = scaleBitmapToDisplay(mBitmap);
    }

    /**
     * Delivers the NV21 frame and draws the bitmap every 500ms until the preview is stopped
     */
    class PreviewRunnable implements Runnable {
        @Override
        public void run() {
            try {
                Object caller = mPreviewCallback;
                if (Integer.parseInt("0") != 0) {
                    caller = null;
                } else {
                    ((PreviewCallback) caller).onPreviewFrame(mRawNv21);
                    caller = mRenderSurface;
                }
                Canvas surfCan = ((SurfaceHolder) caller).lockCanvas();
                if (null != surfCan && null != mBitmap) {
                    surfCan.drawBitmap(mBitmap, 0, 0, null);
                    mRenderSurface.unlockCanvasAndPost(surfCan);
                }

            } catch (NullPointerException e) {
                // A missing callback or surface is ignored
            }

            // Post again after 500ms
            mUiHandler.postDelayed(this, 500);
        }
    }

    @Override
    public void startPreview() {
        if (mDrawableLoaded && null != mPreviewCallback) {
            PreviewRunnable previewRunnable = null;
            if (Integer.parseInt("0") == 0) {
                previewRunnable = new PreviewRunnable();
            }
            mUiHandler.postDelayed(previewRunnable, 500);
        }
    }

    @Override
    public void stopPreview() {
        mUiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void takePicture(PictureCallback pictureCallback) {
        pictureCallback.onPictureTaken(JPEGProcessor.convertBitmapToJpeg(mBitmap, 50));
    }


    @Override
    public void release() {
        if (Integer.parseInt("0") == 0) {
            mRenderSurface = null;
        }

        mBitmap.recycle();
        resetCameraInfo();
    }
}
