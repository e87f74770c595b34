/*
 * Builds a time-warp picture or video from the live camera. Each analyzed frame adds one thin
 * strip, row by row or column by column, to a growing result bitmap, while a colored line marks
 * the scan position on the shown frame. Controls set in onCreate choose the direction, the strip
 * delay, the countdown, the torch, the exposure and photo or video mode. The capture button calls
 * startCapture, which arms the analyzer through the capture flag and lineCount. When lineCount
 * reaches the frame edge, stopCapture hands the result to MainViewModel and opens
 * CameraResultActivity, while video mode records the innerCC view on a background HandlerThread.
 */
package com.example.timewrap.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.timewrap.R;
import com.example.timewrap.ads.NativeAdsHelper;
import com.example.timewrap.ads.remote_config.RemoteClient;
import com.example.timewrap.data.WrapDirectionEnum;
import com.example.timewrap.databinding.ActivityCameraBinding;
import com.example.timewrap.utils.ExtensionFunKt;
import com.example.timewrap.utils.video.ViewRecorder;
import com.example.timewrap.viewmodel.MainViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.ExecutionException;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Shared state such as capture, lineCount and resultBitmap is written by the button callbacks and
 * read by the analyzer. Both run on the main thread because the analyzer uses the main executor,
 * so no locking is used.
 */
public class CameraActivity extends AppCompatActivity implements CameraXConfig.Provider {

    private final String TAG = "CAMERA_ACTIVITY";
    public final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    public int REQUEST_CODE_PERMISSIONS = 1001;
    /**
     * Only RIGHT and DOWN are handled by the strip and drawing code: RIGHT copies columns left to
     * right and DOWN copies rows top to bottom.
     */
    public WrapDirectionEnum warpDirection = WrapDirectionEnum.RIGHT;
    ImageAnalysis imageAnalysis;
    Camera mCamera;
    Timer GIFTimer = null;
    boolean capture = false;
    /**
     * Only ever set to LENS_FACING_FRONT or LENS_FACING_BACK. bindPreview reads it to pick the
     * lens, and analyze reads it to mirror converted frames.
     */
    int facing = CameraSelector.LENS_FACING_FRONT;
    int frameRate = 2;
    ImageView imageView = null;
    boolean isSwitching = false;
    /**
     * Pixel offset of the next strip along the scan axis; it grows by lineResolution for each
     * analyzed frame while capturing.
     */
    int lineCount = 0;
    /**
     * Strip thickness in pixels. startCapture sets it to 2, so a vertical scan of 640 rows takes
     * 320 frames and a horizontal scan of 480 columns takes 240.
     */
    int lineResolution = 50;
    ImageView previewViewImageView = null;
    ProcessCameraProvider cameraProvider;
    Preview preview;
    private final Lazy<MainViewModel> presenter = KoinJavaComponent.inject(MainViewModel.class);
    private final ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();
    CameraSelector cameraSelector;
    public PreviewView previewView;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Size of both the grabbed frame and the result bitmap; the strip bounds and the finish test
     * in stopCapture compare lineCount against these values.
     */
    int resolutionX = 480;
    int resolutionY = 640;
    Bitmap resultBitmap = null;

    private static final int mNumber = 0;
    /**
     * Static, so the chosen mode carries into the next instance of this activity in the same
     * process; the worker thread also reads it before starting a recording.
     */
    public static boolean isVideoRecording = false;
    private Handler mMainHandler;
    private Handler mWorkerHandler;
    private ViewRecorder mViewRecorder;
    Bitmap subBitmap = null;
    private final boolean mFullscreen = false;
    private ActivityCameraBinding binding;
    /**
     * Countdown length in milliseconds picked by the timer chips; 0 means capture starts at once.
     */
    Long counter = 0L;

    /**
     * Milliseconds that analyze sleeps after adding each strip, set from the line-speed bar.
     */
    int lineSpeed = 3;

