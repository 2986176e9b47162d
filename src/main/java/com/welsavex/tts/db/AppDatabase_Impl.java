/*
 * Concrete database that supplies an item open helper, a change tracker given the name "Item", and
 * empty migration, spec and converter data. It creates its ItemDao lazily, once per database
 * instance.
 */
package com.welsavex.tts.db;

import com.welsavex.base.ChangeTracker;
import com.welsavex.base.ItemDao;
import com.welsavex.base.ItemOpenHelper;
import com.welsavex.base.OpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
	public volatile ItemDao itemDao;
	
	
	@Override
	public final OpenHelper createOpenHelper() {
		return new ItemOpenHelper(this);
	}
	
	
	@Override
	public final ChangeTracker createTracker() {
		// Both maps are empty, so only the "Item" name is passed to the tracker.
		return new ChangeTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Item");
	}
	
	
	@Override
	public final Set<Class<?>> getMigrationSpecs() {
		return new HashSet<Class<?>>();
	}
	
	
	@Override
	public final Map<Class<?>, List<Class<?>>> getTypeConverters() {
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		// ItemDao is registered with an empty converter list.
		_typeConvertersMap.put(ItemDao.class, Collections.emptyList());
		return _typeConvertersMap;
	}
	
	
	@Override
	public final List getMigrations(LinkedHashMap autoMigrationSpecs) {
		// A new empty list is returned on each call, whatever specs are passed in.
		return new ArrayList();
	}
	
	
	@Override
	public final ItemDao getItemDao() {
		if (itemDao != null) {
			return itemDao;
		} else {
			// The lock on this database ensures racing threads create only one ItemDao, and the
			// volatile field makes it visible to the unlocked check above.
			synchronized (this) {
				if (itemDao == null) {
					itemDao = new ItemDao(0, this);
				}
				return itemDao;
			}
		}
	}
}
