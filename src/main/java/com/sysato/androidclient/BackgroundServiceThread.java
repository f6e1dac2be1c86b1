package com.sysato.androidclient;

import com.sysato.blackberryclient.logging.Log;
import com.sysato.blackberryclient.logging.LogFactory;

import java.util.Date;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Worker thread driven by a state and a wake-up time. It sleeps until nextExpires and then acts on
 * the state. Deadlines are absolute epoch milliseconds, not durations.
 */
public abstract class BackgroundServiceThread extends Thread {
	protected final Log log;
	protected final boolean DEBUG;
	protected final boolean INFO;
	public final static int STATE_WAIT/*->*/= 1;
	public final static int STATE_PROCESSING/*->*/= 2;
	public final static int STATE_NO_COVERAGE/*->*/= 3;
	public final static int STATE_ERROR/*->*/= 4;
	public final static int STATE_STOP/*->*/= 7;
	
	// ------------------------------------------------------------------
	// sleep times
	// ------------------------------------------------------------------
    
	/**
	 * sleep time in idle state
	 * @return 
	 */
	protected long getSleepTime_STATE_WAIT() {
		// 15 * 60,000 = 900,000 ms after now, returned as an absolute time.
		return fromNowOn(15l * MINUTE);
	}
	
	/**
	 * sleep time in update_processing state 
	 * @return
	 */
	protected long getSleepTime_STATE_PROCESSING() {
		return fromNowOn(3l * MINUTE);
	}
	
	/**
	 * sleep time for update_no_coverage state
	 * @return
	 */
	protected long getSleepTime_STATE_NO_COVERAGE() {
		// 12 * 3,600,000 = 43,200,000 ms after now.
		return fromNowOn(12l * HOUR);
	}
	
	/**
	 * sleep time from update_error state
	 * @return
	 */
	protected long getSleepTime_STATE_ERROR() {
		return fromNowOn(60l * MINUTE);
	}

    // ------------------------------------------------------------------
    // END: sleep time configuration
    // ------------------------------------------------------------------
	
	/**
	 * current service state, one of the STATE_* constants
	 */
	protected volatile int state;
	
	/**
	 * time in millis until which the thread sleeps
	 */
	private long nextExpires = YEAR_1970/* immediately expired*/;
 	
	private final DateTimeFormatter dateFormat = DateTimeFormat.fullDateTime();
	
	public BackgroundServiceThread(String threadName, int logLevel) {
		super(threadName);
		log = LogFactory.getLog(threadName, logLevel);
		// Level 0 enables debug output, and levels 0 and 1 enable info output.
		DEBUG = log.getLevel() <= 0;
		INFO = log.getLevel() <= 1;
		setPriority(Thread.MIN_PRIORITY);
		// Deadline 0 has already passed, so the first pass of run() calls doService() at once. The
		// thread is not alive yet, so no interrupt is sent.
		setStateUntil(STATE_WAIT, YEAR_1970);
	}
	
	public BackgroundServiceThread(String threadName) {
		this(threadName, 1);
		this.setDaemon(false);
	}