    /**
     * Returns a new bitmap scaled by flipX and flipY, so -1 mirrors that axis and 1 leaves it
     * alone. createBitmap shifts the transformed rectangle back into view, and filtering is on.
     */
    public static Bitmap MirrorBitmap(Bitmap original, int flipX, int flipY) {
        Matrix matrix = new Matrix();
        matrix.preScale(flipX, flipY);
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // The worker handler has to exist before any capture press, since both capture paths post
        // startRecord to it.
        initVideo();
        // Remote flags pick one placement: the native ad container if its flag is on, else the
        // banner if that flag is on, else neither. With no settings loaded, the whole ad layout is
        // hidden.
        if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
            if (RemoteClient.INSTANCE.getRemoteAdSettings().getCameraNoMediaNativeID().getValue()) {
                binding.adLayout.getRoot().setVisibility(View.VISIBLE);
                binding.bannerAD.setVisibility(View.GONE);
                new NativeAdsHelper(this).setNativeAd(binding.adLayout.rootLayout, binding.adLayout.splashShimmer, binding.adLayout.nativeAdContainerView, R.layout.no_media_native_ad_, getString(R.string.camera_nomedia_native_ad));
            } else {
                if (RemoteClient.INSTANCE.getRemoteAdSettings().getAdmobBannerID().getValue()) {
                    binding.adLayout.getRoot().setVisibility(View.GONE);
                    binding.bannerAD.setVisibility(View.VISIBLE);
                    ExtensionFunKt.showBanner(this, binding.bannerAD);


                } else {
                    binding.adLayout.getRoot().setVisibility(View.GONE);
                    binding.bannerAD.setVisibility(View.GONE);
                }
            }
        } else {
            binding.layout.setVisibility(View.GONE);
        }

        ExtensionFunKt.onSingleClick(binding.btnBackCamera, 1200L, () -> {
            onBackPressed();
            return null;
        });
        // mCamera is set in bindPreview, so the torch buttons act on whichever lens was bound
        // last.
        binding.tvFlashOn.setOnClickListener(view -> mCamera.getCameraControl().enableTorch(true));
        binding.tvFlashOff.setOnClickListener(view -> mCamera.getCameraControl().enableTorch(false));

