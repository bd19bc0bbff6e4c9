/*
 * Small text and HTTP helpers: case-insensitive character comparison, a broad whitespace test,
 * following one redirect hop of a URL, and finding a regex match in text. The request header, the
 * response header name and the regex all come from StringDecoder on each call.
 */
package app.trace;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bytetext.StringDecoder;

public class NetworkUtils
{
    public final static boolean charsEqual(char a, char b, boolean ignoreCase)
    {
        if (a == b) return true;
        if (!ignoreCase) return false;

        char uca = Character.toUpperCase(a);
        char ucb = Character.toUpperCase(b);

        if (uca == ucb) return true;

        // Checking both the upper- and lower-case forms catches characters whose case mappings do
        // not round-trip.
        return Character.toLowerCase(uca) == Character.toLowerCase(ucb);
    }

    public final static boolean isSpaceOrWhitespace(char c) {
        // The two tests cover different sets, e.g. a non-breaking space passes only isSpaceChar.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }


    /**
     * Returns the redirect target of a 302 response for the given address, or the address itself.
     */
    public static String resolveRedirect(String t)
    {
        String res = t;
        URL url = null;
        try
        {
            // A malformed address or any I/O failure is printed and the original address is
            // returned.
            url = new URL(t);
            HttpURLConnection urlcon = (HttpURLConnection) url.openConnection();

            urlcon.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without this the connection would follow the redirect itself and the 302 header
            // would not be seen.
            urlcon.setInstanceFollowRedirects(false);

            int respcode = urlcon.getResponseCode();
            String location = "";

            // Only status 302 is examined; a 301 or 307 leaves the address unchanged.
            if (302 == respcode)
            {
                location = urlcon.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // A missing or empty header keeps the original address.
            if (location != null && !location.equals("")) {
                res = location;
            }

            urlcon.disconnect();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return res;
    }


    /**
     * Returns the first case-insensitive match of the decoded pattern in the text, or an empty string.
     */
    public static String findMatch(String t)
    {
        String result = "";
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}), Pattern.CASE_INSENSITIVE);
        Matcher m = pattern.matcher(t);
        // Only the first match is returned; with none the result stays empty.
        if (m.find())
        {
            result = m.group();
        }

        return result;
    }
}
