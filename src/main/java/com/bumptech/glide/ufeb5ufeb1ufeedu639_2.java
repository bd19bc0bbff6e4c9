/*
 * Holds the shared pieces a request needs, such as pools, the engine, listeners, a per-class map,
 * option objects and an int. It extends ContextWrapper around the application context. The
 * constructor takes each reference as given, with no copying or checks. A caller builds one
 * instance and later reads its public fields, while the lazily set field starts null.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.List;
import java.util.Map;

import bytetext.BitmapPool;
import cache.ArrayPool;
import engine.Engine;
import request.LazyRegistry;
import request.RequestListener;

public final class ufeb5ufeb1ufeedu639_2 extends ContextWrapper {

    /**
     * Static, so one instance is shared by every object of this class.
     */
    @VisibleForTesting
    public static final ufeddu628u640u642_2 ﺹﻅﻍز = new ufeddu628u640u642_2<>();
    public final ArrayPool ﻝبـق;

    /**
     * Access must hold this object's lock, and it is null until assigned, because the constructor
     * never sets it.
     */
    @GuardedBy("this")
    @Nullable
    public LazyRegistry غﻝزث;
    public final ufeddu62cufeedu642_2 ﺯﺵتﻝ;
    public final BitmapPool بﺙذن;
    public final ufeafufeb5u62aufedd_2.ufeddu628u640u642_2 ﺵﺱﻭع;
    public final List<RequestListener<Object>> ثيغه;
    /**
     * Kept as the caller's map, so later changes the caller makes to it show up here.
     */
    public final Map<Class<?>, u63aufeddu632u62b_2<?, ?>> ﺙلﺩج;
    public final Engine ﻝجﻭق;
    public final u62bu64au63au647_2 فمضﺝ;
    public final int ﻭﻍﺫﻉ;

    public ufeb5ufeb1ufeedu639_2(@NonNull Context context, @NonNull ArrayPool arrayPool,
            @NonNull ufeddu62cufeedu642_2 multiChoiceListener, @NonNull BitmapPool bitmapPool,
            @NonNull ufeafufeb5u62aufedd_2.ufeddu628u640u642_2 factory,
            @NonNull Map<Class<?>, u63aufeddu632u62b_2<?, ?>> map,
            @NonNull List<RequestListener<Object>> list, @NonNull Engine engine,
            @NonNull u62bu64au63au647_2 glideExperiments, int i) {
        // Wraps the application context rather than the passed one, so this object does not keep a
        // shorter-lived context alive.
        super(context.getApplicationContext());
        this.ﻝبـق = arrayPool;
        this.ﺯﺵتﻝ = multiChoiceListener;
        this.بﺙذن = bitmapPool;
        this.ﺵﺱﻭع = factory;
        this.ثيغه = list;
        this.ﺙلﺩج = map;
        this.ﻝجﻭق = engine;
        this.فمضﺝ = glideExperiments;
        // Stored without a range check.
        this.ﻭﻍﺫﻉ = i;
    }
}
