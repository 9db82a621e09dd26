/*
 * Builds a camera capture intent that writes to a new timestamped JPEG in the public Pictures
 * directory, remembers that file's path, and later broadcasts the path to the media scanner. The
 * path lives in a single field that createImageFile sets, so notifyGallery and getCurrentPhotoPath
 * depend on createCaptureIntent or restoreState running first. saveState and restoreState carry
 * the path through a Bundle when the activity is recreated.
 */
package com.evmelor.tucao.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraHelper {
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final String KEY_CURRENT_PHOTO_PATH = "mCurrentPhotoPath";

    private String currentPhotoPath;
    private Context context;

    public CameraHelper(Context context) {
        this.context = context;
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        // If the directory is missing and cannot be created, the IOException propagates out of
        // createCaptureIntent to its caller.
        if(!storageDir.exists()){
            if (!storageDir.mkdir()){
                throw new IOException();
            }
        }
        // createTempFile inserts a generated part between the prefix and the suffix, so two
        // captures in the same second still get distinct files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // The path is recorded before returning so that notifyGallery and saveState refer to the
        // file the camera will write.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public Intent createCaptureIntent() throws IOException {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Create the File where the photo should go
        File photoFile = createImageFile();

        // Continue only if the File was successfully created
        if (photoFile != null) {
            // Passing a file URI in EXTRA_OUTPUT asks the camera app to write the full-size photo
            // to that file.
            Uri photoURI = Uri.fromFile(photoFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        }

        return captureIntent;
    }

    public void notifyGallery(){
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // currentPhotoPath must already be set; new File throws NullPointerException when it is
        // null.
        File f = new File(currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public void saveState(Bundle outState) {
        // Nothing is stored before a capture has started, and restoreState then leaves the field
        // as it is.
        if (outState != null && currentPhotoPath != null) {
            outState.putString(KEY_CURRENT_PHOTO_PATH, currentPhotoPath);
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null
                && savedInstanceState.containsKey(KEY_CURRENT_PHOTO_PATH)) {
            currentPhotoPath = savedInstanceState.getString(KEY_CURRENT_PHOTO_PATH);
        }
    }
}
