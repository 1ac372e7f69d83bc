package org.mozilla.experiments.nimbus;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Map;

/**
 * The variables of one feature (or of one object inside it), as the experiments SDK hands them to
 * the generated feature classes. Every getter answers null when the key is not set, so the caller
 * falls back to its own default. Written in Java so that Kotlin callers may read the context both
 * as {@code .context} and as {@code getContext()}.
 */
public interface Variables {
    /** The context that text and image resources are resolved with. */
    Context getContext();

    /**
     * The return types are boxed so that null can mean unset, rather than false or 0.
     */
    default Boolean getBool(String key) { return null; }

    default Integer getInt(String key) { return null; }

    default String getString(String key) { return null; }

    /** A text: either a literal or the named string resource, already resolved. */
    default String getText(String key) { return null; }

    default Res<Drawable> getImage(String key) { return null; }

    /**
     * Collections are also null when unset, not empty, so an empty configured value stays
     * distinguishable.
     */
    default List<String> getStringList(String key) { return null; }

    default Map<String, String> getStringMap(String key) { return null; }

    default Map<String, Boolean> getBoolMap(String key) { return null; }

    default Map<String, Integer> getIntMap(String key) { return null; }

    /** The variables of a nested object. */
    default Variables getVariables(String key) { return null; }

    default List<Variables> getVariablesList(String key) { return null; }

    default Map<String, Variables> getVariablesMap(String key) { return null; }
}
