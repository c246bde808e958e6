/*
 * Ties each of the three change types to the matching standard NIO watch event kind for created,
 * modified and deleted entries.
 */
package jc.lib.io.files.watchservice.enums;

import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;

public enum JcWatchServiceEventType {
	PATH_CREATED	(StandardWatchEventKinds.ENTRY_CREATE),
	PATH_CHANGED	(StandardWatchEventKinds.ENTRY_MODIFY),
	PATH_DELETED	(StandardWatchEventKinds.ENTRY_DELETE),
	;
	/**
	 * The NIO kind for this constant, for example ENTRY_MODIFY for PATH_CHANGED.
	 */
	public final WatchEvent.Kind<Path> Kind;
	JcWatchServiceEventType(final WatchEvent.Kind<Path> pKind) {
		this.Kind = pKind;
	}
}
