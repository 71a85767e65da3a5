/*
 * Writes each request's URL and headers, and each response's body, elapsed time and headers, to
 * the Android log. It does this only when the "upload" tag is loggable at DEBUG level; otherwise
 * the request passes through untouched.
 */
package com.vallero.data.api.client;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When logging is off, the request goes on with no timing and no body copy.
        if (!Log.isLoggable("upload", Log.DEBUG)) {
            return chain.proceed(request);
        }
        Log.i("upload",chain.request().url().toString());
        long t1 = System.nanoTime();
        Log.i("uploadrequest",String.format("&&&&&&http发送请求 %s on %s%n%s",
                request.url(), chain.connection(), request.headers()));

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();
        // peekBody copies at most 1 MiB, 1048576 bytes, and leaves the original body readable for
        // the caller, so longer bodies show cut short in the log.
        ResponseBody responseBody = response.peekBody(1048576L);
        // Elapsed nanoseconds divided by 1e6 give milliseconds; for example, 2,500,000 ns prints
        // as 2.5ms.
        Log.i("uploadresponse",String.format("&&&&&http接收响应：[%s] %n返回json:%s  %.1fms%n%s",
                response.request().url(),
                responseBody.string(),
                (t2 - t1) / 1e6d,
                response.headers()));
        return response;
    }
}
