// Stand-in for the phone maker's order server (not reachable here): on 127.0.0.1 it takes the form
// POST of an order, checks its signature with the app key it knows and answers JSON with a new order.
package orderserver;

import com.sun.net.httpserver.HttpServer;
import com.talbenia.vivo.VivoSignUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OrderServer {

    private final HttpServer server;

    public OrderServer(String appKey) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> order = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] nameValue = pair.split("=", 2);
                order.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
            Map<String, String> answer = new HashMap<>();
            if (VivoSignUtils.getVivoSign(order, appKey).equals(order.get("signature"))) {
                answer.put("respCode", "200");
                answer.put("orderAmount", order.get("orderAmount"));
                answer.put("vivoOrder", UUID.randomUUID().toString().replace("-", ""));
                answer.put("vivoSignature", VivoSignUtils.getVivoSign(answer, appKey));
            } else {
                answer.put("respCode", "400");
                answer.put("respMsg", "signature mismatch");
            }
            byte[] bytes = new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/vivoPay/getVivoOrderNum";
    }

    public void stop() {
        server.stop(0);
    }
}
