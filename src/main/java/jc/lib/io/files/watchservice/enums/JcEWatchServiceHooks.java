/*
 * Names sets of event types a watcher can hook; ALL holds creation, change and deletion, in that
 * order.
 */
package jc.lib.io.files.watchservice.enums;

public enum JcEWatchServiceHooks {
	ALL	(JcWatchServiceEventType.PATH_CREATED, JcWatchServiceEventType.PATH_CHANGED, JcWatchServiceEventType.PATH_DELETED),
	;
	public final JcWatchServiceEventType[] Types;
	JcEWatchServiceHooks(final JcWatchServiceEventType... pTypes) {
		this.Types = pTypes;
	}
}
