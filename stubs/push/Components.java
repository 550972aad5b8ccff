/*
 * Not a vendor class: finds the app's push receivers and services of a vendor's base class among
 * those its manifest declares: a new receiver for each call, and one service kept for the run, as
 * the system does. Components the app switched off are left out. The push stand-ins' deliver
 * methods hand their messages to these.
 */
package push;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Components {
    private static final Map<String, Object> SERVICES = new HashMap<>();

    public static <T> List<T> of(Context context, Class<T> base) {
        List<T> found = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES);
            List<ComponentInfo> components = new ArrayList<>();
            if (info.receivers != null) {
                components.addAll(Arrays.asList(info.receivers));
            }
            if (info.services != null) {
                components.addAll(Arrays.asList(info.services));
            }
            for (ComponentInfo c : components) {
                // A component the app switched off hears nothing, as on a device
                if (context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, c.name))
                        == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                    continue;
                }
                Class<?> type;
                try {
                    type = Class.forName(c.name);
                } catch (ClassNotFoundException e) {
                    continue; // not built, so it cannot be the vendor's component
                }
                if (!base.isAssignableFrom(type)) {
                    continue;
                }
                if (Service.class.isAssignableFrom(type)) {
                    synchronized (SERVICES) {
                        Object service = SERVICES.get(c.name);
                        if (service == null) {
                            service = type.getDeclaredConstructor().newInstance();
                            SERVICES.put(c.name, service);
                        }
                        found.add(base.cast(service));
                    }
                } else {
                    found.add(base.cast(type.getDeclaredConstructor().newInstance()));
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("cannot make the app's push component", e);
        }
        return found;
    }
}
