/*
 * Runs MainActivity.doPay end to end against a local OrderServer and the VivoUnionSDK pay answer.
 * It reads the outcome from the latest toast and from the VivoUnionSDK and UnityPlayer logs.
 */
package com.talbenia.vivo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.NetworkDispatcher;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import orderserver.OrderServer;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private static final String DEFAULT_URL = Constans.VIVO_ORDER_URL;
    private OrderServer server;

    /**
     * Static settings outlive each test, so the order URL, the paid answer and pay type 1 are
     * restored and the server is stopped.
     */
    @After
    public void reset() {
        if (server != null) {
            server.stop();
        }
        Constans.VIVO_ORDER_URL = DEFAULT_URL;
        VivoUnionSDK.answerPaid = false;
        MainActivity.mPayType = 1;
    }

    /** Pays as the game does against an order server that knows serverKey (none when null). */
    private String pay(String serverKey) throws Exception {
        if (serverKey != null) {
            server = new OrderServer(serverKey);
            Constans.VIVO_ORDER_URL = server.url();
        } else {
            // Binds a free port and closes it right after the URL is built, so the URL points at a
            // port with nothing listening and the request fails.
            try (ServerSocket closed = new ServerSocket(0)) {
                Constans.VIVO_ORDER_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/vivoPay/getVivoOrderNum";
            }
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.doPay();
        // Polls up to 200 times at 50 ms, about 10 s, idling the main looper so answers from
        // request threads are delivered; gives null if no toast comes.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void paidTipTellsTheGame() throws Exception {
        VivoUnionSDK.answerPaid = true;
        assertEquals("支付成功", pay(Constans.VIVO_APPKEY));
        // The prefix "pay " with its space leaves out payNow calls.
        assertEquals(1, Logs.count("VivoUnionSDK", "pay "));
        assertEquals(1, Logs.count("UnityPlayer", "sdkManager.PayCallBack()"));
    }

    private static long networkThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void paymentsShareTheRequestThreads() throws Exception {
        // The first server is stopped by hand because pay overwrites the field. The toast is reset
        // so the loop waits for the second payment's own toast.
        pay(Constans.VIVO_APPKEY);
        long threads = networkThreads();
        server.stop();
        ShadowToast.reset();
        assertEquals("支付失败", pay(Constans.VIVO_APPKEY));
        // Equal NetworkDispatcher counts show the second payment started no new Volley dispatcher
        // threads.
        assertEquals(threads, networkThreads());
    }

    @Test
    public void unpaidTipThroughPayNowTellsTheUserOnly() throws Exception {
        MainActivity.mPayType = 2;
        assertEquals("支付失败", pay(Constans.VIVO_APPKEY));
        assertEquals(1, Logs.count("VivoUnionSDK", "payNow "));
        assertEquals(0, Logs.count("UnityPlayer", ""));
    }

    @Test
    public void refusedOrderAndNoServerAreReported() throws Exception {
        assertEquals("获取订单错误", pay("another key"));
        // The prefix pay also matches payNow, so neither SDK call is made when the order is
        // refused.
        assertEquals(0, Logs.count("VivoUnionSDK", "pay"));
        server.stop();
        ShadowToast.reset();
        assertEquals("获取参数错误", pay(null));
    }
}
