package com.evmelor.tucao;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host has no media provider: the media scanner that the system runs for a camera's output
 * file (a file:// capture target) answers with the file itself.
 */
@Implements(MediaStore.class)
public class ShadowMediaScanner {

    @Implementation
    protected static Uri scanFile(ContentResolver resolver, File file) {
        return Uri.fromFile(file);
    }
}
