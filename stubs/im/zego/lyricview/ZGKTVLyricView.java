// Stand-in for im.zego.lyricview.ZGKTVLyricView of ZEGO's KTV lyric-view module: a view showing the lyrics
// at the current playing time. It draws the current line (KRC lines, or LRC "[mm:ss.xx]text" lines)
// centred in the highlight size, with the lines before and after it in the default size; the
// word-by-word overlay of the sung part is not drawn.
package im.zego.lyricview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import im.zego.lyricview.model.ZGKTVLyric;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows at most three lines of the lyrics, with no scrolling: the current line in the highlight
 * size, with the lines before and after it in the default size. The current line is the last one
 * starting at or before the current time, or the first line if none has started yet. The words'
 * own timings and the KRC offset are never read, so nothing within a line is highlighted as it is
 * sung.
 */
public class ZGKTVLyricView extends View {
    private static final Pattern LRC_LINE = Pattern.compile("\\[(\\d+):(\\d+)(?:\\.(\\d+))?](.*)");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> starts = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private long currentTimeMillis;
    private float defaultTextSize = sp(12);
    private float highLightTextSize = sp(16);
    private float lineSpace = dp(12);

    public ZGKTVLyricView(Context context) {
        this(context, null);
    }

    public ZGKTVLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setupLyric(ZGKTVLyric lyric) {
        starts.clear();
        texts.clear();
        if (lyric != null && lyric.isHasKrcFormat() && lyric.getLines() != null) {
            for (ZGKTVLyric.LyricSingleLineModel line : lyric.getLines()) {
                add(line.getBeginTime(), line.getContent());
            }
        } else if (lyric != null && lyric.getLrcFormat() != null) {
            for (String row : lyric.getLrcFormat().split("\r?\n")) {
                Matcher m = LRC_LINE.matcher(row.trim());
                if (!m.matches()) continue;
                String fraction = m.group(3) == null ? "0" : (m.group(3) + "00").substring(0, 3);
                add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + Long.parseLong(fraction), m.group(4));
            }
        }
        invalidate();
    }

    /** Drops the lyrics and shows the given text instead. */
    public void reset(String text) {
        starts.clear();
        texts.clear();
        add(0, text);
        currentTimeMillis = 0;
        invalidate();
    }

    public void setCurrentTimeMillis(long timeMillis) {
        currentTimeMillis = timeMillis;
        invalidate();
    }

    public void setDefaultTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setHighLightTextSizeSp(float size) {
        highLightTextSize = sp(size);
        invalidate();
    }

    public void setDefaultTextSizeSp(float size) {
        defaultTextSize = sp(size);
        invalidate();
    }

    /** Size of the sung-word overlay, which this view does not draw. */
    public void setShaderTextSizeSp(float size) {
    }

    public void setLineSpaceDp(float space) {
        lineSpace = dp(space);
        invalidate();
    }

    private void add(long begin, String text) {
        starts.add(begin);
        texts.add(text == null ? "" : text);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (texts.isEmpty()) return;
        int current = 0;
        for (int i = 1; i < starts.size() && starts.get(i) <= currentTimeMillis; i++) current = i;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        paint.setTextSize(highLightTextSize);
        canvas.drawText(texts.get(current), x, centerY - (paint.descent() + paint.ascent()) / 2f, paint);
        paint.setTextSize(defaultTextSize);
        float step = (highLightTextSize + defaultTextSize) / 2f + lineSpace;
        if (current > 0) canvas.drawText(texts.get(current - 1), x, centerY - step - (paint.descent() + paint.ascent()) / 2f, paint);
        if (current + 1 < texts.size()) canvas.drawText(texts.get(current + 1), x, centerY + step - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
