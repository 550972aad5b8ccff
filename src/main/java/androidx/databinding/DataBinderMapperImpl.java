/*
 * Stands in for the mapper that Android's data-binding compiler writes for this app. A binding
 * layout's root carries the tag "layout/<name>_0"; its binding is the *BindingImpl named after the
 * layout (activity_about -> com.car.portal.databinding.ActivityAboutBindingImpl), as the compiler
 * names it. DataBindingUtil creates this class by its name.
 */
package androidx.databinding;

import android.view.View;

import com.car.portal.BR;
import com.car.portal.R;

import java.lang.reflect.InvocationTargetException;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * convertBrIdToString indexes this array by the BR id itself, so entry i must name the BR
     * field whose value is i.
     */
    private static final String[] BR_NAMES = {"_all", "clickListener", "data"};

    /** The layout name in a root tag "layout/<name>_0", or null for any other tag. */
    private static String layoutName(Object tag) {
        if (!(tag instanceof String)) return null;
        String s = (String) tag;
        // Example: "layout/activity_about_0" gives "activity_about", the characters from index 7
        // (after "layout/") up to the trailing "_0"; "layout/main" or a tag that is not a String
        // gives null.
        return s.startsWith("layout/") && s.endsWith("_0") ? s.substring(7, s.length() - 2) : null;
    }

    private static int layoutId(String name) {
        try {
            // Reads the static int field of that name on R.layout by reflection, and a missing or
            // unreadable field gives 0.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    private static Class<?> implClass(String name) {
        StringBuilder cls = new StringBuilder("com.car.portal.databinding.");
        // Splitting on "_" and capitalising each part turns "activity_about" into "ActivityAbout",
        // and empty parts, as in "a__b", are skipped.
        for (String part : name.split("_")) {
            if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(cls.append("BindingImpl").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static ViewDataBinding create(DataBindingComponent component, Object tag, Object root, Class<?> rootType, int layoutId) {
        String name = layoutName(tag);
        Class<?> impl = name == null ? null : implClass(name);
        // A tag that is not a layout tag, or that has no BindingImpl class, gives null instead of
        // throwing.
        if (impl == null) return null;
        // The tag must name the very layout the caller asked for, so a view inflated from another
        // layout is rejected here.
        if (layoutId(name) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        try {
            // The constructor is matched on exact parameter types: View for a single root and
            // View[] for several roots.
            return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, rootType).newInstance(component, root);
        } catch (InvocationTargetException e) {
            // Unchecked exceptions thrown inside the constructor are rethrown unchanged, and
            // checked ones are wrapped.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return create(component, view.getTag(), view, View.class, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is read, and a null or empty array gives no binding.
        if (views == null || views.length == 0) return null;
        return create(component, views[0].getTag(), views, View[].class, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        String name = layoutName(tag);
        // Gives 0 when the tag names no binding layout or R.layout has no such field.
        return name == null || implClass(name) == null ? 0 : layoutId(name);
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids below BR._all or past the end of BR_NAMES give null.
        return id >= BR._all && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
