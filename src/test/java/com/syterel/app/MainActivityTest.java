/*
 * Robolectric tests start MainActivity and check three things about its Capacitor Bridge: it
 * serves the bundled web page, it answers a plugin call sent through the JavaScript interface, and
 * it forwards pause and resume events to the page. Each test relies on launch() having set up the
 * activity and captured its bridge first.
 */
package com.syterel.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import com.getcapacitor.Bridge;
import com.getcapacitor.MessageHandler;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private Bridge bridge;

    @Before
    public void launch() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        // This is set before setup(), so the shadow reports a WebView package from the moment the
        // activity starts.
        ShadowWebView.setCurrentWebViewPackage(webView);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        bridge = controller.get().getBridge();
    }

    private String lastScript() {
        // Queued main-looper tasks run first, so a script posted but not yet evaluated is not
        // missed.
        shadowOf(getMainLooper()).idle();
        return shadowOf(bridge.getWebView()).getLastEvaluatedJavascript();
    }

    @Test
    public void launchServesWebAppWithBridge() throws Exception {
        // A dynamic proxy stands in for WebResourceRequest: getUrl returns the last loaded URL
        // plus a trailing slash, and any other method returns an empty map.
        Object request = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { WebResourceRequest.class },
            (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(shadowOf(bridge.getWebView()).getLastLoadedUrl() + "/") : Map.of());
        String page = new String(bridge.getLocalServer().shouldInterceptRequest((WebResourceRequest) request).getData().readAllBytes());
        assertTrue(page, page.matches("(?s).*<head>.*nativeBridge.*<title>Syterel.*"));
    }

    @Test
    public void bridgeCallAnswersPage() throws Exception {
        ((MessageHandler) shadowOf(bridge.getWebView()).getJavascriptInterface("androidBridge"))
            .postMessage("{\"callbackId\":\"1\",\"pluginId\":\"WebView\",\"methodName\":\"getServerBasePath\",\"options\":{}}");
        // Waiting on an empty task run through the bridge's executor gives work queued there
        // earlier, such as the plugin call, a chance to run before the reply is checked.
        CompletableFuture.runAsync(() -> {}, bridge::execute).get();
        assertTrue(lastScript().matches("window\\.Capacitor\\.fromNative\\(.*\"success\":true.*"));
    }

    @Test
    public void pauseAndResumeReachPage() {
        controller.pause();
        assertEquals("window.Capacitor.triggerEvent('pause', 'document');", lastScript());
        controller.resume();
        assertEquals("window.Capacitor.triggerEvent('resume', 'document');", lastScript());
    }
}
