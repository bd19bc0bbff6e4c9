/*
 * Stand-in for me.wcy.lrcview.LrcView (lrcview library, not served here): shows lyrics in LRC form
 * ("[mm:ss.xx]text" lines), the line being sung highlighted and kept in the middle as the time goes on.
 */
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private final TextPaint normalPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint currentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int currentLine;

    public LrcView(Context context) {
        this(context, null);
    }

    /**
     * Text sizes and both colours are fixed here and attrs only reaches View, unlike the library,
     * which reads its own text size and colour attributes from the layout.
     */
    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalPaint.setTextSize(15 * density);
        normalPaint.setColor(Color.GRAY);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(16 * density);
        currentPaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        currentPaint.setTextAlign(Paint.Align.CENTER);
        lineHeight = 32 * density;
    }

    /** Reads the lyrics from LRC text; lines without a time tag are left out. */
    public void loadLrc(String lrcText) {
        times.clear();
        lines.clear();
        currentLine = 0;
        if (!TextUtils.isEmpty(lrcText)) {
            List<long[]> order = new ArrayList<>();
            List<String> texts = new ArrayList<>();
            for (String raw : lrcText.split("\\r?\\n")) {
                Matcher matcher = TIME.matcher(raw);
                int end = 0;
                List<Long> stamps = new ArrayList<>();
                while (matcher.find() && matcher.start() == end) {
                    long minutes = Long.parseLong(matcher.group(1));
                    long seconds = Long.parseLong(matcher.group(2));
                    String fraction = matcher.group(3);
                    long millis = 0;
                    if (fraction != null) {
                        millis = Long.parseLong(fraction);
                        // .x tenths, .xx hundredths, .xxx thousandths
                        for (int i = fraction.length(); i < 3; i++) {
                            millis *= 10;
                        }
                    }
                    stamps.add(minutes * 60000 + seconds * 1000 + millis);
                    end = matcher.end();
                }
                String text = raw.substring(end).trim();
                for (long stamp : stamps) {
                    order.add(new long[]{stamp, texts.size()});
                    texts.add(text);
                }
            }
            Collections.sort(order, (a, b) -> Long.compare(a[0], b[0]));
            for (long[] entry : order) {
                times.add(entry[0]);
                lines.add(texts.get((int) entry[1]));
            }
        }
        invalidate();
    }

    /** Moves the highlight to the line sung at this time (ms) and scrolls it to the middle. */
    public void updateTime(long time) {
        int line = 0;
        for (int i = 0; i < times.size(); i++) {
            if (times.get(i) <= time) {
                line = i;
            } else {
                break;
            }
        }
        if (line != currentLine) {
            // The highlight jumps to the new line at once here, whereas the library animates the
            // scroll to it.
            currentLine = line;
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < lines.size(); i++) {
            float y = cy + (i - currentLine) * lineHeight;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            TextPaint paint = i == currentLine ? currentPaint : normalPaint;
            // Each lyric is cut to one ellipsized line here, where the library wraps a long line
            // over several rows.
            String text = TextUtils.ellipsize(lines.get(i), paint, getWidth(),
                    TextUtils.TruncateAt.END).toString();
            canvas.drawText(text, cx, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }
}