	/**
	 * Background thread logic
	 * 
	 * like that :
	 * 		state ->
	 * 		sleep until ->
	 * 		interruption
	 * 		has changed ->
	 * 			change state and sleep until changes ->
	 * 			endless logic...
	 */
	@Override
	public void run() {
		log.info("started PullThread");
		while(true) {
			long now = new Date().getTime();
			// nextExpires is re-read after every wake-up, so an interrupt or a moved deadline is
			// honoured. The loop ends only once the current deadline has passed.
			for(long sleep = nextExpires; now < sleep; now = new Date().getTime(), sleep = nextExpires) {
				if(DEBUG) log.debug("Thread.run(): sleeping until " + dateFormat.print(sleep) + " in state " + getStateToString(state));
				long sleepTime = (sleep - now);
				try {	Thread.sleep(sleepTime); 
						if(DEBUG) log.debug("Thread.run(): Thread.sleep(until " + dateFormat.print(sleep) + ") finished. Now in state " + getStateToString(state));
						
				} 
				catch (InterruptedException ie) {
					if(DEBUG) log.debug("Thread.run(): Thread.sleep(until " + dateFormat.print(sleep) + ") was interrupted. Now in state " + getStateToString(state));
				}
			}
			switch(state) {
				case STATE_WAIT:
				case STATE_NO_COVERAGE:
				case STATE_ERROR:
					if(INFO) log.debug("run(): trying to update...");
					
					// -------------------------------------------
					// set timeout 3min to be interuppted somewhere
					// -------------------------------------------
					setStateUntil(STATE_PROCESSING,	getSleepTime_STATE_PROCESSING());
					
					try {
						doService();
					} catch(Exception e) {
						// ----------------------------------------
						// exception should never interrupt retry...
						// if doService() doesn't handle it, 
						// retry later
						// ----------------------------------------
						setStateUntil(STATE_ERROR, getSleepTime_STATE_ERROR());
						break;
					}
					break;
				// The 3-minute deadline passed while still processing, so doService() never set a
				// new state. This counts as an error and is retried after 60 minutes.
				case STATE_PROCESSING:
					setStateUntil(STATE_ERROR, getSleepTime_STATE_ERROR());
					break;
				case STATE_STOP:
					// The thread ends here even if onStop() throws.
					try {
						onStop();
						if(DEBUG) log.debug("run(): STATE_STOP, returning.");
					} catch(Exception e) {} 
					return;
				default:
					log.warn("run(): UNKNOWN STATE.");
					setStateUntil(STATE_ERROR, getSleepTime_STATE_ERROR());
					break;
			}
		}
	}
	
	protected void onStop() {
		
	}
    
	public synchronized void setStateUntil(int state, long expires) {
		if(INFO) log.debug("setState( state from " + getStateToString(this.state) + " to " + getStateToString(state) + ", nextExpires from " + dateFormat.print(nextExpires)  + " to " + dateFormat.print(expires) + " )");
		if(this.state == STATE_STOP) return; // a requested stop is final
		this.state = state;
		// Only an earlier deadline, or 0, interrupts the sleep. A later one is picked up when the
		// current sleep ends and the loop re-reads it.
		if(nextExpires > expires || expires == 0) { // override if expires is 0, or less than current value
			if(INFO) log.info("setState(): interrupting, because thread must wake up earlier than expected");
			nextExpires = expires;
			if(this.isAlive()) this.interrupt(); // interrupt sleep on the thread
		} else {
			if(DEBUG) log.debug("setState(): not interrupting, because thread can sleep even longer");
			nextExpires = expires;
		}
	}
	
	protected String getStateToString(int state) {
		switch(state) {
			case STATE_WAIT:
				return "STATE_WAIT";
			case STATE_PROCESSING:
				return "STATE_PROCESSING";
			case STATE_NO_COVERAGE:
				return "STATE_NO_COVERAGE";
			case STATE_ERROR:
				return "STATE_ERROR";
			case STATE_STOP:
				return "STATE_STOP";
			default:
				return "UNKNOWN";
		}
	}

	
	/**
	 * the logic to call
	 */
	protected abstract void doService();
	
	public final static long SECOND = 1000;
	public final static long MINUTE = 60 * SECOND;
	public final static long HOUR = 60 * MINUTE;
	public final static long YEAR_1970 = 0l;

	
	public static long fromNowOn(long milliSeconds) {
		return (new Date().getTime() + milliSeconds);
	}
	
	@Override
	public synchronized void start() {
		log.info("start()...");
		if(!super.isAlive()) {
			super.start();
		}
		log.info("started.");
	}
	
	/**
	 * stop the thread, putting it into
	 * STATE_STOP
	 */
	public void stopService() {
		log.info("stop(), interrupting...");
		// 0 is never later than the current deadline, so the sleeping thread is woken and reaches
		// STATE_STOP at once.
		setStateUntil(STATE_STOP, 0/*immediate*/);
		log.info("stop() finished.");
	}
	
	
	public int getServiceState() {
		return this.state;
	}

}
