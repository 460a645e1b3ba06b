package kr.co.talvatix.concurrent.sync;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

/**
 * Categorized 카테고리화된 Sync들을 관리하고 이벤트를 전송하는 클래스
 * 
 * @param <T>
 * @param <Category>
 */
public class CategorizeSyncManager<T, Category> {

	/**
	 * Each waiting Sync is paired with the category it waits for. Access is guarded by this
	 * manager's monitor.
	 */
	private List<SyncWrapper<T, Category>> wrappers = Lists.newLinkedList();

	public CategorizeSyncManager() {
	}

	/**
	 * 카테고리에 따라 Sync를 생성한다.
	 * 
	 * @param category
	 */
	public Sync<T> createSync(Category category) {
		// The Sync is created outside the lock. Only the list insert needs it.
		Sync<T> sync = new Sync<T>();
		SyncWrapper<T, Category> wrapper = SyncWrapper.create(sync, category);
		synchronized (this) {
			this.wrappers.add(wrapper);
		}
		return sync;
	}

	/**
	 * Drops a Sync whose wait has ended, so one that got no value is not kept until its category
	 * is done.
	 */
	public void remove(Sync<T> sync) {
		synchronized (this) {
			for (Iterator<SyncWrapper<T, Category>> it = this.wrappers.iterator(); it.hasNext();) {
				if (it.next().getSync() == sync) {
					it.remove();
				}
			}
		}
	}

	/**
	 * 이벤트를 지정합니다. 즉, <code>category</code>와 매칭되는 Sync들에게 이벤트를 전달합니다.
	 * 
	 * @param value
	 * @param category
	 */
	public void done(T value, Category category) {
		synchronized (this) {
			List<Sync<T>> deleted = Lists.newArrayList();
			// Each matching Sync gets the value once and is then dropped. Syncs that do not match
			// stay registered for a later done call.
			for (SyncWrapper<T, Category> wrapper : this.wrappers) {
				if (!wrapper.match(category)) {
					continue;
				}
				Sync<T> sync = wrapper.getSync();
				sync.done(value);
				deleted.add(sync);
			}
			// Matches are removed after the loop because changing the list while iterating it
			// would throw.
			this.wrappers.removeAll(deleted);
		}
	}

	private static class SyncWrapper<T, Category> {

		private final Sync<T> sync;
		private final Category category;

		public static <T, Target> SyncWrapper<T, Target> create(Sync<T> sync,
				Target category) {
			return new SyncWrapper<T, Target>(sync, category);
		}

		public SyncWrapper(Sync<T> sync, Category category) {
			this.sync = sync;
			this.category = category;
		}

		public Sync<T> getSync() {
			return sync;
		}

		/**
		 * A null category on either side matches everything, so done(value, null) releases every
		 * waiting Sync. Otherwise equals decides.
		 */
		public boolean match(Category other) {
			if (other == null || category == null) {
				return true;
			}
			return other.equals(category);
		}

	}

}
