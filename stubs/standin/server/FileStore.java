/*
 * Stand-in for the cloud file storage that opensdk.mfas.auth_mi hands out URLs of: an HTTPS server
 * on this machine's loopback address that keeps uploaded files in memory. PUT to an upload URL
 * (path and its one-time token) stores the body; GET of the path serves it back. Its certificate
 * is made when it starts and written to a trust store file (trustStore()), which a client trusts
 * through its own setting, e.g. the JVM's javax.net.ssl.trustStore.
 */
package standin.server;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves uploads over HTTPS on the loopback address only and keeps them in memory, so files vanish
 * when the process ends, unlike the cloud storage it imitates, which keeps them. Its certificate
 * is self-signed, made at start and valid from a minute before then for one day, so a client
 * connects only if it trusts the file trustStore() writes. Each connection carries one request, a
 * PUT needs the upload URL's token and works once, and only PUT and GET are served.
 */
public final class FileStore {
    /** Password of the key and trust stores; they hold nothing secret. */
    public static final String STORE_PASSWORD = "standin";

    private static FileStore instance;

    private final SecureRandom random = new SecureRandom();
    private final String host;
    private final ServerSocket socket;
    private final File trustStore;
    /** path → {content type, bytes} of the stored files. */
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();
    /** path → the token its upload URL carries, until the file is put. */
    private final Map<String, String> uploads = new ConcurrentHashMap<>();

    /** The running store, started on first use. */
    public static synchronized FileStore get() {
        if (instance == null) {
            try {
                instance = new FileStore();
            } catch (Exception e) {
                throw new IllegalStateException("file store did not start", e);
            }
        }
        return instance;
    }

    private FileStore() throws Exception {
        InetAddress address = InetAddress.getLoopbackAddress();
        host = address.getHostAddress();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256, random);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=" + host);
        long now = System.currentTimeMillis();
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now - 60_000L),
                        new Date(now + 24L * 3600_000L), name, keys.getPublic())
                        .addExtension(Extension.subjectAlternativeName, false,
                                new GeneralNames(new GeneralName(GeneralName.iPAddress, host)))
                        .build(new JcaContentSignerBuilder("SHA256withECDSA").build(keys.getPrivate())));

        char[] password = STORE_PASSWORD.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("store", keys.getPrivate(), password, new Certificate[] {certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, random);

        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("standin-file-store", certificate);
        trustStore = File.createTempFile("standin-file-store", ".p12");
        trustStore.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, password);
        }

        socket = context.getServerSocketFactory().createServerSocket(0, 50, address);
        Thread acceptor = new Thread(this::accept, "standin-file-store");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** A PKCS12 file (password STORE_PASSWORD) holding the certificate the store serves. */
    public File trustStore() {
        return trustStore;
    }

    /** A new upload URL (with a one-time token) and the download URL of the same file. */
    public String[] newUpload(String suffix) {
        String path = "/files/" + Long.toHexString(random.nextLong() & Long.MAX_VALUE)
                + (suffix.isEmpty() ? "" : "." + suffix);
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        uploads.put(path, token);
        // The client turns http:// into https:// itself.
        String base = "http://" + host + ":" + socket.getLocalPort();
        return new String[] {base + path + "?token=" + token, base + path};
    }

    /** The bytes stored at the path of this URL, or null. */
    public byte[] read(String url) {
        Object[] file = files.get(java.net.URI.create(url).getPath());
        return file == null ? null : (byte[]) file[1];
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                Thread worker = new Thread(() -> serve(connection), "standin-file-store-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                System.out.println("[stand-in file store] " + e);
            }
        }
    }

    /** One request on the connection, then the connection is closed. */
    private void serve(Socket connection) {
        try (Socket s = connection) {
            InputStream in = s.getInputStream();
            String[] head = readHead(in).split("\r\n");
            String[] request = head[0].split(" ");
            int length = 0;
            String type = "application/octet-stream";
            for (int i = 1; i < head.length; i++) {
                int colon = head[i].indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = head[i].substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = head[i].substring(colon + 1).trim();
                if (key.equals("content-length")) {
                    length = Integer.parseInt(value);
                } else if (key.equals("content-type")) {
                    type = value;
                }
            }
            java.net.URI target = java.net.URI.create(request[1]);
            String path = target.getPath();
            OutputStream out = s.getOutputStream();
            if (request[0].equals("PUT")) {
                byte[] body = in.readNBytes(length);
                String token = uploads.get(path);
                if (token == null || !("token=" + token).equals(target.getQuery())) {
                    respond(out, "403 Forbidden", null, new byte[0]);
                    return;
                }
                uploads.remove(path);
                files.put(path, new Object[] {type, body});
                respond(out, "200 OK", null, new byte[0]);
            } else if (request[0].equals("GET")) {
                Object[] file = files.get(path);
                if (file == null) {
                    respond(out, "404 Not Found", null, new byte[0]);
                } else {
                    respond(out, "200 OK", (String) file[0], (byte[]) file[1]);
                }
            } else {
                respond(out, "405 Method Not Allowed", null, new byte[0]);
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("[stand-in file store] " + e);
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        int b;
        while (matched < 4 && (b = in.read()) != -1) {
            head.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString(StandardCharsets.ISO_8859_1.name()).trim();
    }

    private static void respond(OutputStream out, String status, String type, byte[] body) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n");
        if (type != null) {
            head.append("Content-Type: ").append(type).append("\r\n");
        }
        head.append("Content-Length: ").append(body.length).append("\r\nConnection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }
}
