/*
 * Checks that a 404 with no error body still yields a message built from the URL and the status
 * code.
 */
package app.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

public class HttpErrorReaderTest {
    @Test
    public void errorWithoutBodyStillGivesTheMessage() throws Exception {
        // HttpURLConnection's own getErrorStream gives null: a response with no body.
        HttpURLConnection connection = new HttpURLConnection(new URL("http://localhost/config")) {
            // Only the response code and the abstract methods are overridden, so no network
            // connection is made.
            @Override public int getResponseCode() { return 404; }
            @Override public void connect() { }
            @Override public void disconnect() { }
            @Override public boolean usingProxy() { return false; }
        };
        assertEquals("Unable to fetch http://localhost/config. Failed with 404\n",
                new HttpErrorReader(connection).getErrorMessage());
    }
}
