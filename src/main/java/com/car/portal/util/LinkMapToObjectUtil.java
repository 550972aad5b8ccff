/*
 * Copies the fields of a Gson LinkedTreeMap (an untyped object in a reply) into a typed entity:
 * the map is turned back into JSON and read onto a fresh object of the entity's class, whose
 * fields are then copied onto the given one.
 */
package com.car.portal.util;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class LinkMapToObjectUtil {
    private static final Gson GSON = new Gson();

    public static <T> T getObject(LinkedTreeMap map, T target) {
        if (map == null || target == null) {
            return target;
        }
        Object parsed = GSON.fromJson(GSON.toJsonTree(map), target.getClass());
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !map.containsKey(f.getName())) continue;
                try {
                    f.setAccessible(true);
                    f.set(target, f.get(parsed));
                } catch (IllegalAccessException ignored) {
                    // final or inaccessible field: left as it was
                }
            }
        }
        return target;
    }
}
