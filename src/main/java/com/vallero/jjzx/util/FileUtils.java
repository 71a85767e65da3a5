/*
 * Static members give the storage root and a shareable URI for a file, while an instance copies
 * one download stream to disk. writeFile registers the instance on the default EventBus for the
 * length of the copy, so that onMenuSelect can set the stopped flag from the main thread. The
 * copying thread checks that flag before writing each chunk.
 */
package com.vallero.jjzx.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;

import com.vallero.jjzx.event.DownLoadEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files on the external storage. An instance writes one download and stops when a STOP
 * DownLoadEvent arrives.
 */
public class FileUtils {

    /**
     * Root of the app's files on the external storage, ending with a slash.
     */
    public static final String basePath = Environment.getExternalStorageDirectory().getPath() + "/";

    /**
     * Written on the main thread and read by the copying thread, hence volatile. It is never
     * reset, so once set, any later write by this instance stops as soon as its first chunk is
     * read.
     */
    private volatile boolean stopped;

    /**
     * A content URI from the app's FileProvider on Android 7.0 and later, where file URIs may not
     * leave the app; a file URI before.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus .fileprovider, which must match the provider
            // declared in the manifest.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Copies the stream to basePath/dir/fileName, posting the bytes written so far as DOWNLOAD
     * events. Returns false, with the partial file deleted, when stopped by a STOP event.
     */
    public boolean writeFile(InputStream in, String dir, String fileName) throws IOException {
        File folder = new File(basePath + dir);
        // A folder that is missing and cannot be made ends the copy before the file is opened.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, fileName);
        // A STOP posted on the bus reaches every instance registered at that moment. One instance
        // must not run two writes at once, since EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            long written = 0;
            long lastPost = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Checked after a read returns data, so a stop takes effect at the next chunk; a
                // stream that ends first completes normally.
                if (stopped) {
                    out.close();
                    file.delete();
                    return false;
                }
                out.write(buffer, 0, n);
                written += n;
                long now = SystemClock.uptimeMillis();
                // Progress is posted at most every 100 ms, and lastPost starts at 0 so the first
                // chunk is posted at once. With a chunk arriving every 30 ms, about every fourth
                // one is reported.
                if (now - lastPost >= 100) {
                    lastPost = now;
                    EventBus.getDefault().post(new DownLoadEvent(written, DownLoadEvent.MileageType.DOWNLOAD));
                }
            }
            // A last DOWNLOAD with the full count, since the throttle may have skipped the final
            // chunks.
            EventBus.getDefault().post(new DownLoadEvent(written, DownLoadEvent.MileageType.DOWNLOAD));
            return true;
        } finally {
            // Both streams are closed here, the caller's input too. out may already be closed by
            // the stop branch, and closing a FileOutputStream again has no effect.
            out.close();
            in.close();
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelect(DownLoadEvent event) {
        // Every other type is ignored, including the DOWNLOAD events this instance posts itself.
        if (event.getType() == DownLoadEvent.MileageType.STOP) {
            stopped = true;
        }
    }
}
