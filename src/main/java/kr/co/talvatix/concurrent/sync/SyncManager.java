package kr.co.talvatix.concurrent.sync;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Sync들을 관리하고 이벤트를 전송하는 클래스
 * 
 * @param <T>
 */
public class SyncManager<T> {

	private List<Sync<T>> syncs = Lists.newLinkedList();

	public SyncManager() {
	}

	/**
	 * Sync를 생성한다.
	 */
	public Sync<T> createSync() {
		Sync<T> sync = new Sync<T>();
		synchronized (this) {
			this.syncs.add(sync);
		}
		return sync;
	}

	/**
	 * Drops a Sync whose wait has ended, so one that got no value is not kept until the next done.
	 */
	public void remove(Sync<T> sync) {
		synchronized (this) {
			this.syncs.remove(sync);
		}
	}

	/**
	 * 이벤트를 지정합니다. 즉, 관리하는 {@link Sync}들에게 이벤트를 전달합니다.
	 * 
	 * @param value
	 */
	public void done(T value) {
		synchronized (this) {
			// Every registered Sync gets the value and then all are dropped. A Sync created after
			// this call waits for the next done.
			for (Sync<T> sync : this.syncs) {
				sync.done(value);
			}
			this.syncs.clear();
		}
	}

}
