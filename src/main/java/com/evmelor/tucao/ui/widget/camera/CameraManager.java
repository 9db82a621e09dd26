package com.evmelor.tucao.ui.widget.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the camera behind a SurfaceView for a portrait screen: opens and previews the current
 * camera while the surface exists, switches between cameras, focuses where the preview is tapped,
 * and takes a picture that is turned upright, cut to the square area below the top bar
 * (setTopDistance) and saved as a JPEG in the given folder. The device orientation comes from
 * OrientationDetector and is passed on to the listener.
 */
public class CameraManager {

    private final Context context;
    private OnCameraSelectListener listener;
    private FocusView focusView;
    private SurfaceView cameraView;
    private SurfaceHolder holder;
    private String dirPath;
    private int picQuality = 100;
    private int topDistance;

    private Camera camera;
    private int cameraIndex = 0;
    private boolean surfaceReady;
    /**
     * True between startPreview and stopPreview: the camera is opened whenever the surface is
     * there.
     */
    private boolean previewWanted;
    private boolean previewing;
    private boolean saveToGallery;
    /**
     * Last angle from OrientationDetector: 90 upright, 0 and 180 on either side.
     */
    private int orientation = OrientationDetector.ANGLE_90;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            surfaceReady = true;
            if (previewWanted) {
                openCamera();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            surfaceReady = false;
            releaseCamera();
        }
    };

    private final OrientationDetector.OnOrientationListener orientationListener = angle -> {
        if (angle != orientation) {
            orientation = angle;
            if (listener != null) {
                listener.onOrientationChanged(angle);
            }
        }
    };

    private final View.OnTouchListener focusTouchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            focusOn(event);
        }
        return true;
    };

    private final Camera.AutoFocusCallback autoFocusCallback = (success, cam) -> {
        if (focusView != null) {
            focusView.finishFocus(success);
        }
    };

    private final Camera.PictureCallback jpegCallback = (data, cam) -> {
        String path = savePicture(data);
        if (listener != null) {
            listener.onPictureTaken(path != null, path);
        }
    };

    public CameraManager(Context context) {
        this.context = context;
    }

    public void setOnCameraSelectListener(OnCameraSelectListener listener) {
        this.listener = listener;
    }

    public void setFocusView(FocusView focusView) {
        this.focusView = focusView;
    }

    /**
     * Throws when the device has no camera, so the caller can say so; the other calls then do
     * nothing (takePicture reports a failure).
     */
    public void setCameraView(SurfaceView cameraView) {
        if (Camera.getNumberOfCameras() == 0) {
            throw new IllegalStateException("no camera");
        }
        this.cameraView = cameraView;
        holder = cameraView.getHolder();
        holder.addCallback(surfaceCallback);
        cameraView.setOnTouchListener(focusTouchListener);
    }

    /**
     * Folder the pictures are saved in.
     */
    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    /**
     * JPEG quality of the saved pictures, 0 to 100.
     */
    public void setPicQuality(int picQuality) {
        this.picQuality = picQuality;
    }

    /**
     * Height of the bar over the preview; the saved square starts this far down the preview.
     */
    public void setTopDistance(int topDistance) {
        this.topDistance = topDistance;
    }

    /**
     * Opens the camera (once the surface exists) and starts its preview. Calling it again while
     * previewing does nothing.
     */
    public void startPreview() {
        previewWanted = true;
        if (!surfaceReady) {
            return;
        }
        if (camera == null) {
            openCamera();
        } else if (!previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    /**
     * Stops the preview and releases the camera for other apps.
     */
    public void stopPreview() {
        previewWanted = false;
        releaseCamera();
    }

    /**
     * Moves to the next camera (back and front) when the device has more than one.
     */
    public void switchCamera() {
        int count = Camera.getNumberOfCameras();
        if (count > 1) {
            releaseCamera();
            cameraIndex = (cameraIndex + 1) % count;
            if (previewWanted && surfaceReady) {
                openCamera();
            }
        }
    }

    /**
     * Takes a picture; the listener's onPictureTaken gets the saved path, or false when there is
     * no preview or saving failed, always later on the main thread (never within this call), as a
     * camera answers. With saveToGallery the file is also announced to the media scanner, so it
     * shows up in the gallery.
     */
    public void takePicture(boolean saveToGallery) {
        if (camera == null || !previewing) {
            reportFailure();
            return;
        }
        this.saveToGallery = saveToGallery;
        // The preview stops by itself once the picture is taken; startPreview restarts it.
        previewing = false;
        try {
            camera.takePicture(null, null, jpegCallback);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reportFailure();
        }
    }

    private void reportFailure() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPictureTaken(false, null);
            }
        });
    }

    private void openCamera() {
        try {
            camera = Camera.open(cameraIndex);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(getDisplayOrientation());
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseCamera();
            return;
        }
        OrientationDetector.getInstance().setOnOrientationListener(orientationListener);
        OrientationDetector.getInstance().start(context);
        if (listener != null) {
            listener.onCameraStarted(cameraIndex);
        }
    }

    private void releaseCamera() {
        if (camera == null) {
            return;
        }
        OrientationDetector.getInstance().stop();
        camera.stopPreview();
        camera.release();
        camera = null;
        previewing = false;
        if (listener != null) {
            listener.onCameraStopped(cameraIndex);
        }
    }

    private boolean isFrontCamera() {
        if (cameraIndex >= Camera.getNumberOfCameras()) {
            return false;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Degrees the camera image must turn clockwise to be upright on the portrait screen: 90 for
     * most back cameras, 270 for front ones.
     */
    private int getSensorOrientation() {
        if (cameraIndex >= Camera.getNumberOfCameras()) {
            return 90;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, info);
        return info.orientation;
    }

    /**
     * The front preview is mirrored, so it turns the other way.
     */
    private int getDisplayOrientation() {
        return isFrontCamera() ? (360 - getSensorOrientation()) % 360 : getSensorOrientation();
    }

    /**
     * The preview size whose shape is closest to the view's (both taken in landscape), the
     * larger one on a tie.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty() || cameraView == null
                || cameraView.getWidth() == 0 || cameraView.getHeight() == 0) {
            return null;
        }
        float target = (float) Math.max(cameraView.getWidth(), cameraView.getHeight())
                / Math.min(cameraView.getWidth(), cameraView.getHeight());
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - target);
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Shows the focus frame at the tap and focuses the camera on that part of the picture.
     */
    private void focusOn(MotionEvent event) {
        if (camera == null || !previewing) {
            return;
        }
        if (focusView != null) {
            int[] location = new int[2];
            focusView.getLocationOnScreen(location);
            focusView.startFocus(event.getRawX() - location[0], event.getRawY() - location[1]);
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0 && cameraView.getWidth() > 0 && cameraView.getHeight() > 0) {
                // The sensor is turned 90 degrees from the portrait view: the view's y runs along
                // the sensor's x, and the view's x runs against the sensor's y. Both span -1000..1000.
                int sensorX = (int) (event.getY() / cameraView.getHeight() * 2000 - 1000);
                int sensorY = (int) ((1 - event.getX() / cameraView.getWidth()) * 2000 - 1000);
                int half = 100;
                Rect rect = new Rect(clamp(sensorX - half), clamp(sensorY - half), clamp(sensorX + half), clamp(sensorY + half));
                List<Camera.Area> areas = new ArrayList<>();
                areas.add(new Camera.Area(rect, 1000));
                parameters.setFocusAreas(areas);
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                camera.setParameters(parameters);
            }
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        } catch (RuntimeException e) {
            e.printStackTrace();
            if (focusView != null) {
                focusView.finishFocus(false);
            }
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    /**
     * Turns the JPEG upright on the portrait screen, keeps the square that starts topDistance down
     * the preview, turns it with the device, and saves it. Returns the path, or null on failure.
     */
    private String savePicture(byte[] data) {
        if (data == null || dirPath == null) {
            return null;
        }
        Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (source == null) {
            return null;
        }
        try {
            Matrix matrix = new Matrix();
            boolean front = isFrontCamera();
            matrix.postRotate(getSensorOrientation());
            Bitmap upright = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

            int width = upright.getWidth();
            int height = upright.getHeight();
            int side = Math.min(width, height);
            int viewHeight = cameraView == null ? 0 : cameraView.getHeight();
            int top = viewHeight > 0 ? (int) ((float) topDistance / viewHeight * height) : 0;
            top = Math.max(0, Math.min(top, height - side));

            // Device angle: 90 is upright; 0 and 180 are the device turned to either side. The
            // front camera faces the user, so it turns the other way.
            int deviceDegrees = (orientation + 270) % 360;
            Matrix turn = new Matrix();
            turn.postRotate(front ? (360 - deviceDegrees) % 360 : deviceDegrees);
            Bitmap result = Bitmap.createBitmap(upright, (width - side) / 2, top, side, side, turn, true);

            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                result.compress(Bitmap.CompressFormat.JPEG, picQuality, out);
                out.flush();
            } finally {
                out.close();
            }
            if (saveToGallery) {
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(Uri.fromFile(file));
                context.sendBroadcast(scanIntent);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface OnCameraSelectListener {
        void onCameraStarted(int cameraIndex);

        void onPictureTaken(boolean success, String path);

        void onCameraStopped(int cameraIndex);

        void onOrientationChanged(int orientation);
    }
}
