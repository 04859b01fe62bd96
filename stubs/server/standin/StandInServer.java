// Stand-in server for the two sites the app fetches from and that can't be reached here: the IP lookup
// site (IpActivity) and the speed-test download (SpeedTestActivity). Plain JDK, on 127.0.0.1:
//   java stubs/server/standin/StandInServer.java [port]  (port 8089 when none is given; NetworkTest starts it too)
//   GET /<ip>              an HTML page whose class="alert" blocks tell what that address is, worked out from it
//   GET /download/<bytes>  that many bytes, with a Content-Length
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Executors;

public class StandInServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandInServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8).substring(1);
        try (exchange) {
            if (path.matches("download/\\d{1,15}")) {
                long size = Long.parseLong(path.substring("download/".length()));
                exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
                OutputStream out = exchange.getResponseBody();
                byte[] chunk = new byte[64 * 1024];
                for (long left = size; left > 0; left -= chunk.length) {
                    out.write(chunk, 0, (int) Math.min(chunk.length, left));
                }
            } else if (path.startsWith("download/")) {
                exchange.sendResponseHeaders(400, -1);
            } else {
                byte[] page = ("<html><head><meta charset=\"utf-8\"></head><body>" + describe(path) + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                exchange.getResponseBody().write(page);
            }
        }
    }

    /** The alert blocks for one address; only literal addresses are parsed, no name is looked up. */
    static String describe(String text) {
        InetAddress address = null;
        boolean v4 = text.matches("\\d{1,3}(\\.\\d{1,3}){3}")
                && Arrays.stream(text.split("\\.")).allMatch(part -> Integer.parseInt(part) <= 255);
        if (v4 || (text.contains(":") && text.matches("[0-9a-fA-F:.]+"))) {
            try {
                address = InetAddress.getByName(text);
            } catch (IOException e) {
                address = null;
            }
        }
        String shown = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        if (address == null) {
            return alert("“" + shown + "” 不是有效的IP地址");
        }
        String kind = address.isLoopbackAddress() ? "本机回环地址"
                : address.isAnyLocalAddress() ? "未指定地址"
                : address.isLinkLocalAddress() ? "链路本地地址"
                : address.isSiteLocalAddress() || isUniqueLocal(address) ? "私有网络地址"
                : address.isMulticastAddress() ? "组播地址" : "公网地址";
        return alert("IP地址：" + address.getHostAddress())
                + alert("类型：" + (address.getAddress().length == 4 ? "IPv4" : "IPv6"))
                + alert("归属：" + kind)
                + alert("数值：" + new BigInteger(1, address.getAddress()));
    }

    private static boolean isUniqueLocal(InetAddress address) {
        return address.getAddress().length == 16 && (address.getAddress()[0] & 0xFE) == 0xFC;
    }

    private static String alert(String text) {
        return "<div class=\"alert\">" + text + "</div>\n";
    }
}
