package com.evmelor.tucao;

import android.os.StatFs;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The host's disk: Robolectric's StatFs answers no space at all for a path that nothing registered
 * (FileDownloader then refuses every download); such a path gets this machine's free space.
 */
@Implements(StatFs.class)
public class ShadowDiskStatFs extends ShadowStatFs {
    private String path;

    @Implementation
    protected void restat(String path) {
        this.path = path;
        super.restat(path);
    }

    @Implementation
    protected long getAvailableBytes() {
        return getBlockCountLong() == 0 ? new File(path).getUsableSpace() : super.getAvailableBytes();
    }
}
