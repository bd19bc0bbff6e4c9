/*
 * Rebuilds two list-based Bundleable objects from a Bundle and also acts as an interpolator and an
 * extractor factory, with kind steering only fromBundle. Kind 1 decodes two Bundle lists through
 * BundleableUtil creators and pairs them with an index array in a CueList, falling back to
 * identity indices when none is stored. Every other kind reads a nested FriendlyList and an int
 * array, both required, and wraps them in an ItemList. None of the three shared instances has kind
 * 1, so that branch runs only for an instance constructed with kind 1.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.media.Bundleable;
import media.BundleableUtil;

import bytetext.BundleReader;

import collect.ArrayImmutableList;
import collect.ImmutableList;

import extractor.Extractor;
import extractor.ExtractorDefaults;
import extractor.ExtractorsFactory;

import readers.ConfigurableExtractor;

import intlist.FriendlyList;

import ints.IntArrays;

import lists.ItemList;

public final class IntArrayBundleCreator implements Interpolator, Bundleable.Creator, ExtractorsFactory {
    public static final IntArrayBundleCreator DEFAULT_INSTANCE = new IntArrayBundleCreator(0);
    public static final IntArrayBundleCreator SECOND_INSTANCE = new IntArrayBundleCreator(2);
    public static final IntArrayBundleCreator THIRD_INSTANCE = new IntArrayBundleCreator(3);
    public final int kind;

    public IntArrayBundleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float input) {
        return Transition.interpolateThird(input);
    }

    /**
     * Ignores the URI and headers; each call returns a new one-element array holding a
     * ConfigurableExtractor built with 0.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map uriResponseHeaders) {
        // reading the field makes sure ExtractorDefaults is initialized
        int defaultsMarker = ExtractorDefaults.marker;
        return createDefaultExtractors();
    }

    public final Extractor[] createDefaultExtractors() {
        return new Extractor[]{
                new ConfigurableExtractor(0)
        };
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int[] indexArray;
        switch (this.kind) {
            case 1:
                // Each stored list is read with its own creator under keys 0 and 1 from
                // BundleableUtil.keyOf, and the index array is under key 2.
                ImmutableList firstList = BundleableUtil.fromBundleList(BundleableUtil.FirstCreator.CREATOR, BundleReader.getBundleList(bundle, BundleableUtil.keyOf(0)));
                ImmutableList secondList = BundleableUtil.fromBundleList(BundleableUtil.SecondCreator.CREATOR, BundleReader.getBundleList(bundle, BundleableUtil.keyOf(1)));
                indexArray = bundle.getIntArray(BundleableUtil.keyOf(2));
                if (indexArray == null) {
                    // without stored indices the order is 0, 1, ..., size - 1
                    int count = ((ArrayImmutableList) firstList).size;
                    indexArray = new int[count];
                    for (int index = 0; index < count; index++) {
                        indexArray[index] = index;
                    }
                }
                BundleableUtil.CueList cueList = new BundleableUtil.CueList(firstList, secondList, indexArray);
                return cueList;
            default:
                // reading the field makes sure ItemList is initialized
                IntArrayBundleCreator creator = ItemList.CREATOR;
                // Integer.toString(0, 36) is "0" and Integer.toString(1, 36) below is "1", so both
                // keys are single base-36 digits.
                Bundle nestedBundle = bundle.getBundle(Integer.toString(0, 36));
                // A bundle without the nested entry throws NullPointerException here, and one
                // without the int array throws two steps later, instead of producing an ItemList.
                Objects.requireNonNull(nestedBundle);
                FriendlyList friendlyList = (FriendlyList) FriendlyList.CREATOR.fromBundle(nestedBundle);
                indexArray = bundle.getIntArray(Integer.toString(1, 36));
                Objects.requireNonNull(indexArray);
                List list;
                // An empty array maps to the shared empty list from Collections.emptyList, so no
                // wrapper is built over zero elements.
                if (indexArray.length == 0) {
                    list = Collections.emptyList();
                } else {
                    list = new IntArrays.AsList(indexArray);
                }
                ItemList itemList = new ItemList(friendlyList, list);
                return itemList;
        }
    }
}