        binding.tablayoutSelect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is photo mode and tab 1 is video mode. The flag only decides whether
                // startRecord is posted when a capture begins.
                switch (tab.getPosition()) {
                    case 0:
                        isVideoRecording = false;
                        break;
                    case 1:
                        isVideoRecording = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The tab shows the mode that the static flag kept from an earlier instance.
        if (isVideoRecording) binding.tablayoutSelect.getTabAt(1).select();

        binding.tvBrightness.setOnClickListener(view -> {
            ExtensionFunKt.setViewVisibility(binding.llSeekbarBrightness);
            ExtensionFunKt.setVisibilityGone(binding.llSeekbarLineSpeed);
            ExtensionFunKt.setVisibilityGone(binding.llTimerSelection);
            ExtensionFunKt.setVisibilityGone(binding.llFlashSelection);
        });

        binding.brightnessSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // The bar's progress is passed directly as the exposure index. Any exception,
                    // including one from a camera not yet bound, is swallowed, so the bar then has
                    // no effect.
                    mCamera.getCameraControl().setExposureCompensationIndex(progress);
                } catch (Exception e) {
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.tvLineSpeed.setOnClickListener(view -> {
            ExtensionFunKt.setViewVisibility(binding.llSeekbarLineSpeed);
            ExtensionFunKt.setVisibilityGone(binding.llSeekbarBrightness);
            ExtensionFunKt.setVisibilityGone(binding.llTimerSelection);
            ExtensionFunKt.setVisibilityGone(binding.llFlashSelection);
        });

        binding.lineSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each analyzed frame adds one strip, so the sleep costs lineSpeed ms per strip.
                // At the default of 3 ms, a vertical scan spends at least 320 x 3 = 960 ms
                // sleeping.
                lineSpeed = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.tvTimer.setOnClickListener(view -> {
            ExtensionFunKt.setViewVisibility(binding.llTimerSelection);
            ExtensionFunKt.setVisibilityGone(binding.llSeekbarBrightness);
            ExtensionFunKt.setVisibilityGone(binding.llSeekbarLineSpeed);
            ExtensionFunKt.setVisibilityGone(binding.llFlashSelection);

        });

        binding.timer1.setOnClickListener(view -> {
            // Each chip stores its delay in milliseconds, turns its own text blue and turns the
            // other two white.
            counter = 3000L;
            binding.timer1.setTextColor(getResources().getColor(R.color.blue));
            binding.timer2.setTextColor(getResources().getColor(R.color.white));
            binding.timer3.setTextColor(getResources().getColor(R.color.white));
        });

        binding.timer2.setOnClickListener(view -> {
            counter = 5000L;
            binding.timer1.setTextColor(getResources().getColor(R.color.white));
            binding.timer2.setTextColor(getResources().getColor(R.color.blue));
            binding.timer3.setTextColor(getResources().getColor(R.color.white));
        });

        binding.timer3.setOnClickListener(view -> {
            counter = 10000L;
            binding.timer1.setTextColor(getResources().getColor(R.color.white));
            binding.timer2.setTextColor(getResources().getColor(R.color.white));
            binding.timer3.setTextColor(getResources().getColor(R.color.blue));

        });

        binding.tvFlash.setOnClickListener(view -> {
            ExtensionFunKt.setViewVisibility(binding.llFlashSelection);
            ExtensionFunKt.setVisibilityGone(binding.llSeekbarBrightness);
            ExtensionFunKt.setVisibilityGone(binding.llSeekbarLineSpeed);
            ExtensionFunKt.setVisibilityGone(binding.llTimerSelection);
        });
        // Controls are cleared first. With a delay chosen, the countdown arms capture in its
        // onFinish; otherwise capture is armed now and, in video mode, recording starts on the
        // worker thread.
        ExtensionFunKt.onSingleClick(binding.ivCapture, 1200L, () -> {
            invisibleViews();
            if (counter != 0) {
                binding.tvCounter.setVisibility(View.VISIBLE);
                setTimer(counter);

            } else {
                setCapturePress();
                mWorkerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isVideoRecording) {
                            startRecord();
                        }
                    }
                });
            }
            return null;
        });
        // Toggles between the two handled directions and relabels the button. The analyzer reads
        // the new value on its next frame, and setCapturePress passes it to startCapture.
        binding.ivDirection.setOnClickListener(view -> {
            if (warpDirection == WrapDirectionEnum.RIGHT) {
                warpDirection = WrapDirectionEnum.DOWN;
                binding.ivDirection.setText(getString(R.string.vertical));
            } else {
                warpDirection = WrapDirectionEnum.RIGHT;
                binding.ivDirection.setText(getString(R.string.horizontal));
            }
        });


        previewView = findViewById(R.id.previewView);
        // COMPATIBLE mode makes PreviewView render through a TextureView, which analyze reads with
        // getBitmap to grab preview pixels.
        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        previewViewImageView = findViewById(R.id.previewView_ImageView);
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        imageAnalysis = new ImageAnalysis.Builder().setTargetResolution(new Size(480, 640)).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), new ImageCapture());
        // Permission is checked only once the provider is ready, so cameraProvider is already set
        // when onRequestPermissionsResult binds with it.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                if (allPermissionsGranted()) {
                    bindPreview(cameraProvider);
                } else {
                    ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                }
            } catch (InterruptedException | ExecutionException e) {
                e.getLocalizedMessage();
            }
        }, ContextCompat.getMainExecutor(this));
        imageView = findViewById(R.id.result_imageView);
        // Flips facing and rebinds at once; bindPreview unbinds the old use cases before building
        // new ones.
        findViewById(R.id.switchCamera_ImageView).setOnClickListener(view -> {
            isSwitching = true;
            if (facing == CameraSelector.LENS_FACING_FRONT) {
                setFacing(CameraSelector.LENS_FACING_BACK);
            } else {
                setFacing(CameraSelector.LENS_FACING_FRONT);
            }
            bindPreview(cameraProvider);
            isSwitching = false;
        });

        resolutionY = 640;
        resolutionX = 480;
    }

    /**
     * Returns false at the first permission not granted; only the camera permission is listed.
     */
    public boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A refusal closes the screen, since no camera use case can be bound without the
        // permission.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                bindPreview(cameraProvider);
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    /**
     * Returns a new bitmap with bmp1's size and config, holding bmp1 with bmp2 painted at position
     * along the scan axis: y for DOWN, x for RIGHT. For DOWN at position 100 with a 480 x 2 strip,
     * rows 100 and 101 are painted over. Any other direction yields a plain copy of bmp1.
     */
    public Bitmap overlay(Bitmap bmp1, Bitmap bmp2, int position, WrapDirectionEnum wrapDirection) {
        Matrix m = new Matrix();
        m.preScale(1.0f, -1.0f);
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        if (wrapDirection == WrapDirectionEnum.DOWN) {
            canvas.drawBitmap(bmp2, 0.0f, position, null);
        }
        if (wrapDirection == WrapDirectionEnum.RIGHT) {
            canvas.drawBitmap(bmp2, position, 0.0f, null);
        }
        return bmOverlay;
    }

    /**
     * Returns a copy of bmp1 with bmp2 drawn over it from the top-left corner.
     */
    public Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        Matrix m = new Matrix();
        m.preScale(1.0f, -1.0f);
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0.0f, 0.0f, null);
        return bmOverlay;
    }

    /**
     * Rotates about the origin, and createBitmap moves the result back into view. A 90 degree turn
     * therefore swaps the sides, so 640 x 480 becomes 480 x 640. Filtering is off.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.setRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * Draws in place on the given bitmap: a 5 px primary-color line placed 5 px past capLineCount,
     * across the frame for DOWN or down it for RIGHT. For DOWN at capLineCount 100, the line sits
     * at y = 105.
     */
    public void drawScanEffect(Bitmap bitmap, WrapDirectionEnum wrapDirection, int capLineCount) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(5.0f);
        paint.setColor(ContextCompat.getColor(this, R.color.primary_color));
        if (wrapDirection == WrapDirectionEnum.DOWN) {
            canvas.drawLine(0.0f, capLineCount + 5, bitmap.getWidth(), capLineCount + 5, paint);
        } else if (wrapDirection == WrapDirectionEnum.RIGHT) {
            canvas.drawLine(capLineCount + 5, 0.0f, capLineCount + 5, bitmap.getHeight(), paint);
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    public void initializeImageView() {
        // 480 x 640 ARGB_8888 is 1,228,800 bytes. Erasing to Color.TRANSPARENT leaves it clear, so
        // unscanned areas show what lies behind the result view.
        resultBitmap = Bitmap.createBitmap(resolutionX, resolutionY, Bitmap.Config.ARGB_8888);
        resultBitmap.eraseColor(Color.TRANSPARENT);
    }

    /**
     * Returns to the idle state: the scan restarts at 0, the result becomes a new transparent
     * bitmap, the analyzer stops adding strips and the controls come back.
     */
    public void resumeToBeforeCaptureUI() {
        if (GIFTimer != null) {
            GIFTimer.cancel();
        }
        lineCount = 0;
        // The field is replaced, not erased, so a bitmap that stopCapture already handed to the
        // view model keeps its pixels.
        resultBitmap = null;
        initializeImageView();
        capture = false;
        visibleViews();
        binding.constraintLayout5.setVisibility(View.VISIBLE);
        binding.btnBackCamera.setVisibility(View.VISIBLE);

    }

    /**
     * Arms the analyzer. capture is set last, after the zero lineCount and the fresh bitmap, so
     * the next analyze call starts at the first strip with a strip height of 2.
     */
    public void startCapture(Camera camera, WrapDirectionEnum wrapDirection) throws InterruptedException {
        warpDirection = wrapDirection;
        lineResolution = 2;
        lineCount = 0;
        resultBitmap = null;
        initializeImageView();
        capture = true;
    }

    /**
     * Runs once per analyzed frame on the main thread. Each call takes one frame, adds at most one
     * strip to the result, then shows the frame with its scan line in previewViewImageView.
     */
    private class ImageCapture implements ImageAnalysis.Analyzer {
        @Override
        public void analyze(ImageProxy image) {
            Bitmap bitmap = null;
            // The preview TextureView is read at resolutionX x resolutionY while streaming.
            // Otherwise a YUV camera image is converted, turned 90 degrees and, for the front
            // lens, flipped vertically.
            if (previewView.getPreviewStreamState().getValue() == PreviewView.StreamState.STREAMING &&
                    previewView.getChildAt(0).getClass() == TextureView.class) {
                TextureView textureView = ((TextureView) previewView.getChildAt(0));
                bitmap = textureView.getBitmap(resolutionX, resolutionY);
            } else if (image.getFormat() == ImageFormat.YUV_420_888) {
                bitmap = rotateBitmap(toBitmap(image.getImage()), 90);
                if (facing == CameraSelector.LENS_FACING_FRONT) {
                    bitmap = MirrorBitmap(bitmap, 1, -1);
                }
            }
            // Without a frame nothing is drawn, but the ImageProxy still has to be closed, or
            // CameraX delivers no further frames.
            if (bitmap == null) {
                image.close();
                return;
            }
            // The two RIGHT clauses cover both lens values, so the test reduces to lineCount being
            // below the scan length for the current direction. Once it is not, an armed capture is
            // stopped.
            if ((lineCount < resolutionY && warpDirection == WrapDirectionEnum.DOWN) ||
                    (lineCount < resolutionX && warpDirection == WrapDirectionEnum.RIGHT && facing == CameraSelector.LENS_FACING_FRONT) ||
                    (lineCount < resolutionX && warpDirection == WrapDirectionEnum.RIGHT && facing == CameraSelector.LENS_FACING_BACK)) {
                if (capture) {
                    if (resultBitmap == null) {
                        initializeImageView();
                    }

                    if (warpDirection == WrapDirectionEnum.DOWN) {
                        // For DOWN at lineCount 100 with lineResolution 2, the strip is rows 100
                        // and 101 at full width; for RIGHT it is two columns at full height. The
                        // frame must be at least resolutionX x resolutionY for these bounds to
                        // hold.
                        subBitmap = Bitmap.createBitmap(bitmap, 0, lineCount, resolutionX, lineResolution);
                    } else if (warpDirection == WrapDirectionEnum.RIGHT) {
                        subBitmap = Bitmap.createBitmap(bitmap, lineCount, 0, lineResolution, resolutionY);
                    }
                    resultBitmap = overlay(resultBitmap, subBitmap, lineCount, warpDirection);
                    imageView.setImageBitmap(resultBitmap);
                    // Marking happens after the strip was copied, so the line appears only on the
                    // shown frame and never in the result.
                    drawScanEffect(bitmap, warpDirection, lineCount);
                    // lineResolution 2 and the even limits of 640 and 480 make lineCount land
                    // exactly on the limit, which is the value stopCapture checks for.
                    lineCount = lineCount + lineResolution;
                    try {

                        // The sleep runs on the main thread, holding back this frame's display and
                        // the next analysis for lineSpeed ms.
                        Thread.sleep(lineSpeed);

                    } catch (InterruptedException e) {
                    }
                }
            } else if (capture) {
                stopCapture();
            }
            // Shows the frame, with its scan line during a capture, then closes the proxy so the
            // next frame can arrive.
            previewViewImageView.setImageBitmap(bitmap);
            image.close();
        }

    }

    /**
     * Rebuilds the preview and analysis use cases for the current facing and binds them to this
     * activity's lifecycle. It is called on first start, after permission is granted and on each
     * lens switch. Errors from unbindAll are ignored, while bind failures surface as
     * RuntimeException.
     */
    public void bindPreview(ProcessCameraProvider cameraProvider) {
        try {
            cameraProvider.unbindAll();
        } catch (Exception e) {

        }
        preview = new Preview.Builder().setTargetResolution(new Size(480, 640)).build();

        cameraSelector =
                new CameraSelector.Builder().requireLensFacing(facing).build();

        // With keep-only-latest, frames arriving while analyze is busy or sleeping are dropped,
        // not queued.
        imageAnalysis = new ImageAnalysis.Builder().setTargetResolution(new Size(480, 640)).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), new ImageCapture());

        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        try {
            // mCamera comes from the preview-only bind and serves the torch, exposure and capture;
            // the second call adds the analysis use case on the same lens.
            mCamera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);
            cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis, preview);
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Converts a YUV_420_888 image by packing the Y, V and U plane bytes into one NV21 array,
     * compressing that to JPEG at quality 75 and decoding the JPEG back. The array length is the
     * sum of each plane's remaining bytes, so row padding is copied too. The JPEG step is lossy.
     */
    public Bitmap toBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();

        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        byte[] nv21 = new byte[ySize + uSize + vSize];
        //U and V are swapped
        yBuffer.get(nv21, 0, ySize);
        vBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);

        int width = image.getWidth();
        int height = image.getHeight();

        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 75, out);

        byte[] imageBytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

    }

    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }

    /**
     * Completes only when lineCount sits exactly on the scan limit; otherwise it just disarms
     * capture. On completion the bitmap goes to the view model before resumeToBeforeCaptureUI
     * swaps in a new one, so that order has to stay.
     */
    public void stopCapture() {
        if ((lineCount == resolutionY && warpDirection == WrapDirectionEnum.DOWN) || (lineCount == resolutionX && warpDirection == WrapDirectionEnum.RIGHT)) {
            presenter.getValue().setResultBitmap(resultBitmap);
            resumeToBeforeCaptureUI();
            // Called in both modes; stopRecord's catch-all absorbs the exception when no recorder
            // was started.
            stopRecord();
            // finish removes this screen from the back stack, so going back from the result screen
            // does not return here.
            startActivity(new Intent(this, CameraResultActivity.class));
            finish();

        }
        capture = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        resumeToBeforeCaptureUI();
        binding.resultImageView.setImageBitmap(resultBitmap);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen in video mode stops the recorder so the file is ended.
        if (isVideoRecording) {
            stopRecord();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the worker thread started in initVideo; quitSafely still runs messages that are
        // already due.
        mWorkerHandler.getLooper().quitSafely();
    }

    /**
     * Counts down time ms with a tick each second and shows whole seconds left, so 4,999 ms left
     * shows 4. onFinish resets counter to 0, so the next press captures at once unless a chip is
     * picked again.
     */
    private void setTimer(Long time) {
        new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCounter.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                binding.tvCounter.setVisibility(View.GONE);
                counter = 0L;
                setCapturePress();
                // As in the immediate path, capture is armed first and recording then starts on
                // the worker thread.
                mWorkerHandler.post(() -> { if (isVideoRecording) startRecord(); });
            }
        }.start();
    }

    /**
     * Arms capture with the current direction; the catch exists only because startCapture declares
     * InterruptedException.
     */
    private void setCapturePress() {
        try {
            startCapture(mCamera, warpDirection);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the capture button is pressed, clearing the controls, the option panels and the
     * back button through setVisibilityGone.
     */
    private void invisibleViews() {
        ExtensionFunKt.setVisibilityGone(binding.clCapture);
        ExtensionFunKt.setVisibilityGone(binding.constraintLayout5);
        ExtensionFunKt.setVisibilityGone(binding.llSeekbarBrightness);
        ExtensionFunKt.setVisibilityGone(binding.llFlashSelection);
        ExtensionFunKt.setVisibilityGone(binding.llSeekbarLineSpeed);
        ExtensionFunKt.setVisibilityGone(binding.llTimerSelection);
        ExtensionFunKt.setVisibilityGone(binding.btnBackCamera);

        binding.clCapture.setVisibility(View.GONE);
    }

    /**
     * Called from resumeToBeforeCaptureUI to bring back clCapture and constraintLayout5.
     */
    private void visibleViews() {
        ExtensionFunKt.setViewVisibility(binding.clCapture);
        ExtensionFunKt.setViewVisibility(binding.constraintLayout5);
        binding.clCapture.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the background thread that runs startRecord, and its looper is quit in onDestroy.
     * mMainHandler binds to the calling thread's looper, here the main thread.
     */
    void initVideo() {
        mMainHandler = new Handler();
        HandlerThread handlerThread = new HandlerThread("bg_view_recorder");
        handlerThread.start();
        mWorkerHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Runs on the worker thread and writes an MP4 of the innerCC view into the app-private
     * VideoDirectory. The file is named by the epoch second, so two recordings started in the same
     * second share a path. The path reaches the view model before recording begins.
     */
    private void startRecord() {
        String outPath;

        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        long timestamp = System.currentTimeMillis() / 1000;

        String fileName = timestamp + ".mp4";
        File directory = cw.getDir("VideoDirectory", Context.MODE_PRIVATE);
        File mFile = new File(directory, fileName);

        outPath = mFile.toString();
        presenter.getValue().setFileName(outPath);

        mViewRecorder = new ViewRecorder();
        // Surface input, MPEG-4 container, 5 frames per second, H.264 at 720 x 1280 and 2,000,000
        // bits per second, which is about 250 KB of video per second.
        mViewRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mViewRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mViewRecorder.setVideoFrameRate(5);
        mViewRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mViewRecorder.setVideoSize(720, 1280);
        mViewRecorder.setVideoEncodingBitRate(2000000);
        mViewRecorder.setOutputFile(mFile.getAbsolutePath());
        mViewRecorder.setOnErrorListener(mOnErrorListener);
        mViewRecorder.setRecordedView(binding.innerCC);
        // If prepare or start throws IOException, the failure is only logged and no recording
        // runs, but the path already given to the view model stays.
        try {
            mViewRecorder.prepare();
            mViewRecorder.start();
        } catch (IOException e) {
            Log.e(TAG, "startRecord failed", e);

            return;
        }
        Log.d(TAG, "startRecord successfully!");
    }

    /**
     * On any recorder error, the type and code are logged and the recorder is reset and released.
     */
    private final MediaRecorder.OnErrorListener mOnErrorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {

            Log.e(TAG, "MediaRecorder error: type = " + what + ", code = " + extra);

            mViewRecorder.reset();
            mViewRecorder.release();
        }
    };

    /**
     * Stops, resets and releases the recorder in that order. Any exception from these calls is
     * printed, and completion is logged either way.
     */
    private void stopRecord() {
        try {
            mViewRecorder.stop();
            mViewRecorder.reset();
            mViewRecorder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }


        Log.d(TAG, "stopRecord successfully!");
    }

    @Override
    public void onBackPressed() {
        ExtensionFunKt.stopDialog(this, getString(R.string.exit), getString(R.string.do_you_want_to_discard), () -> {
            ExtensionFunKt.showInterstitial(this, () -> {
                super.onBackPressed();
                return null;
            });
            return null;
        });
    }
}
