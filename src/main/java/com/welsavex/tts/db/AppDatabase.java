/*
 * Lazily builds one shared database named "tts", with a single inactive callback attached, and
 * declares the item DAO accessor.
 */
package com.welsavex.tts.db;

import com.welsavex.base.DatabaseBuilder;
import com.welsavex.base.BaseDatabase;
import com.welsavex.base.DatabaseCallback;
import com.welsavex.base.ContextHolder;
import com.welsavex.base.ItemDao;
import com.welsavex.base.DatabaseFactory;

public abstract class AppDatabase extends BaseDatabase {
	public static volatile AppDatabase instance;


	public abstract ItemDao getItemDao();


	public static AppDatabase getInstance() {
		// The volatile field lets this unlocked check see a fully built instance, and the second
		// check inside the lock stops two racing threads from each building a database.
		if (instance == null) {
			synchronized (AppDatabase.class) {
				if (instance == null) {
					DatabaseBuilder builder = DatabaseFactory.builder(ContextHolder.getContext(), AppDatabase.class, "tts");
					DatabaseCallback callback = new DatabaseCallback();
					callback.active = false;
					builder.callbacks.add(callback);
					instance = (AppDatabase) builder.build();
				}
			}
		}
		return instance;
	}
}
