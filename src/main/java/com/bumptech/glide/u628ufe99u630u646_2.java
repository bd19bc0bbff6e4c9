/*
 * Bundles the engine, memory and disk caches, executors, pools, request options, listeners and
 * factories into one mutable holder with public fields and no methods. Callers set the fields
 * directly and read them later. Most fields start null. The two marked nullable may stay unset,
 * while the map, the nested instance, the int and the last field get defaults here.
 */
package com.bumptech.glide;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;

import manager.ManagerFactories;
import manager.RequestOptions;
import request.RequestListener;

import engine.Engine;
import executor.GlideExecutor;
import cache.DiskCacheFactory;
import cache.MemoryCache;
import core.ConnectivityMonitorFactory;
import core.ResourcePool;
import core.SourceExecutor;

public final class u628ufe99u630u646_2 {
    public Engine بﺙذن;
    public MemoryCache ثيغه;
    public SourceExecutor غﻝزث;
    public GlideExecutor فمضﺝ;
    public ResourcePool ﺙلﺩج;

    /**
     * May stay null when no factory is supplied.
     */
    @Nullable
    public ManagerFactories.RequestManagerFactory ﺯكعض;

    @Nullable
    public List<RequestListener<Object>> ﺵبهﺩ;
    public DiskCacheFactory ﺵﺱﻭع;
    public RequestOptions ﺹﻅﻍز;
    public GlideExecutor ﻝجﻭق;
    public GlideExecutor ﻝفﻱه;
    public ConnectivityMonitorFactory ﻭﻍﺫﻉ;
    /**
     * Created once and final, so the reference is never null even though entries can change.
     */
    public final ArrayMap ﻝبـق = new ArrayMap();
    public final com.bumptech.glide.u62bu64au63au647_2.ufeddu628u640u642_2 ﺯﺵتﻝ = new com.bumptech.glide.u62bu64au63au647_2.ufeddu628u640u642_2();
    /**
     * Starts at 4 unless a caller reassigns it.
     */
    public int ﺝمحﺯ = 4;
    public u628ufe99u630u646_2$1 فﻍﺥﻙ = new u628ufe99u630u646_2$1();

    /**
     * These four nested classes declare no members.
     */
    public static final class ufeb5ufeb1ufeedu639_2 {}

    public static final class ufeafufeb5u62aufedd_2 {}

    public static final class u628ufe99u630u646_3 {}

    public static final class u62bu64au63au647_2 {}
}
