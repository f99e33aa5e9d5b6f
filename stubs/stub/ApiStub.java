package stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the remote verification API, on 127.0.0.1 and a free port. It reads each POST's
 * JSON and answers from it: 400 when the token is missing or blank, else 200 with the fields
 * echoed, the path and Authorization header it got, and, for frames, match = the list is not
 * empty (it cannot compare faces).
 */
public final class ApiStub {

    public final HttpServer server;
    public final String url;

    public ApiStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Gson gson = new Gson();
        HashMap body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), HashMap.class);
        Object token = body == null ? null : body.get("token");
        HashMap answer = new HashMap<>();
        int status = 400;
        if (token == null || token.toString().trim().isEmpty()) {
            answer.put("error", "token is missing");
        } else {
            status = 200;
            answer.putAll(body);
            answer.put("path", exchange.getRequestURI().getPath());
            answer.put("authorization", exchange.getRequestHeaders().getFirst("Authorization"));
            if (body.containsKey("frames")) {
                answer.put("match", !((List) body.get("frames")).isEmpty());
            }
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
