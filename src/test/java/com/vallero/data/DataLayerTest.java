/*
 * Runs InfoRepository and AdsRepository against a MockWebServer bound to the host and port that
 * the app's configured base URL names, so the client code itself is exercised unchanged. Class
 * setup fixes that URL once. Each test starts a fresh server on it and stores the token "oldtok"
 * in Realm, then queues canned responses in the exact order the repositories will request them. It
 * then checks the emitted values or errors, and the recorded request paths and headers.
 */
package com.vallero.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallero.data.api.ApiConfig;
import com.vallero.data.api.client.ResultException;
import com.vallero.data.api.client.TokenStore;
import com.vallero.data.api.result.SearchInfo;
import com.vallero.data.api.result.TokenModel;
import com.vallero.data.repository2.AdsRepository;
import com.vallero.data.repository2.InfoRepository;

import io.reactivex.subscribers.TestSubscriber;
import io.realm.Realm;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the remote jobs rest on: the envelope check, list unwrapping and the token refresh on
 * 401, through the repositories and the app's own Retrofit client against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private static InetAddress host;
    private static int port;
    private MockWebServer server;

    @BeforeClass
    public static void pointAtLocalServer() throws Exception {
        // ApiConfig reads the setting once; point it here unless something already did.
        if (System.getProperty("jjzx.baseUrl") == null) {
            // Port 0 lets the OS choose a free port; closing the socket releases it so
            // MockWebServer can bind it later.
            ServerSocket socket = new ServerSocket(0);
            int free = socket.getLocalPort();
            socket.close();
            System.setProperty("jjzx.baseUrl", "http://localhost:" + free);
        }
        // The address is read back through ApiConfig, not from the property, so the server listens
        // wherever the client will call, even when the property was set before this class ran.
        HttpUrl base = HttpUrl.parse(ApiConfig.getGaokaoBaseUrl());
        host = InetAddress.getByName(base.host());
        port = base.port();
    }

    @Before
    public void startServerAndStoreToken() throws Exception {
        server = new MockWebServer();
        // Each test binds the same host and port; this only works because the previous test's
        // server was shut down in stopServer.
        server.start(host, port);
        // Realm must be initialised with the application before getDefaultInstance can be used.
        Realm.init(RuntimeEnvironment.getApplication());
        TokenModel model = new TokenModel();
        // The token is stored under ID 1 and appears as a path segment in every request the
        // repositories make.
        model.setID(1);
        model.setToken("oldtok");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(model);
        realm.commitTransaction();
    }

    @After
    public void stopServer() throws Exception {
        // Frees the fixed port so the next test's server can bind it again.
        server.shutdown();
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setBody(body);
    }

    private static <T> TestSubscriber<T> await(TestSubscriber<T> subscriber) throws Exception {
        // Waits up to 10 s for the stream to end. The boolean result is ignored, so a timeout
        // shows up as a failed assertion afterwards.
        subscriber.await(10, TimeUnit.SECONDS);
        return subscriber;
    }

    @Test
    public void listEnvelopeUnwrapsToItsList() throws Exception {
        // MockWebServer answers requests strictly in queue order, one response per request.
        server.enqueue(json(200, "{\"result_code\":\"200\",\"result_msg\":\"ok\",\"result\":{\"info_list\":["
                + "{\"id\":\"11\",\"title\":\"志愿填报\",\"cover_url\":\"c.png\",\"fromoper\":\"考试院\"},"
                + "{\"id\":\"12\",\"title\":\"分数线\"}]}}"));

        TestSubscriber<List<SearchInfo>> sub = await(new InfoRepository().getSearchInfo(1, "志愿").test());

        sub.assertNoErrors();
        List<SearchInfo> list = sub.values().get(0);
        assertEquals(2, list.size());
        assertEquals("11", list.get(0).getId());
        assertEquals("考试院", list.get(0).getFromoper());
        assertEquals("分数线", list.get(1).getTitle());
        // The stored token follows searchHome in the path, then the page number 1, then the
        // keyword.
        assertTrue(server.takeRequest().getPath().startsWith("/jjzx/rest/gaokaoservice/searchHome/oldtok/1/"));
    }

    @Test
    public void envelopeNotTwoHundredBecomesResultException() throws Exception {
        // The first envelope has no result at all; the second has a result but code 404. Both must
        // become errors.
        server.enqueue(json(200, "{\"result_code\":\"500\",\"result_msg\":\"服务器繁忙\"}"));
        server.enqueue(json(200, "{\"result_code\":\"404\",\"result_msg\":\"没有找到\",\"result\":{\"info_list\":[]}}"));

        // The ads request completes before the info request is even made, so each gets the
        // response queued for it.
        TestSubscriber<?> single = await(new AdsRepository().getAds().test());
        TestSubscriber<?> list = await(new InfoRepository().getSearchInfo(1, "x").test());

        single.assertError(ResultException.class);
        ResultException e = (ResultException) single.errors().get(0);
        // The envelope's string code "500" arrives as the int 500.
        assertEquals(500, e.getCode());
        assertEquals("服务器繁忙", e.getMessage());
        list.assertError(ResultException.class);
        assertEquals("没有找到", list.errors().get(0).getMessage());
    }

    @Test
    public void unauthorizedFetchesNewTokenStoresItAndRetries() throws Exception {
        // Three responses for one subscription: the 401, the token refresh answer, and the answer
        // to the retried call.
        server.enqueue(json(401, "{}"));
        server.enqueue(json(200, "{\"result_code\":\"200\",\"result\":{\"token\":\"newtok\"}}"));
        server.enqueue(json(200, "{\"result_code\":\"200\",\"result\":{\"info_list\":[{\"id\":\"5\"}]}}"));

        TestSubscriber<List<SearchInfo>> sub = await(new InfoRepository().getSearchInfo(2, "k").test());

        sub.assertNoErrors();
        assertEquals("5", sub.values().get(0).get(0).getId());
        RecordedRequest first = server.takeRequest();
        RecordedRequest refresh = server.takeRequest();
        RecordedRequest retry = server.takeRequest();
        // The path carries the token, the page 2 and the keyword k.
        assertEquals("/jjzx/rest/gaokaoservice/searchHome/oldtok/2/k", first.getPath());
        assertTrue(refresh.getPath().startsWith("/jjzx/rest/gaokaoservice/getAccessToken/"));
        // The retry repeats the same call with the refreshed token in place of the stored one.
        assertEquals("/jjzx/rest/gaokaoservice/searchHome/newtok/2/k", retry.getPath());
        assertEquals("ANDROID", retry.getHeader("lyType"));
        // The new token is persisted, not just used once.
        assertEquals("newtok", TokenStore.readToken());
    }
}
