/*
 * Stand-in for com.chengtao.pianoview.view.PianoView (PianoView library, not served here): an 88-key keyboard
 * (A0 to C8) wider than the screen, scrolled by percent. A touched key is drawn pressed, sounded through
 * AudioUtils' SoundPool and reported to the PianoListener; AutoPlayThread plays a list of keys by itself.
 */
package com.chengtao.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.chengtao.pianoview.utils.AudioUtils;

import java.util.ArrayList;
import java.util.List;

import entity.Key;
import listener.AutoPlayListener;
import listener.LoadAudioListener;
import listener.PianoListener;

public class PianoView extends View {
    private static final int LOWEST = 21;  // A0
    private static final int HIGHEST = 108; // C8

    /** The keys' sounds; made when the view is first attached. */
    public AudioUtils audio;
    /** True while AutoPlayThread is playing. */
    public boolean autoPlaying;

    private final List<Key> keys = new ArrayList<>();
    private final List<Key> whiteKeys = new ArrayList<>();
    private final List<Key> blackKeys = new ArrayList<>();
    private final SparseArray<Key> touched = new SparseArray<>();
    private final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pressedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PianoListener pianoListener;
    private AutoPlayListener autoPlayListener;
    private LoadAudioListener loadAudioListener;
    private int maxStreams = 5;
    private boolean canPress = true;
    private boolean initialised;
    private int progress;
    private float offset;
    private float whiteWidth;

    public PianoView(Context context) {
        this(context, null);
    }

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int midi = LOWEST; midi <= HIGHEST; midi++) {
            Key key = new Key(midi);
            keys.add(key);
            (key.type == Key.Type.WHITE ? whiteKeys : blackKeys).add(key);
        }
        whitePaint.setColor(Color.WHITE);
        blackPaint.setColor(Color.BLACK);
        pressedPaint.setColor(Color.GRAY);
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setSoundPollMaxStream(int maxStreams) {
        this.maxStreams = maxStreams;
    }

    public void setPianoListener(PianoListener listener) {
        pianoListener = listener;
    }

    public void setAutoPlayListener(AutoPlayListener listener) {
        autoPlayListener = listener;
    }

    public void setLoadAudioListener(LoadAudioListener listener) {
        loadAudioListener = listener;
        if (audio != null) {
            audio.listener = listener;
        }
    }

    public void setCanPress(boolean canPress) {
        this.canPress = canPress;
        if (!canPress) {
            releaseAll();
        }
    }

    /** Shows the part of the keyboard at this percentage (0: lowest keys, 100: highest keys). */
    public void scroll(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        offset = Math.max(0, getPianoWidth() - getLayoutWidth()) * this.progress / 100f;
        invalidate();
    }

    /** Width of the visible part, in pixels. */
    public int getLayoutWidth() {
        return getWidth();
    }

    /** Width of the whole keyboard, in pixels. */
    public int getPianoWidth() {
        return (int) (whiteWidth * whiteKeys.size());
    }

    /** The key of this colour, octave and place in the octave, or null. */
    public Key findKey(Key.Type type, int octaveIndex, int row) {
        for (Key key : type == Key.Type.WHITE ? whiteKeys : blackKeys) {
            if (key.octaveIndex == octaveIndex && key.row == row) {
                return key;
            }
        }
        return null;
    }

    /** Presses or lets go of a key as a touch would: a press sounds it and tells the listener. */
    public void setKeyPressed(Key key, boolean pressed) {
        if (key.pressed == pressed) {
            return;
        }
        key.pressed = pressed;
        if (pressed) {
            if (audio != null) {
                audio.play(key);
            }
            if (pianoListener != null) {
                pianoListener.onPianoClick(key.note, key.type, key.octaveIndex, key.row);
            }
        }
        invalidate();
    }

    /** Called by AutoPlayThread on the main thread. */
    public void onAutoPlayStart() {
        if (autoPlayListener != null) {
            autoPlayListener.onPianoAutoPlayStart();
        }
    }

    /** Called by AutoPlayThread on the main thread: the keyboard can be played again. */
    public void onAutoPlayEnd() {
        autoPlaying = false;
        setCanPress(true);
        if (autoPlayListener != null) {
            autoPlayListener.onPianoAutoPlayEnd();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (audio == null) {
            audio = new AudioUtils(maxStreams, loadAudioListener);
            audio.load(getContext(), keys);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        whiteWidth = h / 5f;
        float blackWidth = whiteWidth * 0.6f;
        float blackHeight = h * 0.62f;
        int whiteIndex = 0;
        for (Key key : keys) {
            if (key.type == Key.Type.WHITE) {
                key.bounds.set(whiteIndex * whiteWidth, 0, (whiteIndex + 1) * whiteWidth, h);
                whiteIndex++;
            } else {
                // a black key sits on the line after the white key before it
                float centre = whiteIndex * whiteWidth;
                key.bounds.set(centre - blackWidth / 2f, 0, centre + blackWidth / 2f, blackHeight);
            }
        }
        scroll(progress);
        if (!initialised && w > 0 && h > 0) {
            initialised = true;
            if (pianoListener != null) {
                pianoListener.onPianoInitFinish();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(-offset, 0);
        for (Key key : whiteKeys) {
            canvas.drawRect(key.bounds, key.pressed ? pressedPaint : whitePaint);
            canvas.drawRect(key.bounds, borderPaint);
        }
        for (Key key : blackKeys) {
            canvas.drawRect(key.bounds, key.pressed ? pressedPaint : blackPaint);
        }
        canvas.restore();
    }

    private Key keyAt(float x, float y) {
        float px = x + offset;
        for (Key key : blackKeys) {
            if (key.bounds.contains(px, y)) {
                return key;
            }
        }
        for (Key key : whiteKeys) {
            if (key.bounds.contains(px, y)) {
                return key;
            }
        }
        return null;
    }

    private void releaseAll() {
        for (int i = 0; i < touched.size(); i++) {
            setKeyPressed(touched.valueAt(i), false);
        }
        touched.clear();
    }

    private void track(int pointerId, Key key) {
        Key old = touched.get(pointerId);
        if (old == key) {
            return;
        }
        if (old != null) {
            touched.remove(pointerId);
            setKeyPressed(old, false);
        }
        if (key != null) {
            touched.put(pointerId, key);
            setKeyPressed(key, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPress) {
            return false;
        }
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                track(event.getPointerId(index), keyAt(event.getX(index), event.getY(index)));
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    track(event.getPointerId(i), keyAt(event.getX(i), event.getY(i)));
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                track(event.getPointerId(index), null);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseAll();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
