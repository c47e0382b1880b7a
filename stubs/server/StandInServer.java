package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import gjj.access.access_api.SendOnlineNoticeReq;
import gjj.common.Header;
import gjj.common.HeaderType;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.push.push_comm_api.Notice;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the app's server (access, upload and image servers) on 127.0.0.1: reads the
 * "$GJJ" frames of lib/protocol/PacketCodec (magic, header length and body length as 4-byte
 * big-endian ints, a gjj.common.Header, the body), has {@link Commands} do the work of each command
 * and answers with ui_header_type 2, the request's ui_seq and str_cmd, and i_code. Over HTTP it
 * serves album images, uploaded files and upgrade packages. Runs as threads inside a test or the
 * start, or on its own from main().
 */
public class StandInServer {

    public static final int DEFAULT_ACCESS_PORT = 18600;
    public static final int DEFAULT_UPLOAD_PORT = 18601;
    public static final int DEFAULT_HTTP_PORT = 18602;
    public static final String HOST = "127.0.0.1";

    private static final byte[] MAGIC = "$GJJ".getBytes(StandardCharsets.US_ASCII);

    private final ServerSocket accessSocket;
    private final ServerSocket uploadSocket;
    private final HttpServer http;
    private final List<Client> clients = new CopyOnWriteArrayList<Client>();
    private final AtomicInteger pushSeq = new AtomicInteger(1 << 30);
    private volatile boolean stopped;
    public final Commands commands;

    /**
     * @param dataDir  the data files (users, albums, releases, config)
     * @param storeDir where uploaded files are kept
     * @param ports    access, upload and HTTP port; 0 takes a free one
     */
    public StandInServer(File dataDir, File storeDir, int accessPort, int uploadPort, int httpPort) throws IOException {
        InetAddress local = InetAddress.getByName(HOST);
        accessSocket = new ServerSocket(accessPort, 50, local);
        uploadSocket = new ServerSocket(uploadPort, 50, local);
        http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        storeDir.mkdirs();
        commands = new Commands(this, dataDir, storeDir);
        http.createContext("/", this::serveHttp);
        http.start();
        accept(accessSocket, "access");
        accept(uploadSocket, "upload");
    }

    /**
     * On free ports, with the data files of stubs/server/data and a new temporary store folder.
     */
    public static StandInServer startOnFreePorts() throws IOException {
        return new StandInServer(defaultDataDir(), Files.createTempDirectory("standin-store").toFile(), 0, 0, 0);
    }

    public static File defaultDataDir() {
        return new File("stubs/server/data");
    }

    public int getAccessPort() {
        return accessSocket.getLocalPort();
    }

