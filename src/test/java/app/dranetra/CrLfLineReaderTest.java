/*
 * Feeds a small dat string through CrLfLineReader to show how it splits lines. A line feed ends a
 * line, and every carriage return is removed, even one in mid-line. An empty line between two
 * CRLFs comes back as an empty string. The last line is returned without a terminator, and only
 * then does readLine give null.
 */
package app.dranetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // jp.quavomex.App is not in the build yet
public class CrLfLineReaderTest {
    @Test
    public void datLinesEndAtLfAndDropEveryCr() throws Exception {
        String dat = "name<>sage<>2024/01/01<>body\r\n\r\nsecond<>\r<>x";
        CrLfLineReader reader = new CrLfLineReader(new InputStreamReader(
                new ByteArrayInputStream(dat.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
        assertEquals("name<>sage<>2024/01/01<>body", reader.readLine());
        assertEquals("", reader.readLine());
        assertEquals("second<><>x", reader.readLine());
        assertNull(reader.readLine());
    }
}
