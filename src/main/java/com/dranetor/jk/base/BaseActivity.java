/*
 * Creates every screen's view binding by reflection, with no per-screen code. inflate walks up
 * from the concrete class to the first generic superclass whose first type argument is a
 * ViewBinding class. inflateBinding then calls that class's static inflate(LayoutInflater,
 * ViewGroup, boolean). onCreate sets context and binding before it calls initActivity, so
 * subclasses can use both there. BaseAdapter uses inflateBinding for its rows, and BaseFragment
 * uses inflate for its views.
 */
package com.dranetor.jk.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen: inflates the binding named by the subclass's type argument,
 * sets it as the content and hands on to {@link #initActivity(Bundle)}.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    public B binding;
    public Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = BaseActivity.inflate(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);

    /** Inflates the ViewBinding that {@code owner} names as the type argument of its generic base class. */
    @SuppressWarnings("unchecked")
    static <B extends ViewBinding> B inflate(Class<?> owner, android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // Walking up lets a subclass without type arguments still find the binding. For
        // TranslationActivity, the first step already sees
        // BaseActivity<ActivityTranslationBinding> and returns that binding.
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    return (B) inflateBinding((Class<?>) arg, inflater, parent);
                }
            }
        }
        // Reached when no class in the chain passes a concrete ViewBinding class, for example with
        // a raw subclass or a type variable as the argument.
        throw new IllegalStateException("No ViewBinding type argument on " + owner);
    }

    static ViewBinding inflateBinding(Class<?> type, android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        try {
            // The target is null because inflate is static, and attachToParent is false so the
            // caller adds the root itself. A class without this exact signature throws
            // NoSuchMethodException, which is rethrown below as IllegalStateException.
            return (ViewBinding) type.getMethod("inflate", android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + type, e);
        }
    }
}