    public int getUploadPort() {
        return uploadSocket.getLocalPort();
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    /**
     * The config this server hands out, naming its own address and ports.
     */
    public AppGetConfigRsp config() {
        return commands.config();
    }

    public int connectedClients() {
        return clients.size();
    }

    /**
     * Pushes an access.SendOnlineNotice to every connected client of the access port.
     *
     * @return the ui_seq of the push, whose acknowledgement {@link Commands#isAcknowledged} tells
     */
    public int sendNotice(String title, String body) {
        int seq = pushSeq.incrementAndGet();
        Notice.Builder notice = new Notice.Builder();
        notice.str_title = title;
        notice.str_body = body;
        notice.ui_ctime = (int) (System.currentTimeMillis() / 1000);
        notice.ui_handler = 0;
        SendOnlineNoticeReq.Builder req = new SendOnlineNoticeReq.Builder();
        req.msg_notice = notice.build();
        Header.Builder header = new Header.Builder();
        header.ui_header_type = HeaderType.HEADER_TYPE_REQ.getValue();
        header.ui_seq = seq;
        header.str_cmd = "access.SendOnlineNotice";
        byte[] bodyBytes = req.build().toByteArray();
        for (Client client : clients) {
            client.send(header.build(), bodyBytes);
        }
        log("push notice seq %d to %d client(s): %s", seq, clients.size(), title);
        return seq;
    }

    public void stop() {
        stopped = true;
        http.stop(0);
        closeQuietly(accessSocket);
        closeQuietly(uploadSocket);
        for (Client client : clients) {
            closeQuietly(client.socket);
        }
    }

    private void accept(final ServerSocket serverSocket, final String name) {
        Thread thread = new Thread(() -> {
            while (!stopped) {
                try {
                    Socket socket = serverSocket.accept();
                    Client client = new Client(socket, "access".equals(name));
                    if (client.access) {
                        clients.add(client);
                    }
                    Thread reader = new Thread(client, "standin-" + name + "-client");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    if (!stopped) {
                        log("%s accept failed: %s", name, e);
                    }
                }
            }
        }, "standin-" + name);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * One connection: reads frames in order and answers each on the same socket.
     */
    final class Client implements Runnable {
        final Socket socket;
        final boolean access;
        private final DataOutputStream out;

        Client(Socket socket, boolean access) throws IOException {
            this.socket = socket;
            this.access = access;
            out = new DataOutputStream(socket.getOutputStream());
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (!stopped) {
                    if (!findMagic(in)) {
                        break;
                    }
                    int headerLength = in.readInt();
                    int bodyLength = in.readInt();
                    byte[] headerBytes = new byte[headerLength];
                    in.readFully(headerBytes);
                    byte[] body = new byte[bodyLength];
                    in.readFully(body);
                    Header header = commands.wire.parseFrom(headerBytes, Header.class);
                    Commands.Reply reply = commands.handle(header, body);
                    if (reply != null) {
                        send(reply.header(header), reply.body);
                    }
                }
            } catch (EOFException e) {
                // the client closed the connection
            } catch (IOException e) {
                if (!stopped) {
                    log("connection ended: %s", e);
                }
            } finally {
                clients.remove(this);
                closeQuietly(socket);
            }
        }

        synchronized void send(Header header, byte[] body) {
            try {
                byte[] headerBytes = header.toByteArray();
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                DataOutputStream data = new DataOutputStream(frame);
                data.write(MAGIC);
                data.writeInt(headerBytes.length);
                data.writeInt(body == null ? 0 : body.length);
                data.write(headerBytes);
                if (body != null) {
                    data.write(body);
                }
                out.write(frame.toByteArray());
                out.flush();
            } catch (IOException | RuntimeException e) {
                log("send failed: %s", e);
            }
        }
    }

    private static boolean findMagic(DataInputStream in) throws IOException {
        int matched = 0;
        while (matched < MAGIC.length) {
            int b = in.read();
            if (b < 0) {
                return false;
            }
            matched = b == MAGIC[matched] ? matched + 1 : (b == MAGIC[0] ? 1 : 0);
        }
        return true;
    }

    private void serveHttp(HttpExchange exchange) throws IOException {
        byte[] content = commands.httpContent(exchange.getRequestURI().getPath());
        if (content == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        }
        exchange.close();
    }

    static void log(String format, Object... args) {
        System.out.println("[stand-in server] " + String.format(format, args));
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    /**
     * Runs the server on its default ports, which the built-in config res/raw/app_config names.
     * Options: --store DIR (uploaded files), --data DIR, --write-config FILE (writes the config
     * for those ports as a Wire-encoded AppGetConfigRsp and exits). Console: "notice TITLE|BODY",
     * "release BUILD VERSION DESCRIPTION", "quit".
     */
    public static void main(String[] args) throws IOException {
        File data = defaultDataDir();
        File store = new File("target/standin-store");
        String writeConfig = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--store".equals(args[i])) {
                store = new File(args[i + 1]);
            } else if ("--data".equals(args[i])) {
                data = new File(args[i + 1]);
            } else if ("--write-config".equals(args[i])) {
                writeConfig = args[i + 1];
            }
        }
        if (writeConfig != null) {
            Commands commands = new Commands(null, data, store);
            try (FileOutputStream out = new FileOutputStream(writeConfig)) {
                out.write(commands.config(DEFAULT_ACCESS_PORT, DEFAULT_UPLOAD_PORT, DEFAULT_HTTP_PORT).toByteArray());
            }
            log("wrote %s", writeConfig);
            return;
        }
        StandInServer server = new StandInServer(data, store, DEFAULT_ACCESS_PORT, DEFAULT_UPLOAD_PORT, DEFAULT_HTTP_PORT);
        log("access %s:%d, upload %d, http %d, files in %s", HOST, server.getAccessPort(), server.getUploadPort(),
                server.getHttpPort(), store.getAbsolutePath());
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = console.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("notice ")) {
                String[] parts = line.substring(7).split("\\|", 2);
                server.sendNotice(parts[0], parts.length > 1 ? parts[1] : "");
            } else if (line.startsWith("release ")) {
                String[] parts = line.substring(8).split(" ", 3);
                if (parts.length == 3) {
                    server.commands.publishRelease(Integer.parseInt(parts[0]), parts[1], parts[2]);
                }
            } else if ("quit".equals(line)) {
                break;
            } else if (!line.isEmpty()) {
                log("commands: notice TITLE|BODY, release BUILD VERSION DESCRIPTION, quit");
            }
        }
        server.stop();
    }
}
