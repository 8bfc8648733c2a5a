/*
 * Keeps EditCommands in a list with a cursor, pos: entries before pos can be undone, and entries
 * from pos on can be redone.
 */
package app.text;

import java.util.LinkedList;
import java.util.List;

public class UndoStack {

	List<EditCommand> commands;

	int maxSize;

	public UndoStack() {
		this(10000);
	}

	public UndoStack(int max) {
		maxSize = max;
		commands = new LinkedList<EditCommand>();
		pos = 0;
	}

	int pos;

	public void push(EditCommand cmd) {
		// A new command merges into the one before pos when possible and is otherwise inserted at
		// pos. The redo tail is then dropped, and once the list exceeds maxSize the oldest entry
		// is evicted.
		if (!canUndo()
				|| !commands.get(pos - 1).merge(cmd)) {
			commands.add(pos, cmd);
			pos++;
		}
		// drop every command after the current position
		int size = commands.size();
		for (int i = pos; i > 0 && i < size; i++) {
			commands.remove(pos);
		}
		if(commands.size() > maxSize) {
			commands.remove(0);
			pos--;
		}
	}

	public void redo() {

		if (canRedo()) {
			commands.get(pos).execute();
			pos++;
		}
	}

	public void undo() {

		if (canUndo()) {
			commands.get(pos - 1).undo();
			pos--;
		}
	}

	public boolean canRedo() {
		return pos < commands.size();
	}

	public boolean canUndo() {
		return pos - 1 >= 0;
	}

	public void clear() {
		pos = 0;
		commands.clear();
	}
}
