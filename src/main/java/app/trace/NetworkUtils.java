package app.trace;

import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bytetext.StringDecoder;

import collections.ListConverter;

import ranges.IntSpan;
import ranges.IntSpanImpl;

import traversal.Visitor;

import tree.OnShowEditDialogListener;

import dns.HostResolver;

import nullcheck.CharUtils;

import symbols.Decision;

import factory.MapFactory;

import validate.Preconditions;

public class NetworkUtils implements HostResolver, MapFactory
{
    public static volatile MainThreadExecutor mainExecutor;


    public static MainThreadExecutor getInstance() {

        // Lazily created main-thread executor, double-checked under the class lock.
        if (mainExecutor == null)
        {
            synchronized(NetworkUtils.class)
            {
                if (mainExecutor == null) mainExecutor = new MainThreadExecutor(Looper.getMainLooper());
            }
        }

        return mainExecutor;
    }

    public final static boolean charsEqual(char a, char b, boolean ignoreCase)
    {
        if (a == b) return true;
        if (!ignoreCase) return false;

        char uca = Character.toUpperCase(a);
        char ucb = Character.toUpperCase(b);

        if (uca == ucb) return true;

        return Character.toLowerCase(uca) == Character.toLowerCase(ucb);
    }

    public final static boolean isSpaceOrWhitespace(char c) {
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
            url = new URL(t);
            HttpURLConnection urlcon = (HttpURLConnection) url.openConnection();

            urlcon.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            urlcon.setInstanceFollowRedirects(false);

            int respcode = urlcon.getResponseCode();
            String location = "";

            if (302 == respcode)
            {
                location = urlcon.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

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
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}), Pattern.CASE_INSENSITIVE);
        Matcher m = pattern.matcher(t);
        if (m.find())
        {
            result = m.group();
        }

        return result;
    }

    public static final int checkRadix(int radix) {
        IntSpan range = new IntSpanImpl(2, 36);
        if (!(2 <= radix && radix <= range.last)) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new IntSpanImpl(2, 36)).toString());
        } else {
            return radix;
        }
    }

    @Override
    public List lookup(String hostname) {
        CharUtils.checkNotNull(hostname, "hostname");
        try {
            try {
                InetAddress[] addressArray = InetAddress.getAllByName(hostname);
                CharUtils.checkNotNullResult(addressArray, "InetAddress.getAllByName(hostname)");
                return ListConverter.toList(addressArray);
            } catch (NullPointerException nex) {
                UnknownHostException unknownHostException = new UnknownHostException(("Broken system behaviour for dns lookup of " + hostname));
                unknownHostException.initCause(nex);
                throw unknownHostException;
            }
        } catch (UnknownHostException e) {
            // Thrown on unchecked, since the method declares no checked exceptions.
            throw rethrow(e);
        }
    }

    public static final Decision removedTask = new Decision("REMOVED_TASK");
    public static final Decision closedEmpty = new Decision("CLOSED_EMPTY");



    public static void visitNodes(Visitor visitor, OnShowEditDialogListener root) {
        Preconditions.checkNotNull(root);
        OnShowEditDialogListener x = root;
        int depth = 0;
        while (x != null) {
            OnShowEditDialogListener parent = x.parent;
            visitor.enter(x, depth);
            // The visitor detached the node: continue with whatever now sits at its index.
            if (parent != null && x.parent == null) {
                x = parent.child(x.index);
            }

            if (x.childCount() > 0) {
                x = x.child(0);
                ++depth;
            } else {
                while(x.nextSibling() == null && depth > 0) {
                    visitor.exit(x, depth);
                    x = x.parent;
                    --depth;
                }

                visitor.exit(x, depth);
                if (x == root) {
                    break;
                }

                x = x.nextSibling();
            }
        }

    }

    @Override
    public Object createMap() {
        return new LinkedHashMap();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
