/*
 * Turns an HTTP response into error text: getErrorMessage returns null for a 2xx status and
 * otherwise combines the URL, the status code and the error body that readErrorStream collects.
 * Close disconnects the held connection, so the reader fits a try-with-resources block.
 */
package app.http;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import util.LogUtil;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Each line is appended with a trailing newline, so "\r\n" endings become "\n". Bytes are
     * decoded with the platform default charset.
     */
    public static String readErrorStream(HttpURLConnection connection) throws IOException {
        // A response with no body has no error stream, so the body is empty.
        InputStream errorStream = connection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder builder = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } finally {
            // Close failures are swallowed so they cannot replace the text already read or an
            // exception from the loop.
            try {
                reader.close();
            } catch (Exception e2) {
            }
        }
        return builder.toString();
    }

    public final String getErrorMessage() {
        try {
            // Integer division maps 200 through 299 to 2. If reading the status throws, the code
            // falls through and reads it again below.
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException e) {
        }
        try {
            return "Unable to fetch " + connection.getURL() + ". Failed with " + connection.getResponseCode()
                    + "\n" + readErrorStream(connection);
        } catch (IOException ioe) {
            LogUtil.warn("get error failed ", ioe);
            return ioe.getMessage();
        }
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
