package com.alteza.common.module.localstore;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one instance of each DAO class per process. The DAOs keep their constructors private,
 * so they are built here by reflection.
 */
public class DaoFactory {

    private static final Map<Class<?>, Object> daos = new HashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getDao(Class<T> daoClass) {
        Object dao = daos.get(daoClass);
        if (dao == null) {
            try {
                Constructor<T> constructor = daoClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                dao = constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot create " + daoClass.getName(), e);
            }
            daos.put(daoClass, dao);
        }
        return (T) dao;
    }

    public static <T> T get(Class<T> daoClass) {
        return getDao(daoClass);
    }

    public static <T> T create(Class<T> daoClass) {
        return getDao(daoClass);
    }
}
