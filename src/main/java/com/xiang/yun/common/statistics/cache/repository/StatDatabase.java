/*
 * A Room database holding the stat event table, kept as one shared instance of stat.db.
 */
package com.xiang.yun.common.statistics.cache.repository;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.StatDao;

@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    private static volatile StatDatabase instance;

    public abstract StatDao statDao();

    public static StatDatabase getInstance(Context context) {
        // The volatile field lets callers skip the lock once the database is built, and the second
        // check stops two threads from each building one.
        if (instance == null) {
            synchronized (StatDatabase.class) {
                if (instance == null) {
                    // The application context is used so the database never holds on to the
                    // activity that first asked for it.
                    instance = Room.databaseBuilder(context.getApplicationContext(), StatDatabase.class, "stat.db").build();
                }
            }
        }
        return instance;
    }
}
