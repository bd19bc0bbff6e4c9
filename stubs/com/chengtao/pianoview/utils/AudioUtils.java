/*
 * Stand-in for the sound part of the PianoView library (com.chengtao.pianoview, not served here): makes a
 * short piano-like tone for every key (a decaying sum of harmonics at the key's pitch, written as WAV files in
 * the cache folder), loads them into a SoundPool and plays them. Loading is reported to the LoadAudioListener.
 * PianoActivity releases it by its fields.
 */
package com.chengtao.pianoview.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import entity.Key;
import listener.LoadAudioListener;

public class AudioUtils {
    private static final int SAMPLE_RATE = 22050;
    private static final double SECONDS = 1.2;

    public LoadAudioListener listener;
    public SoundPool soundPool;
    /** key (MIDI number) to SoundPool sample id */
    public Map<Integer, Integer> sampleMap = new HashMap<>();
    /** sample id to key (MIDI number), for the sounds still loading */
    public Map<Integer, Integer> noteMap = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int total;

    public AudioUtils(int maxStreams, LoadAudioListener listener) {
        this.listener = listener;
        soundPool = new SoundPool.Builder()
                .setMaxStreams(Math.max(1, maxStreams))
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                .build();
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            if (noteMap == null || !noteMap.containsKey(sampleId)) {
                return;
            }
            if (status != 0) {
                if (this.listener != null) {
                    this.listener.loadPianoAudioError(new IOException("Sound of key " + noteMap.get(sampleId)
                            + " could not be loaded (status " + status + ")"));
                }
                return;
            }
            noteMap.remove(sampleId);
            if (this.listener != null) {
                this.listener.loadPianoAudioProgress((total - noteMap.size()) * 100 / Math.max(1, total));
                if (noteMap.isEmpty()) {
                    this.listener.loadPianoAudioFinish();
                }
            }
        });
    }

    /** Makes the keys' sounds in the background, then loads them into the SoundPool. */
    public void load(Context context, List<Key> keys) {
        if (listener != null) {
            listener.loadPianoAudioStart();
        }
        File dir = new File(context.getCacheDir(), "piano");
        List<Key> toLoad = new ArrayList<>(keys);
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            try {
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot make " + dir);
                }
                for (Key key : toLoad) {
                    File file = new File(dir, key.midi + ".wav");
                    if (file.length() != 44 + pcmBytes()) {
                        writeTone(file, key.frequency());
                    }
                    files.add(file);
                }
            } catch (IOException e) {
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.loadPianoAudioError(e);
                    }
                });
                return;
            }
            mainHandler.post(() -> {
                if (soundPool == null || sampleMap == null || noteMap == null) {
                    return;
                }
                total = files.size();
                for (int i = 0; i < files.size(); i++) {
                    int sampleId = soundPool.load(files.get(i).getPath(), 1);
                    sampleMap.put(toLoad.get(i).midi, sampleId);
                    noteMap.put(sampleId, toLoad.get(i).midi);
                }
            });
        }, "piano-sounds").start();
    }

    /** Sounds the key if its tone is loaded. */
    public void play(Key key) {
        if (soundPool == null || sampleMap == null || noteMap == null) {
            return;
        }
        Integer sampleId = sampleMap.get(key.midi);
        if (sampleId != null && !noteMap.containsKey(sampleId)) {
            soundPool.play(sampleId, 1f, 1f, 1, 0, 1f);
        }
    }

    private static int pcmBytes() {
        return (int) (SAMPLE_RATE * SECONDS) * 2;
    }

    private static void writeTone(File file, double frequency) throws IOException {
        int samples = (int) (SAMPLE_RATE * SECONDS);
        int dataBytes = samples * 2;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            writeInt(out, 36 + dataBytes);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(out, 16);
            writeShort(out, 1);             // PCM
            writeShort(out, 1);             // mono
            writeInt(out, SAMPLE_RATE);
            writeInt(out, SAMPLE_RATE * 2); // bytes per second
            writeShort(out, 2);             // block align
            writeShort(out, 16);            // bits per sample
            out.write(new byte[]{'d', 'a', 't', 'a'});
            writeInt(out, dataBytes);
            double[] weights = {1.0, 0.5, 0.25, 0.12};
            for (int i = 0; i < samples; i++) {
                double t = i / (double) SAMPLE_RATE;
                double value = 0;
                double sum = 0;
                for (int h = 0; h < weights.length; h++) {
                    double f = frequency * (h + 1);
                    if (f < SAMPLE_RATE / 2.0) {
                        value += weights[h] * Math.sin(2 * Math.PI * f * t);
                        sum += weights[h];
                    }
                }
                double envelope = Math.min(1.0, t / 0.005) * Math.exp(-3.0 * t);
                int sample = (int) Math.round(value / Math.max(sum, 1e-9) * envelope * 0.8 * Short.MAX_VALUE);
                writeShort(out, sample);
            }
        }
    }

    private static void writeInt(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
        out.write((value >> 16) & 0xFF);
        out.write((value >> 24) & 0xFF);
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }
}
