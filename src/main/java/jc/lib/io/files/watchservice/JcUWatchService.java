package jc.lib.io.files.watchservice;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import jc.lib.io.files.watchservice.enums.JcEWatchServiceHooks;
import jc.lib.io.files.watchservice.enums.JcWatchServiceEventType;

public class JcUWatchService {

	/** Watches pDir (not its subfolders) for the event kinds that pHooks names.
	 * The returned thread, already started, polls every pIntervalMs ms and hands each event to pListener; it ends when interrupted. */
	public static Thread watchDirectory(final Path pDir, final long pIntervalMs, final Consumer<JcWatchServiceEvent> pListener, final JcEWatchServiceHooks pHooks) throws IOException {
		final WatchService watchService = pDir.getFileSystem().newWatchService();
		final WatchEvent.Kind<?>[] kinds = new WatchEvent.Kind<?>[pHooks.Types.length];
		for (int i = 0; i < kinds.length; i++) kinds[i] = pHooks.Types[i].Kind;
		// If registering fails, the service is closed here, since the thread that would otherwise
		// close it never starts.
		try {
			pDir.register(watchService, kinds);
		} catch (final IOException e) {
			watchService.close();
			throw e;
		}

		final Thread t = new Thread(() -> {
			// The service is closed when the loop ends, whether by interrupt, an interrupted poll
			// or a closed service.
			try (watchService) {
				while (!Thread.currentThread().isInterrupted()) {
					final WatchKey key = watchService.poll(pIntervalMs, TimeUnit.MILLISECONDS);
					// A null key only means the interval passed; the loop then checks the
					// interrupt flag again.
					if (key == null) continue;
					for (final WatchEvent<?> event : key.pollEvents()) {
						for (final JcWatchServiceEventType type : pHooks.Types) {
							// The event context is relative to pDir, so it is resolved against it.
							// An event kind listed in two hook types reaches the listener twice.
							if (type.Kind == event.kind()) pListener.accept(new JcWatchServiceEvent(pDir.resolve((Path) event.context()), type));
						}
					}
					// Without reset the key stays signalled and no more events for pDir are
					// queued.
					key.reset();
				}
			} catch (final InterruptedException | IOException e) {
				// interrupted or closed: the watch ends
			}
		}, "JcUWatchService " + pDir);
		t.start();
		return t;
	}

}
