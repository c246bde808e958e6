package jc.lib.lang.thread;

public class JcUThread {

	/** Thread.sleep without the checked exception; an interrupt is kept on the thread. */
	public static void sleep(final long pMs) {
		try {
			Thread.sleep(pMs);
		} catch (final InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

}
