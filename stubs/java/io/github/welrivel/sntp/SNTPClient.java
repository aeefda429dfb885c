// Stand-in for the welrivel SNTP library's client: one SNTP (RFC 4330) exchange over UDP.
package io.github.welrivel.sntp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class SNTPClient {
    private static final int PORT = 123;
    /** Seconds from 1900 (NTP era) to 1970 (Unix epoch). */
    private static final long EPOCH_OFFSET = 2208988800L;

    private final String host;
    private final int timeoutMillis;

    public SNTPClient(String host, int timeoutMillis) {
        this.host = host;
        this.timeoutMillis = timeoutMillis;
    }

    public SNTPResponse requestTime() throws IOException {
        if (host == null || host.isEmpty()) throw new IOException("No time server set");
        byte[] buffer = new byte[48];
        buffer[0] = 0x1b; // leap indicator 0, version 3, mode 3 (client)
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMillis);
            long t1 = System.currentTimeMillis();
            writeTimestamp(buffer, 40, t1);
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), PORT));
            DatagramPacket reply = new DatagramPacket(new byte[48], 48);
            socket.receive(reply);
            long t4 = System.currentTimeMillis();
            byte[] data = reply.getData();
            int mode = data[0] & 0x7;
            if (reply.getLength() < 48 || (mode != 4 && mode != 5) || data[1] == 0) {
                throw new IOException("Bad answer from time server " + host);
            }
            long t2 = readTimestamp(data, 32), t3 = readTimestamp(data, 40);
            return new SNTPResponse(((t2 - t1) + (t3 - t4)) / 2);
        }
    }

    private static long readTimestamp(byte[] data, int offset) {
        long seconds = 0, fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (data[offset + i] & 0xff);
            fraction = (fraction << 8) | (data[offset + 4 + i] & 0xff);
        }
        return (seconds - EPOCH_OFFSET) * 1000 + fraction * 1000 / 0x100000000L;
    }

    private static void writeTimestamp(byte[] data, int offset, long millis) {
        long seconds = millis / 1000 + EPOCH_OFFSET, fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) {
            data[offset + i] = (byte) seconds;
            data[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
