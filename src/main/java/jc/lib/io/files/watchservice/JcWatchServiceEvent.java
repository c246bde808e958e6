/*
 * Pairs the full path of a watched entry with the type of change reported for it; both fields are
 * set only once, by the constructor.
 */
package jc.lib.io.files.watchservice;

import java.nio.file.Path;

import jc.lib.io.files.watchservice.enums.JcWatchServiceEventType;

public class JcWatchServiceEvent {
	public final Path						FullPath;
	public final JcWatchServiceEventType	Type;
	public JcWatchServiceEvent(final Path pFullPath, final JcWatchServiceEventType pType) {
		this.FullPath = pFullPath;
		this.Type = pType;
	}
}
