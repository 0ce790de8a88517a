package au.com.ixnero.ui;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.rules.ExternalResource;

/**
 * The plain stand-in account server (stubs/standin_server.py) on a free loopback port for one test, set as the app's
 * server (the setting ixnero.server.url) before the app's container is made.
 */
public final class StandInServer extends ExternalResource {
    private Process server;

    @Override
    protected void before() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new ProcessBuilder("python3", "stubs/standin_server.py", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/standin-server.log")).start();
        for (int i = 0; ; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                break;
            } catch (java.io.IOException notYet) {
                if (i == 100) throw notYet;
                Thread.sleep(50);
            }
        }
        System.setProperty("ixnero.server.url", "http://127.0.0.1:" + port);
    }

    @Override
    protected void after() {
        System.clearProperty("ixnero.server.url");
        server.destroy();
    }
}
