/*
 * Blocks until the whole body is written, so it belongs off the main thread. FileUtils does the
 * copying and the progress events, while this method opens the connection, posts START and reports
 * the outcome.
 */
package com.vallero.jjzx.util;

import com.vallero.jjzx.event.DownLoadEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file on the calling thread and reports it with DownLoadEvents: START with the
 * total length, DOWNLOAD with the bytes so far, then SUCCESS or ERRO. A STOP posted meanwhile ends
 * it without a further event.
 */
public class DownloadTask {

    public void downloadFile(String url, String dir, String fileName) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // getResponseCode sends the request; any status but 200 is thrown as an IOException
            // and so reported as ERRO by the catch below.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // getContentLength is -1 when the server sends no length, so listeners must handle an
            // unknown total.
            EventBus.getDefault().post(new DownLoadEvent(connection.getContentLength(), DownLoadEvent.MileageType.START));
            if (new FileUtils().writeFile(connection.getInputStream(), dir, fileName)) {
                EventBus.getDefault().post(new DownLoadEvent(0L, DownLoadEvent.MileageType.SUCCESS));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Timeouts, connection failures, a folder that cannot be created and write errors from
            // FileUtils all end here as one ERRO event.
            EventBus.getDefault().post(new DownLoadEvent(0L, DownLoadEvent.MileageType.ERRO));
        } finally {
            if (connection != null) {
                // Runs on every path, after success, an error or a stop.
                connection.disconnect();
            }
        }
    }
}
