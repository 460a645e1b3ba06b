package kr.co.talvatix.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import kr.co.talvatix.android.os.WakeLockGlobal;

/**
 * Intent에서 수신된 작업이 큐에 계속 쌓이고 하나의 쓰레드에서 순서대로 처리되며, 안드로이드의
 * Service.START_STICKY 옵션으로 실행되는 안드로이드 서비스(Service class) 구현 클래스<br>
 * 각 작업은 Wake Lock을 획득한 상태에서 수행된다.
 */
public abstract class StickyIntentService extends Service {

	/**
	 * Runs each queued intent on the HandlerThread while holding the wake lock for this service's
	 * tag.
	 */
	private final class ServiceHandler extends Handler {
		public ServiceHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// prevent concurrent handleIntent()
			synchronized (StickyIntentService.handlerLock) {
				try {
					WakeLockGlobal.getLock(StickyIntentService.this, wakeLockTag).acquire();

					handleIntent((Intent) msg.obj);
				} finally {
					// The lock is fetched again from the registry. If releaseAll() ran in between,
					// this is a new, unheld lock, and release() returns false.
					WakeLockGlobal.getLock(StickyIntentService.this, wakeLockTag).release();
				}
			}
		}
	}

	private volatile Looper looper;
	private volatile ServiceHandler serviceHandler;
	private String wakeLockTag;

	private final static Object handlerLock = new Object();

	/**
	 * 서비스 생성자.
	 * 
	 * @param name
	 *            쓰레드 이름과 Wake Lock 태그에 사용되는 이름
	 */
	public StickyIntentService(String name) {
		// Every instance of a subclass with the same name shares one wake lock tag and one thread
		// name.
		wakeLockTag = getClass().getSimpleName() + "[" + name + "]";
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// start thread for processing message
		HandlerThread thread = new HandlerThread(wakeLockTag);
		thread.start();

		looper = thread.getLooper();
		serviceHandler = new ServiceHandler(looper);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// send message to handle
		Message msg = serviceHandler.obtainMessage();
		// startId is saved but never read, and stopSelf is never called, so the service keeps
		// running until the system destroys it.
		msg.arg1 = startId;
		msg.obj = intent;
		serviceHandler.sendMessage(msg);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		onStart(intent, startId);
		// START_STICKY lets the system restart the service after it is killed. A restart may
		// deliver a null intent, and that null goes to handleIntent.
		return StickyIntentService.START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Messages still in the queue are dropped.
		looper.quit();
	}

	/**
	 * Intent 수신시 실행되어야 하는 메소드
	 * 
	 * @param intent
	 *            수신한 Intent
	 */
	protected abstract void handleIntent(Intent intent);
}
